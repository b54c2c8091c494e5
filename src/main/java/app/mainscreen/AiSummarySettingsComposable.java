/*
 * Builds the AI-summary settings destination. render gets a SettingAiSummaryViewModel for the
 * current LocalViewModelStoreOwner, using a Hilt view-model factory and the owner's creation
 * extras, and then composes settingAiSummaryScreen with it. f0 receives the four arguments as
 * Object, casts them and delegates to render. MainScreenComposables.aiSummarySettings is built
 * from the shared instance under 486882703, the same key that render gives n_2.T.
 */
package app.mainscreen;

import ui.setting.aisummary.SettingAiSummaryScreenKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.evberia.messagechecker.ui.setting.aisummary.SettingAiSummaryViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;
import q0.n_2;

import tk.r_2;

import uk.o_2;
import uk.q_2;

import androidx.compose.animation.AnimatedContentScope;

public final class AiSummarySettingsComposable extends q_2 implements r_2 {
    /**
     * Stateless singleton passed to c_2.c in MainScreenComposables.
     */
    public static final AiSummarySettingsComposable instance = new AiSummarySettingsComposable();

    public AiSummarySettingsComposable() {
        super(4);
    }

    /**
     * Apart from the o_2.i call, entry is unused, because this screen reads no navigation
     * arguments.
     */
    public final void render(AnimatedContentScope composable, NavBackStackEntry entry, Composer composer, int changed) {
        o_2.i(composable, "$this$composable");
        o_2.i(entry, "it");
        if (n_2.I()) {
            n_2.T(486882703, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainScreenKt.lambda-8.<anonymous> (MainScreen.kt:479)");
        }
        // Resolve the view model from the current ViewModelStoreOwner.
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
        // This path is reached when nothing provides a ViewModelStoreOwner to this composition;
        // the exception propagates out of render.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // Hilt builds the factory for this owner, so the view model's constructor dependencies
        // come from the Hilt graph.
        ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
        composer.startReplaceableGroup(1729797275);
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        // With a null key the view model is found by class in the owner's store, so recompositions
        // reuse one instance.
        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(SettingAiSummaryViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        // The groups close in reverse order of opening (1729797275, then 1890788296); every start
        // must keep its matching end.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        SettingAiSummaryScreenKt.settingAiSummaryScreen((SettingAiSummaryViewModel) viewModel, composer, 8);
        if (n_2.I()) {
            n_2.S();
        }
    }

    /**
     * Typed bridge to render. Wrong argument types raise ClassCastException, and the value
     * returned is always gk.y_2.a.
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
