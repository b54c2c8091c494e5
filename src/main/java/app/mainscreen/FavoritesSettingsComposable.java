/*
 * Composes the favorites settings destination. render takes a SettingFavoritesViewModel from the
 * current LocalViewModelStoreOwner, created through a Hilt factory with the owner's default extras
 * when available, and passes it to SettingFavoritesScreen. f0 is the untyped entry point that
 * casts and forwards its arguments to render. MainScreenComposables.favoritesSettings is built
 * from the shared instance with 1457759921, the same key that render passes to n_2.T.
 */
package app.mainscreen;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.evberia.messagechecker.ui.favorite.SettingFavoritesViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.favorite.SettingFavoritesScreenKt;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;
import q0.n_2;

import tk.r_2;

import uk.o_2;
import uk.q_2;

import androidx.compose.animation.AnimatedContentScope;

public final class FavoritesSettingsComposable extends q_2 implements r_2 {
    /**
     * Shared instance with no fields, reused for each navigation to this destination.
     */
    public static final FavoritesSettingsComposable instance = new FavoritesSettingsComposable();

    public FavoritesSettingsComposable() {
        super(4);
    }

    /**
     * entry is handed only to o_2.i, and no back-stack arguments are read.
     */
    public final void render(AnimatedContentScope composable, NavBackStackEntry entry, Composer composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            n_2.T(1457759921, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-3.<anonymous> (MainScreen.kt:364)");
        }
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
        // Without a ViewModelStoreOwner, render stops here and SettingFavoritesScreen is never
        // composed.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
        composer.startReplaceableGroup(1729797275);
        // The owner's default extras are used when it implements
        // HasDefaultViewModelProviderFactory; otherwise the empty extras are used.
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        // The lookup is by class because the key is null, so one SettingFavoritesViewModel lives
        // in the owner's store across recompositions.
        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(SettingFavoritesViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The cast is sound because viewModel was asked for SettingFavoritesViewModel.class.
        SettingFavoritesScreenKt.SettingFavoritesScreen((SettingFavoritesViewModel) viewModel, composer, 8);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * Typed bridge: other argument types cause ClassCastException, and the return value is
     * gk.y_2.a.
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
