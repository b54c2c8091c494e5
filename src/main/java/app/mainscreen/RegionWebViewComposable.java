/*
 * Composes a web page whose address carries a user id and region. render joins the entry's url,
 * user id and region into one fragment-style url, resolves a WebViewModel for the current
 * LocalViewModelStoreOwner through a Hilt factory, and opens WebViewScreen with an empty title. f0
 * casts its Object arguments and calls render. MainScreenComposables.regionWebView is built from
 * the shared instance under -45338385, the same key passed to n_2.T here.
 */
package app.mainscreen;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.evberia.messagechecker.ui.detail.WebViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation.NavBackStackEntry;

import app.navigation.BundleExtensionsKt;

import androidx.compose.runtime.Composer;
import q0.n_2;

import tk.r_2;

import uk.o_2;
import uk.q_2;

import webview.WebViewScreenKt;

import androidx.compose.animation.AnimatedContentScope;

public final class RegionWebViewComposable extends q_2 implements r_2 {
    /**
     * Singleton with no fields; the url is rebuilt from the entry on every call to render.
     */
    public static final RegionWebViewComposable instance = new RegionWebViewComposable();

    public RegionWebViewComposable() {
        super(4);
    }

    /**
     * Unlike most destinations in this package, this one reads three arguments from entry, not
     * just the one passed to o_2.i.
     */
    public final void render(AnimatedContentScope composable, NavBackStackEntry entry, Composer composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            n_2.T(-45338385, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-4.<anonymous> (MainScreen.kt:381)");
        }
        // Example: url U, user id 42 and region R give U#uuid=42&region=R. Unlike the Typeform
        // screen, no part here is optional.
        String url = BundleExtensionsKt.getUrl(entry) + "#uuid=" + BundleExtensionsKt.getUserId(entry) + "&region=" + BundleExtensionsKt.getRegion(entry);
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
        // A missing owner aborts composition here, after the url has already been built.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // The Hilt factory supplies WebViewModel's dependencies.
        ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
        composer.startReplaceableGroup(1729797275);
        // Default creation extras are used when the owner implements
        // HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty is used.
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        // A null key keeps one WebViewModel per owner, keyed by class.
        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(WebViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The parts are joined by Java string concatenation, so any getter that returned null
        // would put the text null into the url. The title is always empty here.
        WebViewScreenKt.WebViewScreen(url, "", (WebViewModel) viewModel, composer, 560, 0);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * Casts the Object arguments for render; changed must be a Number, and gk.y_2.a is always
     * returned.
     */
    @Override
    public Object f0(Object scope, Object backStackEntry, Object composer, Object changed) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) scope;
        NavBackStackEntry it = (NavBackStackEntry) backStackEntry;
        Composer $composer = (Composer) composer;
        render($this$composable, it, $composer, ((Number) changed).intValue());
        return gk.y_2.a;
    }
}
