/*
 * Composes the app-version screen for the navigation host. render asks the current
 * LocalViewModelStoreOwner for an AppVersionViewModel, which is created through a Hilt factory
 * using the owner's default extras when it has them, and passes it to AppVersionScreen. f0 is the
 * generic entry point that casts its Object arguments and calls render. The shared instance feeds
 * MainScreenComposables.appVersionSettings under -917604289, the same key that render passes to
 * n_2.T.
 */
package app.mainscreen;

import about.AppVersionScreenKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.evberia.messagechecker.ui.setting.about.AppVersionViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;
import q0.n_2;

import tk.r_2;

import uk.o_2;
import uk.q_2;

import androidx.compose.animation.AnimatedContentScope;

public final class AppVersionSettingsComposable extends q_2 implements r_2 {
    /**
     * One instance serves every use of this destination; it has no state of its own.
     */
    public static final AppVersionSettingsComposable instance = new AppVersionSettingsComposable();

    public AppVersionSettingsComposable() {
        super(4);
    }

    /**
     * entry is only passed to o_2.i. Nothing is read from the back stack for this screen.
     */
    public final void render(AnimatedContentScope composable, NavBackStackEntry entry, Composer composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            n_2.T(-917604289, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-11.<anonymous> (MainScreen.kt:488)");
        }
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
        // If no ViewModelStoreOwner is provided, composition fails here before AppVersionScreen is
        // reached.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
        composer.startReplaceableGroup(1729797275);
        // The extras come from the owner only if it implements HasDefaultViewModelProviderFactory;
        // otherwise CreationExtras.Empty is used.
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        // No key is given, so the AppVersionViewModel is stored per owner by class: it is created
        // on first use and returned again on recomposition.
        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(AppVersionViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The view model is cast back from ViewModel. This is sound because viewModel was asked
        // for AppVersionViewModel.class.
        AppVersionScreenKt.AppVersionScreen((AppVersionViewModel) viewModel, composer, 8);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * The four Object arguments are cast to their real types, so wrong types throw
     * ClassCastException and changed must be a Number.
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
