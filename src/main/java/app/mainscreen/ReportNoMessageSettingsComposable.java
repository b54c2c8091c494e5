/*
 * Composes the no-message report screen. render resolves a SettingReportNoMessageViewModel for the
 * current LocalViewModelStoreOwner through a Hilt factory and the owner's default extras, then
 * calls ReportNoMessageScreen with it. f0 casts its four Object arguments and forwards them to
 * render. MainScreenComposables.reportNoMessageSettings is built from the shared instance with key
 * -1593961764, the same key given to n_2.T here.
 */
package app.mainscreen;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.evberia.messagechecker.ui.setting.reportproblem.SettingReportNoMessageViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;
import q0.n_2;

import app.reportproblem.compose.SettingReportNoMessageScreenKt;

import tk.r_2;

import uk.o_2;
import uk.q_2;

import androidx.compose.animation.AnimatedContentScope;

public final class ReportNoMessageSettingsComposable extends q_2 implements r_2 {
    /**
     * Shared instance with no state, reused for each navigation to this destination.
     */
    public static final ReportNoMessageSettingsComposable instance = new ReportNoMessageSettingsComposable();

    public ReportNoMessageSettingsComposable() {
        super(4);
    }

    /**
     * entry is only passed to o_2.i, and nothing is read from it.
     */
    public final void render(AnimatedContentScope composable, NavBackStackEntry entry, Composer composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            n_2.T(-1593961764, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-14.<anonymous> (MainScreen.kt:500)");
        }
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
        // Without an owner there is nowhere to keep the view model, so render throws
        // IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // Hilt supplies the factory, so the view model's dependencies come from injection.
        ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
        composer.startReplaceableGroup(1729797275);
        // The owner's default creation extras are used if it implements
        // HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty is used.
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        // A null key keys the instance by class in the owner's store; it is created once and then
        // reused.
        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(SettingReportNoMessageViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The screen function is named ReportNoMessageScreen, although its view model carries the
        // Setting prefix.
        SettingReportNoMessageScreenKt.ReportNoMessageScreen((SettingReportNoMessageViewModel) viewModel, composer, 8);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * Casts each Object argument for render; ClassCastException results if the types differ.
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
