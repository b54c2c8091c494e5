/*
 * Builds the "no message" report screen in Jetpack Compose. ReportNoMessageScreen always creates
 * two cards and adds a third when auto-start is available; each card's button calls a view model
 * method. It passes the list and a close callback to ReportNoMessageView. That view draws a
 * full-size column with a back-title toolbar and a lazy list of title, spacer, then each card
 * followed by a spacer. CardItem draws one card, and every composable here closes its restart
 * group by registering a lambda that calls itself again for recomposition.
 */
package app.reportproblem.compose;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.ui.setting.reportproblem.SettingReportNoMessageViewModel;

import a0.BackgroundKt;
import d0.PaddingKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import app.ui.text.ButtonKt;
import app.ui.text.ToolbarKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.ui.draw.ClipKt;

import kotlin.Unit;

import hk.CollectionsKt__CollectionsKt;
import hk.CollectionsKt___CollectionsKt;

import ui.lazylist.ComposeUtilKt;

import m0.TextKt;

import p2.TextAlign;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.SkippableUpdater;
import q0.Updater;

import q2.Dp;

import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppTypography;
import app.theme.ThemeKt;

import tk.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

public abstract class SettingReportNoMessageScreenKt {
    /**
     * Entry composable for the screen; viewModel must be non-null or checkNotNullParameter throws.
     * It has no skip check, so its body runs on every recomposition and rebuilds the card list
     * each time.
     */
    public static final void ReportNoMessageScreen(final SettingReportNoMessageViewModel viewModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // The restart group opened here must be closed by the endRestartGroup call at the end of
        // the method, or the composer's group stack goes out of balance.
        Composer composerStartRestartGroup = composer.startRestartGroup(2142689837);
        // Tracing is optional, but each traceEventStart must be matched by a traceEventEnd under
        // the same condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2142689837, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.SettingReportNoMessageScreen (SettingReportNoMessageScreen.kt:30)");
        }
        // stringResource reads through the composer, so titles resolve against the current
        // configuration at each composition. The first two cards are always present, and every
        // card uses the same check_dialog_go_to button label.
        List<CardItem> listListOf = CollectionsKt__CollectionsKt.listOf(new CardItem[]{new CardItem(StringResources_androidKt.stringResource(R.string.onboard_all_notification_title, composerStartRestartGroup, 0), StringResources_androidKt.stringResource(R.string.app_selection_check, composerStartRestartGroup, 0), StringResources_androidKt.stringResource(R.string.check_dialog_go_to, composerStartRestartGroup, 0), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // invoke delegates to run and returns Unit so the object fits Function0<Unit>; the
                // captured viewModel is only called when the card's button is clicked.
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                viewModel.updateAuthApps();
            }
        }), new CardItem(StringResources_androidKt.stringResource(R.string.app_notification_title, composerStartRestartGroup, 0), StringResources_androidKt.stringResource(R.string.app_notification_check, composerStartRestartGroup, 0), StringResources_androidKt.stringResource(R.string.check_dialog_go_to, composerStartRestartGroup, 0), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                viewModel.openNotificationSettings();
            }
        })});
        // The conditional card's stringResource calls sit inside a replaceable group, so the
        // composer's slot layout stays consistent whether the branch runs or not.
        composerStartRestartGroup.startReplaceableGroup(-329939331);
        // The auto-start card is only appended when the view model reports it as available.
        List<CardItem> cardItems = viewModel.isAutoStartAvailable() ? CollectionsKt___CollectionsKt.plus(listListOf, new CardItem(StringResources_androidKt.stringResource(R.string.auto_start_title, composerStartRestartGroup, 0), StringResources_androidKt.stringResource(R.string.auto_start_check, composerStartRestartGroup, 0), StringResources_androidKt.stringResource(R.string.check_dialog_go_to, composerStartRestartGroup, 0), new Function0<Unit>() {
            // plus returns a new list with the auto-start card appended, so there are three cards
            // when available and otherwise the original two-card list is used unchanged.
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                viewModel.openAutoStartSettings();
            }
        })) : listListOf;
        // Closes the replaceable group opened before the auto-start check; it must come after the
        // conditional in both branches.
        composerStartRestartGroup.endReplaceableGroup();
        // The back callback closes the page through the view model; the chosen card list is handed
        // over as is.
        ReportNoMessageView(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                viewModel.closePage();
            }
        }, cardItems, composerStartRestartGroup, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this scope can trigger a restart, in which
        // case no recompose lambda is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Recomposition re-enters with the same viewModel and the original flags with
                    // bit 0 set, passed through updateChangedFlags.
                    SettingReportNoMessageScreenKt.ReportNoMessageScreen(viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Lays out the screen for a given back action and card list; an empty list still shows the
     * toolbar, title and description spacer.
     */
    public static final void ReportNoMessageView(final Function0<Unit> onBack, final List<CardItem> list, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1348083874);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1348083874, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.SettingReportNoMessageView (SettingReportNoMessageScreen.kt:59)");
        }
        // The remembered list state keeps scroll position across recompositions and is shared by
        // the header mask, the footer mask and the LazyColumn, so both masks follow the same
        // scroll.
        final LazyListState lazyListStateRememberLazyListState = LazyListStateKt.rememberLazyListState(0, 0, composerStartRestartGroup, 0, 3);
        // Fills the whole screen and paints it with the theme's background color from
        // LocalAppColors.
        Modifier modifierBackground = BackgroundKt.d(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), ((AppColors) composerStartRestartGroup.consume(ThemeKt.getLocalAppColors())).getBackground(), null, 2, null);
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        // Column layout with items stacked from the top and aligned to the start edge.
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
        CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierBackground);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        // On first composition a new layout node is created; later passes reuse the existing node
        // instead of rebuilding it.
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        Composer nodeComposer = Updater.a(composerStartRestartGroup);
        Updater.b(nodeComposer, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.b(nodeComposer, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The composite key hash is written only when the node is new or the remembered hash
        // differs, avoiding redundant node updates.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
            nodeComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
        }
        // Applies the background modifier to the column node before its children are emitted.
        function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // onBack is the toolbar's fifth parameter, so its three change bits move from bits 1–3 to
        // bits 13–15: 14 << 12 = 57344, which is exactly the mask applied.
        ToolbarKt.BackTitleTopBar(StringResources_androidKt.stringResource(R.string.incomplete_message_display, composerStartRestartGroup, 0), null, null, null, onBack, null, null, null, null, composerStartRestartGroup, (changed << 12) & 57344, 494);
        // The header and footer masks both use the background color and the shared list state.
        // Content padding is 24dp on every side.
        LazyDslKt.LazyColumn(ComposeUtilKt.lazyColumnFooterMask$default(ComposeUtilKt.lazyColumnHeaderMask$default(Modifier.Companion, lazyListStateRememberLazyListState, ((AppColors) composerStartRestartGroup.consume(ThemeKt.getLocalAppColors())).getBackground(), false, 4, null), lazyListStateRememberLazyListState, ((AppColors) composerStartRestartGroup.consume(ThemeKt.getLocalAppColors())).getBackground(), false, 4, null), lazyListStateRememberLazyListState, PaddingKt.a(Dp.p(24)), false, null, null, null, false, new Function1<LazyListScope, Unit>() {
            @Override
            public Unit invoke(LazyListScope lazyListScope) {
                content(lazyListScope);
                return Unit.INSTANCE;
            }

            // The lazy list runs this builder to collect its items, so the loop below decides item
            // count and order.
            public final void content(LazyListScope LazyColumn) {
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                ReportNoMessageComposables reportNoMessageComposables = ReportNoMessageComposables.INSTANCE;
                // Title item first, then the description spacer, before any card.
                e0.w_2.d(LazyColumn, null, null, reportNoMessageComposables.getTitleLambda(), 3, null);
                e0.w_2.d(LazyColumn, null, null, reportNoMessageComposables.getDescriptionSpacerLambda(), 3, null);
                // Each card yields two items, the card and a spacer after it, so n cards give 2 +
                // 2n items (3 cards give 8). Items carry no key, so identity follows position.
                for (final CardItem cardItem : list) {
                    e0.w_2.d(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(1964084596, true, new Function3<LazyItemScope, Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(LazyItemScope lazyItemScope, Composer composer2, Integer num) {
                            invoke(lazyItemScope, composer2, num.intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(LazyItemScope item, Composer composer2, int itemChanged) {
                            Intrinsics.checkNotNullParameter(item, "$this$item");
                            // The body runs unless the flags show no change and the composer
                            // allows skipping, in which case the previous output is kept via
                            // skipToGroupEnd.
                            if ((itemChanged & 81) != 16 || !composer2.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1964084596, itemChanged, -1, "com.evberia.messagechecker.ui.setting.reportproblem.SettingReportNoMessageView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingReportNoMessageScreen.kt:96)");
                                }
                                // cardItem is the loop variable captured per iteration, so each
                                // lazy item renders its own card.
                                SettingReportNoMessageScreenKt.CardItem(cardItem, composer2, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                    return;
                                }
                                return;
                            }
                            composer2.skipToGroupEnd();
                        }
                    }), 3, null);
                    e0.w_2.d(LazyColumn, null, null, reportNoMessageComposables.getNoMessageSpacerLambda(), 3, null);
                }
            }
        }, composerStartRestartGroup, 384, 248);
        // Groups close in reverse order of opening: column content, node, layout group, then the
        // column's outer group.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    SettingReportNoMessageScreenKt.ReportNoMessageView(onBack, list, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Renders one card; unlike the two screen-level composables, it can skip when its cardItem
     * parameter is unchanged.
     */
    public static final void CardItem(final CardItem cardItem, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(242506958);
        int dirty = changed;
        // When the caller gives no state for the parameter (bits 1–3 zero), it is compared with
        // the last value: 4 means changed, 2 means same.
        if ((changed & 14) == 0) {
            dirty |= composerStartRestartGroup.changed(cardItem) ? 4 : 2;
        }
        // Example: an unchanged card gives dirty = 2, and 2 & 11 = 2, so a skipping composer
        // skips. A forced pass adds bit 0 (dirty = 3, and 3 & 11 = 3), so the body runs anyway.
        if ((dirty & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(242506958, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.CardItemView (SettingReportNoMessageScreen.kt:106)");
            }
            // Fill width, then clip to the theme's card shape, then the card background. Clipping
            // comes first so the background is drawn inside the shape.
            Modifier modifierCard = BackgroundKt.d(ClipKt.clip(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), ((AppShapes) composerStartRestartGroup.consume(ThemeKt.getLocalAppShapes())).getCardShape()), ((AppColors) composerStartRestartGroup.consume(ThemeKt.getLocalAppColors())).getCardBackground(), null, 2, null);
            // One 24dp value serves both as the inner padding and as the gap above the button.
            float spacing = 24;
            // Padding is applied after the background, so the 24dp inset is inside the card's
            // colored area.
            Modifier modifierPadding = PaddingKt.i(modifierCard, Dp.p(spacing));
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeComposer = Updater.a(composerStartRestartGroup);
            Updater.b(nodeComposer, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(nodeComposer, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Title text spans the full width, using the theme's title color and title style.
            TextKt.b(cardItem.getTitle(), SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), ((AppColors) composerStartRestartGroup.consume(ThemeKt.getLocalAppColors())).getTitleColor(), 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, ((AppTypography) composerStartRestartGroup.consume(ThemeKt.getLocalAppTypography())).getTitleStyle(), composerStartRestartGroup, 48, 0, 65016);
            // A 12dp spacer separates the title from the content text.
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.p(12)), composerStartRestartGroup, 6);
            // Content text uses the theme's content color and style, laid out like the title.
            TextKt.b(cardItem.getContent(), SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), ((AppColors) composerStartRestartGroup.consume(ThemeKt.getLocalAppColors())).getContentColor(), 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, ((AppTypography) composerStartRestartGroup.consume(ThemeKt.getLocalAppTypography())).getContentStyle(), composerStartRestartGroup, 48, 0, 65016);
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.p(spacing)), composerStartRestartGroup, 6);
            // The card's onClick is passed as the button action, so a tap calls the view model
            // method bound in ReportNoMessageScreen.
            ButtonKt.PrimaryStandardButton(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), cardItem.getButtonText(), false, (tk.Function0) cardItem.getOnClick(), composerStartRestartGroup, 6, 4);
            // Closing order mirrors the column setup above and must stay matched to it.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer keeps the card's previous output and jumps past the
            // group.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Recomposition calls CardItem again with the same cardItem and bit 0 set, so
                    // the skip check above lets the body run.
                    SettingReportNoMessageScreenKt.CardItem(cardItem, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
