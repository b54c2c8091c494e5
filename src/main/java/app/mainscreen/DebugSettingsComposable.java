/*
 * Composes the main debug screen. render resolves a DebugViewModel for the current
 * LocalViewModelStoreOwner using a Hilt-created factory and the owner's creation extras, then
 * calls DebugScreens.DebugScreen. f0 receives Object arguments, casts them and delegates to
 * render. MainScreenComposables.debugSettings is built from the shared instance under -613210982,
 * the key also passed to n_2.T here.
 */
package app.mainscreen;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.evberia.messagechecker.ui.setting.DebugViewModel;

import debugui.DebugScreens;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;
import q0.n_2;

import tk.r_2;

import uk.o_2;
import uk.q_2;

import androidx.compose.animation.AnimatedContentScope;

public final class DebugSettingsComposable extends q_2 implements r_2 {
    /**
     * Singleton used by MainScreenComposables; it holds no state.
     */
    public static final DebugSettingsComposable instance = new DebugSettingsComposable();

    public DebugSettingsComposable() {
        super(4);
    }

    /**
     * The back-stack entry is only passed to o_2.i; DebugScreen gets no navigation arguments.
     */
    public final void render(AnimatedContentScope composable, NavBackStackEntry entry, Composer composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            n_2.T(-613210982, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-16.<anonymous> (MainScreen.kt:511)");
        }
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
        // This throw prevents DebugScreen from running without a store to hold its view model.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // The Hilt factory lets DebugViewModel receive injected dependencies instead of needing a
        // no-argument constructor.
        ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
        composer.startReplaceableGroup(1729797275);
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        // With a null key, the owner's store keys the DebugViewModel by class, so the same
        // instance survives recomposition.
        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(DebugViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // DebugScreen is shown here, while DebugExtraSettingsComposable shows
        // DebugNotificationScreen with the same view-model type.
        DebugScreens.DebugScreen((DebugViewModel) viewModel, composer, 8);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * Casts each Object to the type render expects; changed must be a Number, and gk.y_2.a is
     * always returned.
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
