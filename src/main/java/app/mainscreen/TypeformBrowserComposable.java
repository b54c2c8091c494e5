package app.mainscreen;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.evberia.messagechecker.ui.detail.WebViewModel;

import f5.u_2;
import f5.y_2;

import l5.j_2;

import logging.AppLogger;

import app.navigation.BundleExtensionsKt;

import q0.l_2;
import q0.n_2;

import tk.r_2;

import uk.o_2;
import uk.q_2;

import webview.WebViewScreenKt;

import y.d_2;

/**
 * Opens a web view on the entry's url, with the user id and, when present, a summary id added
 * after a # fragment.
 */
public final class TypeformBrowserComposable extends q_2 implements r_2 {
    public static final TypeformBrowserComposable instance = new TypeformBrowserComposable();

    public TypeformBrowserComposable() {
        super(4);
    }

    public final void render(d_2 composable, j_2 entry, l_2 composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            // This key must match the one MainScreenComposables passes to c_2.c for
            // typeformBrowser.
            n_2.T(609281258, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-2.<anonymous> (MainScreen.kt:219)");
        }
        // Example: url U and user id 42 give U#uuid=42.
        String baseUrl = BundleExtensionsKt.getUrl(entry) + "#uuid=" + BundleExtensionsKt.getUserId(entry);
        String summaryId = BundleExtensionsKt.getSummaryId(entry);
        String url = baseUrl;
        // Append the summary id only when it is present and not empty.
        if (summaryId != null) {
            // With summary id s1 the result is U#uuid=42&summary_id=s1; a null or empty summary id
            // leaves U#uuid=42.
            String it = summaryId.length() > 0 ? summaryId : null;
            if (it != null) {
                String str = baseUrl + "&summary_id=" + it;
                if (str != null) {
                    url = str;
                }
            }
        }
        AppLogger.log("TypeformBrowser url=" + url);
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.f(1890788296);
        y_2 owner = i5.a_2.a_5.a(composer, i5.a_2.c);
        // Rendering without a ViewModelStoreOwner throws IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = b5.a_2.a(owner, composer, 8);
        composer.f(1729797275);
        h5.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).g() : h5.a_2.a_3.b;
        u_2 viewModel = i5.b_2.b(WebViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        composer.Q();
        composer.Q();
        // The title is always empty for this screen; only the built url varies.
        WebViewScreenKt.WebViewScreen(url, "", (WebViewModel) viewModel, composer, 560, 0);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * Casts each untyped argument and delegates; a wrong type fails with ClassCastException.
     */
    @Override
    public Object f0(Object scope, Object backStackEntry, Object composer, Object changed) {
        d_2 $this$composable = (d_2) scope;
        j_2 it = (j_2) backStackEntry;
        l_2 $composer = (l_2) composer;
        render($this$composable, it, $composer, ((Number) changed).intValue());
        return gk.y_2.a;
    }
}
