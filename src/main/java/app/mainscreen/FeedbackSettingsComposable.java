package app.mainscreen;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.evberia.messagechecker.ui.setting.feedback.SettingFeedbackScreenKt;
import com.evberia.messagechecker.ui.setting.feedback.SettingFeedbackViewModel;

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
 * Shows the feedback settings screen with a SettingFeedbackViewModel; the back-stack entry is only
 * checked, never read.
 */
public final class FeedbackSettingsComposable extends q_2 implements r_2 {
    public static final FeedbackSettingsComposable instance = new FeedbackSettingsComposable();

    public FeedbackSettingsComposable() {
        super(4);
    }

    public final void render(d_2 composable, j_2 entry, l_2 composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            // This key must match the one MainScreenComposables passes to c_2.c for
            // feedbackSettings.
            n_2.T(1467633485, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-10.<anonymous> (MainScreen.kt:485)");
        }
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.f(1890788296);
        y_2 owner = i5.a_2.a_5.a(composer, i5.a_2.c);
        // Rendering outside a ViewModelStoreOwner ends here with IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = b5.a_2.a(owner, composer, 8);
        composer.f(1729797275);
        h5.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).g() : h5.a_2.a_3.b;
        u_2 viewModel = i5.b_2.b(SettingFeedbackViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        // These two calls close the two composer.f calls above, innermost first; keep them paired.
        composer.Q();
        composer.Q();
        SettingFeedbackScreenKt.SettingFeedbackScreen((SettingFeedbackViewModel) viewModel, composer, 8);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * Casts each untyped argument and delegates to render; a wrong type fails with
     * ClassCastException.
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
