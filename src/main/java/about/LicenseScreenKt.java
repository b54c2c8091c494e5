/*
 * Builds the open-source license screen in Jetpack Compose. licenseScreen lays out a themed column
 * holding a back toolbar and licenseView, routing back presses to viewModel.navigateBack and link
 * taps to viewModel.openLink. licenseView shows the entries in a lazy column, and each item runs
 * LicenseItemContent, which calls licenseItemRecompose and so licenseItem to draw the title,
 * subtitle and linkified body. Each function opens a restart group and, when the composer hands
 * back a scope, registers a lambda that re-invokes the function with the same captured arguments.
 */
package about;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Applier;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ThemeKt;
import app.ui.text.ToolbarKt;
import app.ui.text.TextViewKt;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.ui.setting.about.LicenseViewModel;

import d0.t0_2;

import e0.a0_2;
import e0.w_2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.w1_2;

import q0.a2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.j2_2;
import q0.l3_2;
import androidx.compose.runtime.Composer;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;


public final class LicenseScreenKt {
    /**
     * Entry composable for the screen; viewModel must be non-null, and every group it starts is
     * closed in reverse order before the restart scope is taken.
     */
    public static final void licenseScreen(final LicenseViewModel viewModel, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer $composer2 = $composer.startRestartGroup(-1251530722);
        if (n_2.I()) {
            n_2.T(-1251530722, $changed, -1, "com.evberia.messagechecker.ui.setting.about.LicenseScreen (LicenseScreen.kt:24)");
        }
        // Built anew on each composition; it holds a single entry whose three ids point at the
        // composereorderable license strings.
        List<LicenseItemData> items = CollectionsKt.listOf(new LicenseItemData(R.string.open_source_license_title_composereorderable, R.string.open_source_license_subtitle_composereorderable, R.string.open_source_license_msg_composereorderable));
        // The background color is read from the theme's LocalAppColors through the composer, so a
        // theme change shows on the next composition.
        Modifier background = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.f(Modifier.Companion, 0.0f, 1, null), ((AppColors) $composer2.consume(ThemeKt.getLocalAppColors())).getBackground(), null, 2, null);
        // Three groups (-483455358, -1323940314, 2058660585) and a reusable node open here; they
        // must close in the reverse order further down, or the group structure no longer balances.
        $composer2.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = d0.k_2.a(d0.c_2.a.h(), c1.b_2.a.k(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash = q0.i_2.a($composer2, 0);
        CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
        w1.g_2.a_2 nodeCompanion = w1.g_2.x;
        Function0 constructor = nodeCompanion.a();
        Function3 skippableUpdate = u1.v_2.b(background);
        if (!($composer2.getApplier() instanceof Applier)) {
            q0.i_2.c();
        }
        $composer2.startReusableNode();
        // On first insertion a new node is built from the companion's constructor; on
        // recomposition the existing node is reused instead.
        if ($composer2.getInserting()) {
            $composer2.createNode(constructor);
        } else {
            $composer2.useNode();
        }
        Composer updater = l3_2.a($composer2);
        // The measure policy and composition locals are written onto the node through the updater;
        // the key hash follows only when inserting or when it differs from the remembered value.
        l3_2.b(updater, measurePolicy, nodeCompanion.e());
        l3_2.b(updater, currentCompositionLocalMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // Example: the first pass always stores and applies the hash; a later pass whose hash
        // equals the remembered one skips both the update and the apply call.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        skippableUpdate.invoke(j2_2.a(j2_2.b($composer2)), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        final class BackClick extends Lambda<Unit> implements Function0<Unit> {
            BackClick() {
                super(0);
            }

            @Override
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                viewModel.navigateBack();
            }
        }
        // The title comes from the setting_open_source_license string resource; BackClick routes
        // the toolbar's back action to viewModel.navigateBack.
        ToolbarKt.BackTitleTopBar(b2.e_2.a(R.string.setting_open_source_license, $composer2, 0), null, null, null, new BackClick(), null, null, null, null, $composer2, 0, 494);
        // Forwards each tapped link, required to be non-null, to viewModel.openLink.
        final class LinkClick extends Lambda<Unit> implements Function1<String, Unit> {
            LinkClick() {
                super(1);
            }

            @Override
            public Unit invoke(String it) {
                invoke2(it);
                return Unit.INSTANCE;
            }

            public final void invoke2(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.openLink(it);
            }
        }
        // Passes 0 as the change flags; LicenseItemContent later forwards 0 & 112 = 0, so
        // licenseItem compares onLinkClick itself.
        licenseView(items, new LinkClick(), $composer2, 0);
        // Closes the column content group, the node, then the two outer groups, mirroring the
        // opens above.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (n_2.I()) {
            n_2.S();
        }
        // A null scope means there is nothing to restart; otherwise the registered lambda reruns
        // licenseScreen with the same viewModel and with $changed | 1 passed through a2_2.a.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ScreenRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ScreenRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    LicenseScreenKt.licenseScreen(viewModel, composer, a2_2.a($changed | 1));
                }
            }
            endRestartGroup.updateScope(new ScreenRestart());
        }
    }

    /**
     * Shows the entries in a lazy column whose list state comes from a0_2.a; items, onLinkClick
     * and $changed are captured by both the content lambda and the restart lambda.
     */
    public static final void licenseView(final List<LicenseItemData> items, final Function1<? super String, Unit> onLinkClick, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1161173805);
        if (n_2.I()) {
            n_2.T(1161173805, $changed, -1, "com.evberia.messagechecker.ui.setting.about.LicenseView (LicenseScreen.kt:55)");
        }
        LazyListState listState = a0_2.a(0, 0, $composer2, 0, 3);
        Modifier modifier = androidx.compose.foundation.layout.f_2.f(Modifier.Companion, 0.0f, 1, null);
        // The values 24 and 28 each pass through q2.g_2.p and go, with the fill modifier, into
        // e_2.j before it reaches the lazy column.
        float verticalPadding = q2.g_2.p(24);
        final class ListContent extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
            ListContent() {
                super(1);
            }

            @Override
            public Unit invoke(LazyListScope lazyListScope) {
                invoke2(lazyListScope);
                return Unit.INSTANCE;
            }

            public final void invoke2(LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                // Adds one lazy item per entry in list order, so an empty list yields an empty
                // column; each item's content uses -2034225481, the same number LicenseItemContent
                // passes to n_2.T, and receives $changed as its retry flags.
                for (LicenseItemData item : items) {
                    w_2.d($this$LazyColumn, null, null, x0.c_2.c(-2034225481, true, new LicenseItemContent(item, onLinkClick, $changed)), 3, null);
                }
            }
        }
        e0.c_2.a(androidx.compose.foundation.layout.e_2.j(modifier, q2.g_2.p(28), verticalPadding), listState, null, false, null, null, null, false, new ListContent(), $composer2, 0, 252);
        if (n_2.I()) {
            n_2.S();
        }
        // The restart lambda reruns through licenseViewRecompose with the same captured list and
        // callback.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ViewRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ViewRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    LicenseScreenKt.licenseViewRecompose(items, onLinkClick, composer, a2_2.a($changed | 1));
                }
            }
            endRestartGroup.updateScope(new ViewRestart());
        }
    }

    /**
     * Draws one entry as a column holding the title, a gap, the subtitle, a gap, then the body
     * text with links. $dirty starts as $changed and gains per-argument flags only where the
     * caller left them unset.
     */
    public static final void licenseItem(final LicenseItemData item, final Function1<? super String, Unit> onLinkClick, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(845944539);
        // When bits 1-3 (mask 14) are 0 the caller gave no information about item, so equality is
        // checked here: 4 if changed, 2 if not.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(item) ? 4 : 2) | $changed;
        }
        // Likewise for onLinkClick in bits 4-6, compared by instance: 32 if changed, 16 if not.
        // Example: $changed 0 with an equal item and the same callback gives $dirty 18, and 18 &
        // 91 = 18 allows skipping; a changed item gives 20, 20 & 91 = 16, so it recomposes.
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(onLinkClick) ? 32 : 16;
        }
        // Skip when neither argument changed and the composer allows skipping
        if (($dirty & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (n_2.I()) {
                n_2.T(845944539, $changed, -1, "com.evberia.messagechecker.ui.setting.about.LicenseItem (LicenseScreen.kt:75)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.f_2.h(companion, 0.0f, 1, null);
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = d0.k_2.a(d0.c_2.a.h(), c1.b_2.a.k(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = q0.i_2.a($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            w1.g_2.a_2 nodeCompanion = w1.g_2.x;
            Function0 constructor = nodeCompanion.a();
            Function3 skippableUpdate = u1.v_2.b(modifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updater = l3_2.a($composer2);
            l3_2.b(updater, measurePolicy, nodeCompanion.e());
            l3_2.b(updater, currentCompositionLocalMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.invoke(j2_2.a(j2_2.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title is looked up from the entry's titleId and drawn in the theme's text color
            // and title style.
            String title = b2.e_2.a(item.getTitleId(), $composer2, 0);
            TextStyle titleStyle = ((AppTypography) $composer2.consume(app.theme.ThemeLocals.getLocalAppTypography())).getTitleStyle();
            w1_2.b(title, null, ((AppColors) $composer2.consume(ThemeKt.getLocalAppColors())).getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer2, 0, 0, 65530);
            // The same 12, through q2.g_2.p, sizes both t0_2.a calls placed between the texts, so
            // the two gaps stay equal.
            float verticalSpacing = 12;
            t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(verticalSpacing)), $composer2, 6);
            String subtitle = b2.e_2.a(item.getSubtitleId(), $composer2, 0);
            TextStyle subtitleStyle = ((AppTypography) $composer2.consume(app.theme.ThemeLocals.getLocalAppTypography())).getSubtitleStyle();
            w1_2.b(subtitle, null, ((AppColors) $composer2.consume(ThemeKt.getLocalAppColors())).getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer2, 0, 0, 65530);
            t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(verticalSpacing)), $composer2, 6);
            String content = b2.e_2.a(item.getContentId(), $composer2, 0);
            TextStyle contentStyle = ((AppTypography) $composer2.consume(app.theme.ThemeLocals.getLocalAppTypography())).getContentStyle();
            // The body text goes to LinkifyText with the theme's link color; the supplied
            // UriHandler forwards any uri passed to openUri, required to be non-null, to
            // onLinkClick.
            TextViewKt.LinkifyText(content, null, 0L, null, false, null, 0L, 0L, null, ((AppColors) $composer2.consume(ThemeKt.getLocalAppColors())).getLinkColor(), null, 0, 0, null, contentStyle, new androidx.compose.ui.platform.UriHandler() {
                @Override
                public void openUri(String uri) {
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    onLinkClick.invoke(uri);
                }
            }, false, null, null, $composer2, 0, 0, 474622);
            // Closes the groups in reverse order of opening; this runs only on the non-skipped
            // path, matching the opens inside the same branch.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (n_2.I()) {
                n_2.S();
            }
        }
        // Reached on both paths; the restart lambda reruns licenseItem through
        // licenseItemRecompose with $changed | 1 passed through a2_2.a.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ItemRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ItemRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    LicenseScreenKt.licenseItemRecompose(item, onLinkClick, composer, a2_2.a($changed | 1));
                }
            }
            endRestartGroup.updateScope(new ItemRestart());
        }
    }

    /**
     * Thin forward to licenseItem, used by LicenseItemContent and the item restart lambda.
     */
    public static final void licenseItemRecompose(LicenseItemData item, Function1<? super String, Unit> onLinkClick, Composer $composer, int $changed) {
        licenseItem(item, onLinkClick, $composer, $changed);
    }

    /**
     * Thin forward to licenseView, used by the view restart lambda.
     */
    public static final void licenseViewRecompose(List<LicenseItemData> items, Function1<? super String, Unit> onLinkClick, Composer $composer, int $changed) {
        licenseView(items, onLinkClick, $composer, $changed);
    }
}
