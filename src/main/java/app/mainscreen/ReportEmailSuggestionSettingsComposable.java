/*
 * Composes the email-suggestion report screen. render asks the current LocalViewModelStoreOwner
 * for a SettingReportEmailSuggestionViewModel, created by a Hilt factory with the owner's creation
 * extras, and passes it to SettingReportEmailSuggestionScreen. f0 receives Object arguments, casts
 * them and delegates to render. MainScreenComposables.reportEmailSuggestionSettings is built from
 * the shared instance with 1043897275, the key that render passes to n_2.T.
 */
package app.mainscreen;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.evberia.messagechecker.ui.setting.reportproblem.SettingReportEmailSuggestionViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;
import q0.n_2;

import app.reportproblem.compose.SettingReportEmailSuggestionScreenKt;

import tk.r_2;

import uk.o_2;
import uk.q_2;

import androidx.compose.animation.AnimatedContentScope;

public final class ReportEmailSuggestionSettingsComposable extends q_2 implements r_2 {
    /**
     * Stateless singleton that MainScreenComposables passes to c_2.c.
     */
    public static final ReportEmailSuggestionSettingsComposable instance = new ReportEmailSuggestionSettingsComposable();

    public ReportEmailSuggestionSettingsComposable() {
        super(4);
    }

    /**
     * entry goes only to o_2.i; this report screen takes no navigation arguments.
     */
    public final void render(AnimatedContentScope composable, NavBackStackEntry entry, Composer composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            n_2.T(1043897275, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-15.<anonymous> (MainScreen.kt:506)");
        }
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
        // Throws when no ViewModelStoreOwner is provided, so the screen never runs without a store
        // for its state.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // The Hilt-built factory creates the view model with its injected dependencies.
        ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
        composer.startReplaceableGroup(1729797275);
        // Uses the owner's default extras when it has them; otherwise uses the empty extras.
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        // With a null key, the owner's store returns the same
        // SettingReportEmailSuggestionViewModel on every recomposition.
        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(SettingReportEmailSuggestionViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The cast is sound because viewModel was asked for exactly this class.
        SettingReportEmailSuggestionScreenKt.SettingReportEmailSuggestionScreen((SettingReportEmailSuggestionViewModel) viewModel, composer, 8);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * Typed bridge: arguments of other types throw ClassCastException, and the return is gk.y_2.a.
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
