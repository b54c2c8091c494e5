/*
 * Builds the auto-reply mode settings screen. SettingAutoReplyModeScreen creates the driving,
 * working, entertainment and exercise entries with callbacks into SettingAutoReplyModeViewModel,
 * then composes SettingAutoReplyModeView and ObserveAutoReplyTutorial. The view puts a back-title
 * toolbar, with an optional report action, above AutoReplyModeListView. That list collects the
 * current mode id from a flow and adds one row per mode, plus an optional info row drawn by
 * SettingAutoReplyInfo. Each composable wraps its body in composer groups and registers a restart
 * lambda that calls it again with the same captured arguments.
 */
package app.autoreply;

import android.content.Context;

import a0.BackgroundKt;
import d0.PaddingKt;
import d0.SizeKt;

import app.core.AutoReplyManager.Mode;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.IconFontKt;
import app.theme.ThemeKt;
import tutorial.TutorialType;
import tutorial.TutorialViewKt;
import app.ui.text.TextMatcher;
import app.ui.text.LinkInfo;
import app.ui.text.TextViewKt;
import app.ui.text.ToolbarKt;
import app.ui.text.ToolbarAction;

import b2.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeViewModel;

import androidx.compose.foundation.layout.Arrangement;
import d0.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import d0.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import e0.LazyDslKt;
import e0.LazyListScope;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import gk.Unit;

import hk.CollectionsKt__CollectionsJVMKt;
import hk.CollectionsKt__CollectionsKt;
import hk.CollectionsKt___CollectionsKt;

import androidx.compose.ui.text.font.FontFamily;

import java.util.List;

import p2.BaselineShift;
import p2.TextAlign;

import androidx.compose.runtime.Applier;
import q0.ComposablesKt;
import androidx.compose.runtime.Composer;
import q0.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import q0.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.SkippableUpdater;
import q0.SnapshotStateKt;
import q0.Updater;

import q2.Dp;
import q2.TextUnitKt;

import kotlinx.coroutines.flow.StateFlow;

import tk.Function0;
import tk.Function1;
import tk.Function2;
import tk.Function3;

import androidx.compose.ui.layout.LayoutCoordinates;
import u1.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import uk.Intrinsics;
import uk.Lambda;

import w1.ComposeUiNode;

import x0.ComposableLambdaKt;

import x1.AndroidCompositionLocals_androidKt;

public abstract class SettingAutoReplyModeScreenKt {
    /**
     * Reads the view model's report flag and flows and sends every click back to the view model.
     * The body runs again on recomposition through the restart lambda registered at the end.
     */
    public static final void SettingAutoReplyModeScreen(SettingAutoReplyModeViewModel settingAutoReplyModeViewModel, Composer composer, int composerChanged) {
        Intrinsics.i(settingAutoReplyModeViewModel, "viewModel");
        Composer composer2 = composer.startRestartGroup(1392462190);
        if (ComposerKt.I()) {
            ComposerKt.T(1392462190, composerChanged, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeScreen (SettingAutoReplyModeScreen.kt:39)");
        }
        // The Context from the composition local is captured by the mode callbacks below, because
        // setModeEnabled and onModeDetailClick both take it.
        Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.g());
        Mode mode = Mode.DrivingMode.INSTANCE;
        String drivingTitle = StringResources_androidKt.a(mode.getTitleRes(), composer2, 0);
        Integer drivingId = Integer.valueOf(mode.getId());
        String drivingIcon = StringResources_androidKt.a(mode.getIconRes(), composer2, 0);
        // Toggle callback for the driving mode. The Boolean it receives says whether the mode is
        // current, so it is negated: true (already current) calls setModeEnabled(..., false) and
        // false calls setModeEnabled(..., true). The other three toggle classes apply the same
        // rule to their own modes.
        final class DrivingModeToggle extends Lambda implements Function1 {
            public DrivingModeToggle() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                call(((Boolean) obj).booleanValue());
                return Unit.a;
            }

            public final void call(boolean isOn) {
                settingAutoReplyModeViewModel.setModeEnabled(context, Mode.DrivingMode.INSTANCE, !isOn);
            }
        }
        // Detail-click callback that passes the driving mode and the screen Context to
        // onModeDetailClick. The working, entertainment and exercise click classes differ only in
        // the mode they pass.
        final class DrivingModeClick extends Lambda implements Function0 {
            public DrivingModeClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                call();
                return Unit.a;
            }

            public final void call() {
                settingAutoReplyModeViewModel.onModeDetailClick(context, Mode.DrivingMode.INSTANCE);
            }
        }
        final class WorkingModeToggle extends Lambda implements Function1 {
            public WorkingModeToggle() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                call(((Boolean) obj).booleanValue());
                return Unit.a;
            }

            public final void call(boolean isOn) {
                settingAutoReplyModeViewModel.setModeEnabled(context, Mode.WorkingMode.INSTANCE, !isOn);
            }
        }
        final class WorkingModeClick extends Lambda implements Function0 {
            public WorkingModeClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                call();
                return Unit.a;
            }

            public final void call() {
                settingAutoReplyModeViewModel.onModeDetailClick(context, Mode.WorkingMode.INSTANCE);
            }
        }
        final class EntertainmentModeToggle extends Lambda implements Function1 {
            public EntertainmentModeToggle() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                call(((Boolean) obj).booleanValue());
                return Unit.a;
            }

            public final void call(boolean isOn) {
                settingAutoReplyModeViewModel.setModeEnabled(context, Mode.EntertainmentMode.INSTANCE, !isOn);
            }
        }
        final class EntertainmentModeClick extends Lambda implements Function0 {
            public EntertainmentModeClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                call();
                return Unit.a;
            }

            public final void call() {
                settingAutoReplyModeViewModel.onModeDetailClick(context, Mode.EntertainmentMode.INSTANCE);
            }
        }
        final class ExerciseModeToggle extends Lambda implements Function1 {
            public ExerciseModeToggle() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                call(((Boolean) obj).booleanValue());
                return Unit.a;
            }

            public final void call(boolean isOn) {
                settingAutoReplyModeViewModel.setModeEnabled(context, Mode.ExerciseMode.INSTANCE, !isOn);
            }
        }
        final class ExerciseModeClick extends Lambda implements Function0 {
            public ExerciseModeClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                call();
                return Unit.a;
            }

            public final void call() {
                settingAutoReplyModeViewModel.onModeDetailClick(context, Mode.ExerciseMode.INSTANCE);
            }
        }
        Mode mode2 = Mode.WorkingMode.INSTANCE;
        String workingTitle = StringResources_androidKt.a(mode2.getTitleRes(), composer2, 0);
        Integer workingId = Integer.valueOf(mode2.getId());
        String workingIcon = StringResources_androidKt.a(mode2.getIconRes(), composer2, 0);
        Mode mode3 = Mode.EntertainmentMode.INSTANCE;
        String entertainmentTitle = StringResources_androidKt.a(mode3.getTitleRes(), composer2, 0);
        Integer entertainmentId = Integer.valueOf(mode3.getId());
        String entertainmentIcon = StringResources_androidKt.a(mode3.getIconRes(), composer2, 0);
        Mode mode4 = Mode.ExerciseMode.INSTANCE;
        // The order of this list is the row order on screen, because AutoReplyModeListView walks
        // it in sequence. It also decides which entry the e0 test in AutoReplyModeItemContent
        // matches for the arrow callback. The entries and their callback objects are created anew
        // every time this body runs.
        final List modeList = CollectionsKt__CollectionsKt.m(new AutoReplyModeData[]{new AutoReplyModeData(drivingTitle, drivingId, drivingIcon, new DrivingModeToggle(), new DrivingModeClick()), new AutoReplyModeData(workingTitle, workingId, workingIcon, new WorkingModeToggle(), new WorkingModeClick()), new AutoReplyModeData(entertainmentTitle, entertainmentId, entertainmentIcon, new EntertainmentModeToggle(), new EntertainmentModeClick()), new AutoReplyModeData(StringResources_androidKt.a(mode4.getTitleRes(), composer2, 0), Integer.valueOf(mode4.getId()), StringResources_androidKt.a(mode4.getIconRes(), composer2, 0), new ExerciseModeToggle(), new ExerciseModeClick())});
        // These two calls sit directly in the composable body, so they run every time the body
        // executes, not only on the first composition.
        settingAutoReplyModeViewModel.onScreenComposed();
        settingAutoReplyModeViewModel.refreshScreenState();
        final class BackClick extends Lambda implements Function0 {
            public BackClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                call();
                return Unit.a;
            }

            public final void call() {
                settingAutoReplyModeViewModel.onBackClick();
            }
        }
        final class ReportClick extends Lambda implements Function0 {
            public ReportClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                call();
                return Unit.a;
            }

            public final void call() {
                settingAutoReplyModeViewModel.onReportClick();
            }
        }
        final class InfoClick extends Lambda implements Function0 {
            public InfoClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                call();
                return Unit.a;
            }

            public final void call() {
                settingAutoReplyModeViewModel.onInfoClick();
            }
        }
        // Receives the layout coordinates from the one row given this callback. It stores them
        // with setArrowCoordinates before calling onArrowPositioned, so the view model already
        // holds the coordinates when it is told they are set.
        final class ArrowPositionListener extends Lambda implements Function1 {
            public ArrowPositionListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                call((LayoutCoordinates) obj);
                return Unit.a;
            }

            public final void call(LayoutCoordinates coordinate) {
                Intrinsics.i(coordinate, "it");
                settingAutoReplyModeViewModel.setArrowCoordinates(coordinate);
                settingAutoReplyModeViewModel.onArrowPositioned();
            }
        }
        // The report flag is read here once as a plain value, while the current mode is passed as
        // a flow so that the list view can collect it itself.
        SettingAutoReplyModeView(modeList, (Boolean) settingAutoReplyModeViewModel.getReportEnabled().getValue(), settingAutoReplyModeViewModel.getCurrentModeFlow(), new BackClick(), new ReportClick(), new InfoClick(), new ArrowPositionListener(), composer2, 512);
        final class TutorialClick extends Lambda implements Function0 {
            public TutorialClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                call();
                return Unit.a;
            }

            public final void call() {
                settingAutoReplyModeViewModel.onTutorialClick();
            }
        }
        // Passes the view model's tutorial StateFlow and a click that forwards to onTutorialClick.
        ObserveAutoReplyTutorial(settingAutoReplyModeViewModel.getTutorialType(), new TutorialClick(), composer2, 8);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        // endRestartGroup returns a scope only when this body can be recomposed on its own. The
        // lambda registered there calls SettingAutoReplyModeScreen again with the same view model
        // and the flags ORed with 1.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class ModeScreenComposable extends Lambda implements Function2 {
                public ModeScreenComposable() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    call((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void call(Composer composer3, int ignored) {
                    SettingAutoReplyModeScreenKt.SettingAutoReplyModeScreen(settingAutoReplyModeViewModel, composer3, RecomposeScopeImplKt.a(composerChanged | 1));
                }
            }
            scope.updateScope(new ModeScreenComposable());
        }
    }

    /**
     * Shows TutorialView for the tutorial value currently held by the StateFlow, and sends its
     * click to onClick only when that tutorial is EditAutoReply.
     */
    public static final void ObserveAutoReplyTutorial(StateFlow stateFlow, Function0 onClick, Composer composer, int $changed) {
        Intrinsics.i(stateFlow, "tutorialType");
        Intrinsics.i(onClick, "onTutorialClick");
        Composer composer2 = composer.startRestartGroup(-1046600606);
        if (ComposerKt.I()) {
            ComposerKt.T(-1046600606, $changed, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.ObserveAutoReplyTutorial (SettingAutoReplyModeScreen.kt:138)");
        }
        // Reading the collected state's value here means a new tutorial value recomposes this
        // function. The value is passed to TutorialView unchanged.
        final TutorialType tutorial = (TutorialType) androidx.compose.runtime.SnapshotStateKt.collectAsState(stateFlow, null, composer2, 8, 1).getValue();
        composer2.startReplaceableGroup(511388516);
        // The click is cached and rebuilt only when tutorial or onClick changes, so the tutorial
        // it checks is always the one being shown.
        boolean changed = composer2.changed(tutorial) | composer2.changed(onClick);
        Object tutorialAction = composer2.rememberedValue();
        if (changed || tutorialAction == Composer.Companion.getEmpty()) {
            final class TutorialClickAction extends Lambda implements Function0 {
                public TutorialClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    call();
                    return Unit.a;
                }

                public final void call() {
                    // Any other tutorial type makes the click do nothing.
                    if (tutorial instanceof TutorialType.EditAutoReply) {
                        onClick.invoke();
                    }
                }
            }
            tutorialAction = new TutorialClickAction();
            composer2.updateRememberedValue(tutorialAction);
        }
        composer2.endReplaceableGroup();
        TutorialViewKt.TutorialView(tutorial, (Function0) tutorialAction, composer2, 0);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        // The restart lambda calls this function again with the same flow and callback.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class TutorialComposable extends Lambda implements Function2 {
                public TutorialComposable() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    call((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void call(Composer composer3, int ignored) {
                    SettingAutoReplyModeScreenKt.ObserveAutoReplyTutorial(stateFlow, onClick, composer3, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            scope.updateScope(new TutorialComposable());
        }
    }

    /**
     * Lays out the screen body as a column on the theme's background colour, with the toolbar on
     * top and the mode list below it. Every callback is passed down unchanged except
     * onReportClick, which is wrapped and cached for the toolbar action.
     */
    public static final void SettingAutoReplyModeView(final List list, final boolean enableMessageReport, final kotlinx.coroutines.flow.Flow currentModeFlow, final Function0 onBackClick, final Function0 onReportClick, final Function0 onInfoClick, final Function1 onArrowPosition, Composer composer, final int $changed) {
        Intrinsics.i(list, "modeList");
        Intrinsics.i(currentModeFlow, "currentModeFlow");
        Intrinsics.i(onBackClick, "onBackClick");
        Intrinsics.i(onReportClick, "onReportClick");
        Intrinsics.i(onInfoClick, "onInfoClick");
        Intrinsics.i(onArrowPosition, "onArrowPosition");
        Composer composer2 = composer.startRestartGroup(-1261937190);
        if (ComposerKt.I()) {
            ComposerKt.T(-1261937190, $changed, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeView (SettingAutoReplyModeScreen.kt:160)");
        }
        // The background colour comes from the LocalAppColors composition local, so it follows the
        // current app theme.
        androidx.compose.ui.Modifier modifier = BackgroundKt.d(SizeKt.f(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), ((AppColors) composer2.consume(ThemeKt.getLocalAppColors())).getBackground(), null, 2, null);
        // Each start call in this block has a matching end after the list view, closed in reverse
        // order: the 2058660585 group, then the node, then the -1323940314 and -483455358 groups.
        // Adding or removing one without its matching end breaks the composer's group structure.
        composer2.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(d0.c_2.a.h(), c1.b_2.a.k(), composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer2, 0);
        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.x;
        Function0 nodeFactory = companion.a();
        Function3 materializer = LayoutKt.b(modifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer2.startReusableNode();
        // When inserting, a new layout node is created from the factory; otherwise the node from
        // the previous composition is reused.
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        Composer updater = Updater.a(composer2);
        Updater.b(updater, measurePolicy, companion.e());
        Updater.b(updater, localMap, companion.g());
        Function2 setCompositeKeyHash = companion.b();
        // The composite key hash is written to the node only on first insertion or when it differs
        // from the stored value, so recompositions where it is unchanged skip that apply.
        if (updater.getInserting() || !Intrinsics.d(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        String title = StringResources_androidKt.a(R.string.auto_reply_mode, composer2, 0);
        composer2.startReplaceableGroup(-29508922);
        List actions;
        // With reporting on, the toolbar gets exactly one action built from the report icon. With
        // it off, actions is the result of j() and no report action is created.
        if (enableMessageReport) {
            String reportIcon = StringResources_androidKt.a(R.string.icon_report_2, composer2, 0);
            composer2.startReplaceableGroup(1157296644);
            // The wrapped click is cached and rebuilt only when onReportClick changes, so the
            // toolbar gets the same instance across recompositions.
            boolean changed = composer2.changed(onReportClick);
            Object reportAction = composer2.rememberedValue();
            if (changed || reportAction == Composer.Companion.getEmpty()) {
                final class ReportActionClick extends Lambda implements Function0 {
                    public ReportActionClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        call();
                        return Unit.a;
                    }

                    public final void call() {
                        onReportClick.invoke();
                    }
                }
                reportAction = new ReportActionClick();
                composer2.updateRememberedValue(reportAction);
            }
            composer2.endReplaceableGroup();
            actions = CollectionsKt__CollectionsJVMKt.e(new ToolbarAction(reportIcon, false, (Function0) reportAction, null));
        } else {
            actions = CollectionsKt__CollectionsKt.j();
        }
        composer2.endReplaceableGroup();
        // ($changed << 3) & 57344 moves bits 10–12, which hold onBackClick's flags in this
        // function, up to bits 13–15 for BackTitleTopBar, where onBackClick is the fifth argument.
        ToolbarKt.BackTitleTopBar(title, null, null, actions, onBackClick, null, null, null, null, composer2, (($changed << 3) & 57344) | 4096, 486);
        int shiftedChanged = $changed >> 3;
        // contentPadding is passed as null with $default 4, so the list view falls back to padding
        // built from four Dp.p(24) values. Bits 8 and 16 stay clear, so onArrowPosition and
        // onInfoClick are used as given. ($changed >> 9) & 7168 forwards the flags for
        // onArrowPosition, and ($changed >> 3) & 57344 forwards those for onInfoClick.
        AutoReplyModeListView(currentModeFlow, list, null, onArrowPosition, onInfoClick, composer2, ($changed >> 9) & 7168 | (shiftedChanged & 57344) | 8 | 64, 4);
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class ModeViewComposable extends Lambda implements Function2 {
                public ModeViewComposable() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    call((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void call(Composer composer3, int ignored) {
                    SettingAutoReplyModeScreenKt.SettingAutoReplyModeView(list, enableMessageReport, currentModeFlow, onBackClick, onReportClick, onInfoClick, onArrowPosition, composer3, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            scope.updateScope(new ModeViewComposable());
        }
    }

    /**
     * Draws one centred info line made of the info icon glyph, a space and the text of messageRes,
     * with the icon span styled and the whole text clickable. $default bit 1 marks messageRes as
     * defaulted and bit 2 marks onClick as defaulted; a defaulted onClick becomes
     * NoOpAction.NO_OP.
     */
    public static final void SettingAutoReplyInfo(final int messageRes, Function0 onClick, Composer composer, final int $changed, final int $default) {
        Function0 onClick2;
        Composer composer2 = composer.startRestartGroup(-1343898678);
        int changedFlags = $changed;
        // Each argument is checked here only when the caller left its bits at 0. A check adds 4 or
        // 32 when the value changed and 2 or 16 when it did not. For example,
        // QuickSettingCtaContent always leaves the messageRes bits at 0, so
        // composer2.changed(messageRes) chooses between 4 and 2.
        if (($default & 1) != 0) {
            changedFlags |= 6;
        } else if (($changed & 14) == 0) {
            changedFlags |= composer2.changed(messageRes) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            changedFlags |= 48;
            onClick2 = onClick;
        } else {
            onClick2 = onClick;
            if (($changed & 112) == 0) {
                changedFlags |= composer2.changedInstance(onClick2) ? 32 : 16;
            }
        }
        // If the masked flags equal 18, that is 2 from messageRes plus 16 from onClick (neither
        // changed), and the composer is skipping, the row keeps its previous output.
        if ((changedFlags & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The NO_OP default is applied only when the body actually runs.
            if (($default & 2) != 0) {
                onClick2 = NoOpAction.NO_OP;
            }
            if (ComposerKt.I()) {
                ComposerKt.T(-1343898678, changedFlags, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyInfo (SettingAutoReplyModeScreen.kt:231)");
            }
            androidx.compose.ui.Modifier modifier = PaddingKt.k(SizeKt.h(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), 0.0f, Dp.p(8), 1, null);
            Arrangement.Horizontal horizontalArrangement = d0.c_2.a.b();
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, c1.b_2.a.l(), composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.x;
            Function0 nodeFactory = companion.a();
            Function3 materializer = LayoutKt.b(modifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.a(composer2);
            Updater.b(updater, measurePolicy, companion.e());
            Updater.b(updater, localMap, companion.g());
            Function2 setCompositeKeyHash = companion.b();
            if (updater.getInserting() || !Intrinsics.d(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String infoIcon = StringResources_androidKt.a(R.string.icon_info, composer2, 0);
            // The text is the icon glyph, a space, then the message; for example, an icon G and
            // message M give "G M". The LinkInfo taken from TextMatcher.findAll(infoText,
            // infoIcon) supplies the start and end of the styled span.
            String infoText = (infoIcon + " ") + StringResources_androidKt.a(messageRes, composer2, changedFlags & 14);
            LinkInfo linkInfo = (LinkInfo) CollectionsKt___CollectionsKt.e0(TextMatcher.Companion.findAll(infoText, infoIcon));
            composer2.startReplaceableGroup(-1807403794);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            builder.append(infoText);
            FontFamily iconFont = IconFontKt.getIconFont();
            // The icon span gets the icon font, a size from TextUnitKt.c(20), the theme's primary
            // text colour and a -0.2f baseline shift, applied only between linkInfo's start and
            // end. The rest of the text keeps textStyle.
            long iconSize = TextUnitKt.c(20);
            long iconColor = ((AppColors) composer2.consume(ThemeKt.getLocalAppColors())).getTextPrimary();
            float baselineShift = BaselineShift.constructorImpl(-0.2f);
            builder.addStyle(e2.SpanStyle.create(iconColor, iconSize, null, null, null, iconFont, null, 0L, BaselineShift.boxImpl(baselineShift), null, null, 0L, null, null, null, null, 65244, null), linkInfo.getStart(), linkInfo.getEnd());
            // The "info" string annotation carries linkInfo.getUrl() over the same range; the
            // click handler below does not read it.
            builder.addStringAnnotation("info", linkInfo.getUrl(), linkInfo.getStart(), linkInfo.getEnd());
            AnnotatedString annotatedText = builder.toAnnotatedString();
            composer2.endReplaceableGroup();
            int textAlignValue = TextAlign.Companion.getCenter();
            TextStyle textStyle = ((AppTypography) composer2.consume(ThemeKt.getLocalAppTypography())).getBody();
            long textColor = ((AppColors) composer2.consume(ThemeKt.getLocalAppColors())).getTextPrimary();
            androidx.compose.ui.text.style.TextAlign textAlign = TextAlign.boxImpl(textAlignValue);
            composer2.startReplaceableGroup(1157296644);
            boolean changed = composer2.changed(onClick2);
            Object onTextClick = composer2.rememberedValue();
            // The cached click handler is keyed on onClick2 and ignores the position it receives,
            // so whatever position ClickableText reports, onClick2 runs.
            if (changed || onTextClick == Composer.Companion.getEmpty()) {
                final Function0 clickAction = onClick2;
                final class InfoClickLambda extends Lambda implements Function1 {
                    public InfoClickLambda() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        call(((Number) obj).intValue());
                        return Unit.a;
                    }

                    public final void call(int position) {
                        clickAction.invoke();
                    }
                }
                onTextClick = new InfoClickLambda();
                composer2.updateRememberedValue(onTextClick);
            }
            composer2.endReplaceableGroup();
            TextViewKt.ClickableText(annotatedText, null, textColor, textAlign, 0, 0, null, textStyle, (Function1) onTextClick, null, composer2, 0, 626);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures onClick2 and the original $default, so a defaulted
            // onClick is resolved the same way again on each restart.
            final Function0 clickAction2 = onClick2;
            final class InfoComposable extends Lambda implements Function2 {
                public InfoComposable() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    call((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void call(Composer composer3, int ignored) {
                    SettingAutoReplyModeScreenKt.SettingAutoReplyInfo(messageRes, clickAction2, composer3, RecomposeScopeImplKt.a($changed | 1), $default);
                }
            }
            scope.updateScope(new InfoComposable());
        }
    }

    /**
     * Shows the mode rows as a lazy list. It collects the current mode id, then adds one
     * AutoReplyModeItemContent for each entry of list and, when quickSettingClick is set, one
     * QuickSettingCtaContent after them. $default bits 4, 8 and 16 replace contentPadding with
     * padding built from four Dp.p(24) values, and onArrowPosition and onQuickSettingClick with
     * null.
     */
    public static final void AutoReplyModeListView(kotlinx.coroutines.flow.Flow currentModeFlow, final List list, PaddingValues contentPadding, Function1 onArrowPosition, Function0 onQuickSettingClick, Composer composer, final int $changed, final int $default) {
        Composer composer2;
        Intrinsics.i(currentModeFlow, "currentModeFlow");
        Intrinsics.i(list, "modeList");
        Composer composer3 = composer.startRestartGroup(-1572272003);
        PaddingValues contentPaddingOrDefault = ($default & 4) != 0 ? PaddingKt.d(Dp.p(24), Dp.p(24), Dp.p(24), Dp.p(24)) : contentPadding;
        Function1 arrowPositionListener = ($default & 8) != 0 ? null : onArrowPosition;
        Function0 quickSettingClick = ($default & 16) != 0 ? null : onQuickSettingClick;
        if (ComposerKt.I()) {
            composer2 = composer3;
            ComposerKt.T(-1572272003, $changed, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.AutoReplyModeListView (SettingAutoReplyModeScreen.kt:196)");
        } else {
            composer2 = composer3;
        }
        // Until the flow emits, currentMode is the initial 0. Each new value recomposes this
        // function, so the item contents built below capture the latest id.
        final int currentMode = ((Number) androidx.compose.runtime.SnapshotStateKt.collectAsState(currentModeFlow, 0, null, composer2, 56, 2).getValue()).intValue();
        final class ModeListBuilder extends Lambda implements Function1 {
            public ModeListBuilder() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                call((androidx.compose.foundation.lazy.LazyListScope) obj);
                return Unit.a;
            }

            public final void call(androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn) {
                Intrinsics.i($this$LazyColumn, "$this$LazyColumn");
                // Each row also receives the full list, so AutoReplyModeItemContent can decide for
                // itself whether it is the entry that gets arrowPositionListener. The key
                // 656744711 is the same one that row uses for its own trace call.
                for (AutoReplyModeData autoReplyModeData : (List<AutoReplyModeData>) list) {
                    LazyListScope.d($this$LazyColumn, null, null, ComposableLambdaKt.c(656744711, true, new AutoReplyModeItemContent(autoReplyModeData, currentMode, list, arrowPositionListener)), 3, null);
                }
                // The call-to-action row is added only when a quick-setting click exists. It
                // receives this function's $changed so it can pass on the flags for that click.
                if (quickSettingClick != null) {
                    LazyListScope.d($this$LazyColumn, null, null, ComposableLambdaKt.c(1830524822, true, new QuickSettingCtaContent(quickSettingClick, $changed)), 3, null);
                }
            }
        }
        // ($changed & 896) forwards the flags for contentPadding unchanged, because contentPadding
        // is the third argument both in this function and in the LazyDslKt.a call.
        LazyDslKt.a(SizeKt.h(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), null, contentPaddingOrDefault, false, d0.c_2.a.o(Dp.p(16)), null, null, false, new ModeListBuilder(), composer2, ($changed & 896) | 24582, 234);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved padding and callbacks together with the
            // original $default, so the defaults are applied the same way on restart.
            final PaddingValues contentPadding2 = contentPaddingOrDefault;
            final class ModeListComposable extends Lambda implements Function2 {
                public ModeListComposable() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    call((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void call(Composer composer4, int ignored) {
                    SettingAutoReplyModeScreenKt.AutoReplyModeListView(currentModeFlow, list, contentPadding2, arrowPositionListener, quickSettingClick, composer4, RecomposeScopeImplKt.a($changed | 1), $default);
                }
            }
            scope.updateScope(new ModeListComposable());
        }
    }
}
