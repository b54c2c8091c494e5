package app.mainscreen;

import about.LicenseScreenKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.evberia.messagechecker.ui.setting.about.LicenseViewModel;

import f5.u_2;
import f5.y_2;

import l5.j_2;

import q0.l_2;
import q0.n_2;

import tk.r_2;

import uk.o_2;
import uk.q_2;

import y.d_2;

/**
 * Shows the license screen with a LicenseViewModel; nothing is read from the back-stack entry.
 */
public final class LicenseSettingsComposable extends q_2 implements r_2 {
    public static final LicenseSettingsComposable instance = new LicenseSettingsComposable();

    public LicenseSettingsComposable() {
        super(4);
    }

    public final void render(d_2 composable, j_2 entry, l_2 composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            // Keep this key equal to the one used for licenseSettings in MainScreenComposables.
            n_2.T(1720254750, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-12.<anonymous> (MainScreen.kt:491)");
        }
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.f(1890788296);
        y_2 owner = i5.a_2.a_5.a(composer, i5.a_2.c);
        // No ViewModelStoreOwner means no view model, so this throws IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = b5.a_2.a(owner, composer, 8);
        composer.f(1729797275);
        h5.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).g() : h5.a_2.a_3.b;
        u_2 viewModel = i5.b_2.b(LicenseViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        // These close the two composer.f calls above in reverse order; add or remove them
        // together.
        composer.Q();
        composer.Q();
        LicenseScreenKt.licenseScreen((LicenseViewModel) viewModel, composer, 8);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * Casts the four untyped arguments and delegates; a wrong type fails with ClassCastException.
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
