/*
 * Builds the AI summary settings screen with Jetpack Compose. settingAiSummaryScreen wraps view
 * model calls in lambdas and hands them to settingAiSummaryView, which draws a top bar and an
 * on/off switch. The switch value comes from the view model's summary flow, collected as Compose
 * state. Switch changes go back through SettingAiSummarySwitchListener to those lambdas. Turning
 * the switch off sets the view model's enabled state to TRUE, and while that value is true the
 * screen also shows a confirm dialog whose answers call disableAiSummary or resetEnabledState.
 */
package ui.setting.aisummary;

import a0.BackgroundKt;
import d0.PaddingKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import b2.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.ui.setting.aisummary.SettingAiSummaryViewModel;
import app.theme.AppColors;
import app.theme.ThemeKt;
import app.ui.text.ToolbarKt;
import ui.setting.util.SettingShareViewKt;
import ui.util.dialog.MiddleDialogKt;

import androidx.compose.foundation.layout.Arrangement;
import d0.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import gk.Unit;

import androidx.compose.runtime.Applier;
import q0.ComposablesKt;
import androidx.compose.runtime.Composer;
import q0.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.SkippableUpdater;
import q0.SnapshotStateKt;
import androidx.compose.runtime.State;
import q0.Updater;
import q0.a2_2;

import q2.Dp;

import tk.Function0;
import tk.Function1;
import tk.Function2;
import tk.Function3;

import u1.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import uk.Intrinsics;
import uk.Lambda;

import w1.ComposeUiNode;

import x0.ComposableLambdaKt;

public abstract class SettingAiSummaryScreenKt {
    public static final void settingAiSummaryScreen(final SettingAiSummaryViewModel viewModel, Composer parentComposer, final int changedFlags) {
        // Key 436117518 opens the restart group that endRestartGroup closes further down, making
        // everything between one unit that Compose can re-run on its own.
        Composer composer = parentComposer.startRestartGroup(436117518);
        if(ComposerKt.I())
            ComposerKt.T(436117518, changedFlags, -1, "com.evberia.messagechecker.ui.setting.aisummary.SettingAiSummaryScreen (SettingAiSummaryScreen.kt:19)");

        // Until the summary flow emits, the collected state holds Boolean.TRUE, so the switch
        // first shows as on.
        final State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.getSummary(), Boolean.TRUE, null, composer, 56, 2);
        // disableAction calls openAiSummaryDestination and becomes the top bar's fifth argument in
        // settingAiSummaryView.
        final class DisableAction extends Lambda implements Function0 {
            public DisableAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.run();
                return Unit.a;
            }

            public final void run() {
                viewModel.openAiSummaryDestination();
            }
        }
        Function0 disableAction = new DisableAction();

        // The reader lambda is remembered across compositions and rebuilt only when the State
        // object changes or the slot is still empty on first composition; the state is read inside
        // the lambda, so the value is fetched where the switch is drawn.
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(state);
        Object newIsEnabled = composer.rememberedValue();
        if(changed || newIsEnabled == Composer.Companion.getEmpty()) {
            final class IsEnabled extends Lambda implements Function0 {
                public IsEnabled() {
                    super(0);
                }

                @Override
                public final Boolean invoke() {
                    return (Boolean)state.getValue();
                }
            }
            newIsEnabled = new IsEnabled();
            composer.updateRememberedValue(newIsEnabled);
        }
        composer.endReplaceableGroup();
        final class EnableAction extends Lambda implements Function0 {
            public EnableAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.run();
                return Unit.a;
            }

            public final void run() {
                viewModel.enableAiSummary();
            }
        }
        // enableAction fills the third slot, which settingAiSummaryView calls cancelAction and
        // uses as the listener's onEnable, so turning the switch on calls enableAiSummary.
        Function0 enableAction = new EnableAction();
        final class CancelAction extends Lambda implements Function0 {
            public CancelAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.run();
                return Unit.a;
            }

            public final void run() {
                viewModel.getEnabledState().setValue(Boolean.TRUE);
            }
        }
        // cancelAction fills the fourth slot, called shareAction there and used as the listener's
        // onDisable: turning the switch off sets the enabled state to TRUE, which brings up the
        // dialog below.
        Function0 cancelAction = new CancelAction();
        // Flags of 0 report nothing about the arguments, so settingAiSummaryView compares each
        // lambda itself; apart from the remembered reader, the lambdas are new objects on every
        // run of this method.
        SettingAiSummaryScreenKt.settingAiSummaryView(disableAction, ((Function0)newIsEnabled), enableAction, cancelAction, composer, 0);
        // The dialog is composed only while the enabled state is true; neither answer lambda
        // clears that state here, as both only call the view model.
        if((Boolean)viewModel.getEnabledState().getValue()) {
            final class RemoveAction extends Lambda implements Function0 {
                public RemoveAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    this.run();
                    return Unit.a;
                }

                public final void run() {
                    viewModel.disableAiSummary();
                }
            }
            Function0 removeAction = new RemoveAction();
            final class UnremoveAction extends Lambda implements Function0 {
                public UnremoveAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    this.run();
                    return Unit.a;
                }

                public final void run() {
                    viewModel.resetEnabledState();
                }
            }
            Function0 unremoveAction = new UnremoveAction();
            // Title, message and both button labels are looked up as string resources on each
            // composition; yes calls disableAiSummary and no calls resetEnabledState.
            MiddleDialogKt.showConfirmDialog(StringResources_androidKt.a(R.string.are_you_sure, composer, 0), StringResources_androidKt.a(R.string.setting_dialog_stop_ai_summary, composer, 0), StringResources_androidKt.a(R.string.check_dialog_yes, composer, 0), removeAction, StringResources_androidKt.a(R.string.check_dialog_no, composer, 0), unremoveAction, composer, 0, 0);
        }
        if(ComposerKt.I())
            ComposerKt.S();

        // endRestartGroup returns null when nothing in the group can be invalidated, and then no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if(scopeUpdateScope != null) {
            final class ScreenRestart extends Lambda implements Function2 {
                public ScreenRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object flagsObject) {
                    this.invoke(((Composer)composerObject), ((Number)flagsObject).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer, int flags) {
                    // Re-runs this screen with the same view model; the flags come from a2_2.a
                    // applied to changedFlags | 1.
                    SettingAiSummaryScreenKt.settingAiSummaryScreen(viewModel, composer, a2_2.a(changedFlags | 1));
                }
            }
            scopeUpdateScope.updateScope(new ScreenRestart());
        }
    }

    /**
     * Draws a full-size column on the theme background, holding a back-title top bar wired to
     * disableAction and a bubble with a text switch. newIsEnabled supplies the switch value, and
     * cancelAction and shareAction become the listener's on and off callbacks.
     */
    public static final void settingAiSummaryView(final Function0 disableAction, final Function0 newIsEnabled, final Function0 cancelAction, final Function0 shareAction, Composer parentComposer, final int changedFlags) {
        Composer composer = parentComposer.startRestartGroup(356970479);
        // Changed flags extended with the state of the four lambda parameters
        int dirty = changedFlags;
        // Each lambda owns three bits of dirty: bits 1-3, 4-6, 7-9 and 10-12. When the caller left
        // a slot at zero, the instance is compared here and 4 (changed) or 2 (same) is written at
        // that slot's position; for example, an unchanged newIsEnabled adds 16 and a changed one
        // adds 32.
        if((changedFlags & 14) == 0) {
            dirty |= (composer.changedInstance(disableAction) ? 4 : 2);
        }

        if((changedFlags & 0x70) == 0) {
            dirty |= (composer.changedInstance(newIsEnabled) ? 0x20 : 16);
        }

        if((changedFlags & 0x380) == 0) {
            dirty |= (composer.changedInstance(cancelAction) ? 0x100 : 0x80);
        }

        if((changedFlags & 0x1C00) == 0) {
            dirty |= (composer.changedInstance(shareAction) ? 0x800 : 0x400);
        }

        // 0x16DB keeps bit 0 and the low and high bits of each slot. It equals 0x492
        // (2|16|128|1024) only when all four lambdas are reported the same and bit 0 is clear. If
        // disableAction has changed, it sets 4 instead of 2, the masked value becomes 0x490 and
        // the body runs.
        if((dirty & 0x16DB) == 0x492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if(ComposerKt.I()) {
                ComposerKt.T(356970479, dirty, -1, "com.evberia.messagechecker.ui.setting.aisummary.SettingAiSummaryView (SettingAiSummaryScreen.kt:42)");
            }

            Modifier.Companion companion = Modifier.Companion;
            // The colour is read from the theme's AppColors composition local on every run of the
            // body.
            Modifier modifier = BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), ((AppColors)composer.consume(ThemeKt.getLocalAppColors())).getBackground(), null, 2, null);
            composer.startReplaceableGroup(-483455358);
            // This measure policy is written into the layout node by the Updater calls that
            // follow.
            MeasurePolicy measurePolicy = ColumnKt.a(d0.c_2.a.h(), c1.b_2.a.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int i = ComposablesKt.a(composer, 0);
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.x;
            Function0 constructor = nodeCompanion.a();
            Function3 updaterFun = LayoutKt.b(modifier);
            if(!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer.startReusableNode();
            // A node is created only while inserting; on later compositions the existing node is
            // reused and the Updater calls refresh its properties.
            if(composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            Composer composer2 = Updater.a(composer);
            Updater.b(composer2, measurePolicy, nodeCompanion.e());
            Updater.b(composer2, map, nodeCompanion.g());
            Function2 setMaterialized = nodeCompanion.b();
            // The integer i is remembered, and the step is applied again only for a new node or
            // when i differs from the remembered value.
            if(composer2.getInserting() || !Intrinsics.d(composer2.rememberedValue(), Integer.valueOf(i))) {
                composer2.updateRememberedValue(i);
                composer2.apply(i, setMaterialized);
            }

            updaterFun.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            String title = StringResources_androidKt.a(R.string.ai_summary, composer, 0);
            // Shifting dirty left by 12 moves disableAction's bits 1-3 to bits 13-15, the slot of
            // the top bar's fifth parameter, and & 0xE000 drops the rest; a changed disableAction
            // (4) arrives as 0x4000.
            int shiftedFlags = dirty << 12;
            // 0x1EE sets bits 1-3 and 5-8, so only the title and disableAction count as supplied
            // and the other slots take the bar's defaults.
            ToolbarKt.BackTitleTopBar(title, null, null, null, disableAction, null, null, null, null, composer, shiftedFlags & 0xE000, 0x1EE);
            final class SwitchContent extends Lambda implements Function2 {
                public SwitchContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object flagsObject) {
                    this.invoke(((Composer)composerObject), ((Number)flagsObject).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer0, int flags) {
                    // 11 masks bits 0, 1 and 3. The content is skipped only when these read
                    // exactly 2 (parameters the same, no forced run) and the composer allows
                    // skipping.
                    if(((flags & 11) != 2 || !composer0.getSkipping())) {
                        if(ComposerKt.I()) {
                            ComposerKt.T(721571864, flags, -1, "com.evberia.messagechecker.ui.setting.aisummary.SettingAiSummaryView.<anonymous>.<anonymous> (SettingAiSummaryScreen.kt:58)");
                        }

                        boolean isEnabled = (boolean)newIsEnabled.invoke();
                        // Each branch has its own group key, so flipping between on and off
                        // replaces the group instead of reusing slots laid out for the other
                        // string.
                        composer0.startReplaceableGroup(isEnabled ? 1224008649 : 1224008682);
                        String str = StringResources_androidKt.a((isEnabled ? R.string.on : R.string.off), composer0, 0);
                        composer0.endReplaceableGroup();
                        composer0.startReplaceableGroup(511388516);
                        // The listener is rebuilt only when either callback changes. | rather than
                        // || makes both changed calls run every time, which keeps the slot reads
                        // in the same order on each pass.
                        boolean changed = composer0.changed(cancelAction) | composer0.changed(shareAction);
                        Object listener = composer0.rememberedValue();
                        if(changed || listener == Composer.Companion.getEmpty()) {
                            listener = new SettingAiSummarySwitchListener(cancelAction, shareAction);
                            composer0.updateRememberedValue(listener);
                        }

                        composer0.endReplaceableGroup();
                        // 77 sets bits 0, 2, 3 and 6, so the label, checked value and listener are
                        // the arguments treated as supplied.
                        SettingShareViewKt.TextSwitch(null, str, null, null, isEnabled, ((Function1)listener), null, composer0, 0, 77);
                        if(ComposerKt.I()) {
                            ComposerKt.S();
                        }

                        return;
                    }

                    composer0.skipToGroupEnd();
                }
            }
            Function2 content = new SwitchContent();
            // The content lambda is wrapped under key 721571864, the same key its trace call
            // reports.
            SettingShareViewKt.SettingBubbleContainer(PaddingKt.i(companion, Dp.p(24)), ComposableLambdaKt.b(composer, 721571864, true, content), composer, 54, 0);
            // These calls close, in reverse order, the 2058660585 group, the node, and the groups
            // -1323940314 and -483455358; dropping or reordering one breaks the group structure of
            // the composition.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if(ComposerKt.I()) {
                ComposerKt.S();
            }
        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if(scopeUpdateScope != null) {
            final class ViewRestart extends Lambda implements Function2 {
                public ViewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object flagsObject) {
                    this.invoke(((Composer)composerObject), ((Number)flagsObject).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer, int flags) {
                    // Re-runs the view with the same four lambdas when Compose restarts this
                    // scope.
                    SettingAiSummaryScreenKt.settingAiSummaryView(disableAction, newIsEnabled, cancelAction, shareAction, composer, a2_2.a(changedFlags | 1));
                }
            }
            scopeUpdateScope.updateScope(new ViewRestart());
        }
    }
}
