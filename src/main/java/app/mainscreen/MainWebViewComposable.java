/*
 * Composes a web page from navigation arguments. render reads a url and a title from the
 * back-stack entry, resolves a WebViewModel for the current LocalViewModelStoreOwner through a
 * Hilt factory, and passes all three to WebViewScreen. f0 casts its Object arguments and forwards
 * them to render. MainScreenComposables.mainWebView is built from the shared instance with key
 * -291786677, which matches the n_2.T call here.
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

public final class MainWebViewComposable extends q_2 implements r_2 {
    /**
     * Shared stateless instance; the url and title come from each entry, not from fields.
     */
    public static final MainWebViewComposable instance = new MainWebViewComposable();

    public MainWebViewComposable() {
        super(4);
    }

    public final void render(AnimatedContentScope composable, NavBackStackEntry entry, Composer composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            n_2.T(-291786677, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-1.<anonymous> (MainScreen.kt:209)");
        }
        // The url goes to WebViewScreen as read: unlike the region and Typeform destinations,
        // nothing is appended to it.
        String url = BundleExtensionsKt.getUrl(entry);
        // The title also comes from the entry, while the other two web-view destinations pass an
        // empty string.
        String title = BundleExtensionsKt.getTitle(entry);
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
        // Without a ViewModelStoreOwner, render throws before the page is composed.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
        composer.startReplaceableGroup(1729797275);
        // The owner's default extras are used when it offers them; otherwise CreationExtras.Empty
        // is used.
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        // A null key means one WebViewModel per owner, found by class and reused across
        // recompositions.
        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(WebViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The trailing 512 and 0 differ from the 560 and 0 that the other web-view destinations
        // pass; they are forwarded as given.
        WebViewScreenKt.WebViewScreen(url, title, (WebViewModel) viewModel, composer, 512, 0);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * Typed bridge to render; wrong types throw ClassCastException, and the result is gk.y_2.a.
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
