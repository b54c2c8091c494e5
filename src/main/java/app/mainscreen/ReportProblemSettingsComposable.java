package app.mainscreen;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.evberia.messagechecker.ui.setting.reportproblem.SettingReportProblemScreenKt;
import com.evberia.messagechecker.ui.setting.reportproblem.SettingReportProblemViewModel;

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
 * Shows the report-problem settings screen with a SettingReportProblemViewModel; the back-stack
 * entry is not read.
 */
public final class ReportProblemSettingsComposable extends q_2 implements r_2 {
    public static final ReportProblemSettingsComposable instance = new ReportProblemSettingsComposable();

    public ReportProblemSettingsComposable() {
        super(4);
    }

    public final void render(d_2 composable, j_2 entry, l_2 composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            // This key must match the one MainScreenComposables passes to c_2.c for
            // reportProblemSettings.
            n_2.T(63146493, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-13.<anonymous> (MainScreen.kt:494)");
        }
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.f(1890788296);
        y_2 owner = i5.a_2.a_5.a(composer, i5.a_2.c);
        // Rendering without a ViewModelStoreOwner throws IllegalStateException before any screen
        // is drawn.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = b5.a_2.a(owner, composer, 8);
        composer.f(1729797275);
        // Extras come from the owner when it implements HasDefaultViewModelProviderFactory,
        // otherwise from h5.a_2.a_3.b.
        h5.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).g() : h5.a_2.a_3.b;
        u_2 viewModel = i5.b_2.b(SettingReportProblemViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        composer.Q();
        composer.Q();
        SettingReportProblemScreenKt.SettingReportProblemScreen((SettingReportProblemViewModel) viewModel, composer, 8);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * Untyped entry point; each argument is cast before render, so mismatched types fail here.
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
