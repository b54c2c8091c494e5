/*
 * Composes a Typeform page in a web view. render builds the url from the entry's url and user id,
 * adds a summary_id parameter when the entry carries a non-empty summary id, logs the result, and
 * opens WebViewScreen with an empty title and a WebViewModel resolved through a Hilt factory. f0
 * casts its Object arguments and calls render. MainScreenComposables.typeformBrowser is built from
 * the shared instance under 609281258, matching the n_2.T key.
 */
package app.mainscreen;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.evberia.messagechecker.ui.detail.WebViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation.NavBackStackEntry;

import logging.AppLogger;

import app.navigation.BundleExtensionsKt;

import androidx.compose.runtime.Composer;
import q0.n_2;

import tk.r_2;

import uk.o_2;
import uk.q_2;

import webview.WebViewScreenKt;

import androidx.compose.animation.AnimatedContentScope;

public final class TypeformBrowserComposable extends q_2 implements r_2 {
    /**
     * Singleton with no fields; the url is assembled anew on each call.
     */
    public static final TypeformBrowserComposable instance = new TypeformBrowserComposable();

    public TypeformBrowserComposable() {
        super(4);
    }

    public final void render(AnimatedContentScope composable, NavBackStackEntry entry, Composer composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            n_2.T(609281258, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-2.<anonymous> (MainScreen.kt:219)");
        }
        // Example: url U and user id 42 give the base U#uuid=42. No region is added here, unlike
        // the region web view.
        String baseUrl = BundleExtensionsKt.getUrl(entry) + "#uuid=" + BundleExtensionsKt.getUserId(entry);
        String summaryId = BundleExtensionsKt.getSummaryId(entry);
        String url = baseUrl;
        // Append the summary id only when it is present and not empty.
        if (summaryId != null) {
            // Example: summaryId abc turns U#uuid=42 into U#uuid=42&summary_id=abc, while null or
            // "" leaves the base url unchanged.
            String it = summaryId.length() > 0 ? summaryId : null;
            if (it != null) {
                String str = baseUrl + "&summary_id=" + it;
                if (str != null) {
                    url = str;
                }
            }
        }
        // The final url, including the user id and any summary id, is logged each time render
        // runs.
        AppLogger.log("TypeformBrowser url=" + url);
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
        // A missing owner throws here, after the url has already been logged.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
        composer.startReplaceableGroup(1729797275);
        // Default extras are used when the owner offers them; otherwise CreationExtras.Empty is
        // used.
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        // A null key keeps one WebViewModel per owner, keyed by class.
        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(WebViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The title is empty, as on the region web view; only mainWebView passes a title from the
        // entry.
        WebViewScreenKt.WebViewScreen(url, "", (WebViewModel) viewModel, composer, 560, 0);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * Typed bridge: other argument types raise ClassCastException, and the result is gk.y_2.a.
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
