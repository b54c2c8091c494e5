/*
 * Composes the VeldaVik settings screen. render resolves a SettingVeldaVikViewModel from the
 * current LocalViewModelStoreOwner through a Hilt factory and the owner's creation extras, then
 * calls SettingVeldaVikScreen with it. f0 casts its four Object arguments and delegates to render.
 * The shared instance is what MainScreenComposables.veldaVikSettings passes to c_2.c.
 */
package app.mainscreen;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.evberia.messagechecker.ui.setting.veldavik.SettingVeldaVikViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation.NavBackStackEntry;

import app.veldavik.SettingVeldaVikScreenKt;

import androidx.compose.runtime.Composer;
import q0.n_2;

import tk.r_2;

import uk.o_2;
import uk.q_2;

import androidx.compose.animation.AnimatedContentScope;

/**
 * Shows the favourite-apps settings screen with a SettingVeldaVikViewModel; the back-stack
 * entry is not read.
 */
public final class VeldaVikSettingsComposable extends q_2 implements r_2 {
    /**
     * Single shared instance; there are no fields, so concurrent or repeated use shares nothing.
     */
    public static final VeldaVikSettingsComposable instance = new VeldaVikSettingsComposable();

    public VeldaVikSettingsComposable() {
        super(4);
    }

    /**
     * entry only reaches o_2.i; changed is forwarded to n_2.T untouched.
     */
    public final void render(AnimatedContentScope composable, NavBackStackEntry entry, Composer composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            // Keep this key equal to the one used for veldaVikSettings in
            // MainScreenComposables.
            n_2.T(-493868079, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-6.<anonymous> (MainScreen.kt:473)");
        }
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
        // With no ViewModelStoreOwner in scope, render throws IllegalStateException and
        // SettingVeldaVikScreen is never composed.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // The Hilt factory provides the view model's constructor dependencies.
        ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
        composer.startReplaceableGroup(1729797275);
        // The owner's default creation extras are passed on if it implements
        // HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty is passed.
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        // A null key makes the owner's store hold one SettingVeldaVikViewModel by class, so
        // recompositions get the same instance.
        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(SettingVeldaVikViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        // The groups close in reverse order of opening; each start above needs its matching end.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The cast is sound because viewModel was asked for SettingVeldaVikViewModel.class.
        SettingVeldaVikScreenKt.SettingVeldaVikScreen((SettingVeldaVikViewModel) viewModel, composer, 8);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * Casts each Object argument for render; changed must be a Number, and the return is always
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
