package app.mainscreen;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.evberia.messagechecker.ui.detail.WebViewModel;

import f5.u_2;
import f5.y_2;

import l5.j_2;

import app.navigation.BundleExtensionsKt;

import q0.l_2;
import q0.n_2;

import tk.r_2;

import uk.o_2;
import uk.q_2;

import webview.WebViewScreenKt;

import y.d_2;

/**
 * Shows a web page whose url and title both come from the back-stack entry, backed by a
 * WebViewModel.
 */
public final class MainWebViewComposable extends q_2 implements r_2 {
    public static final MainWebViewComposable instance = new MainWebViewComposable();

    public MainWebViewComposable() {
        super(4);
    }

    public final void render(d_2 composable, j_2 entry, l_2 composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            // This key must stay equal to the one MainScreenComposables passes to c_2.c for
            // mainWebView.
            n_2.T(-291786677, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-1.<anonymous> (MainScreen.kt:209)");
        }
        // Both values are read from the entry on every render and passed to WebViewScreen
        // unchanged.
        String url = BundleExtensionsKt.getUrl(entry);
        String title = BundleExtensionsKt.getTitle(entry);
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.f(1890788296);
        y_2 owner = i5.a_2.a_5.a(composer, i5.a_2.c);
        // Without a ViewModelStoreOwner there is no view model to build, so rendering stops with
        // IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = b5.a_2.a(owner, composer, 8);
        composer.f(1729797275);
        h5.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).g() : h5.a_2.a_3.b;
        u_2 viewModel = i5.b_2.b(WebViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        composer.Q();
        composer.Q();
        WebViewScreenKt.WebViewScreen(url, title, (WebViewModel) viewModel, composer, 512, 0);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * Untyped entry point: each argument is cast, so a wrong type, or a changed value that is not
     * a Number, fails with ClassCastException.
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
