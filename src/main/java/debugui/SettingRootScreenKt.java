/*
 * Builds the settings screen with Compose. SettingScreen lays out a full-size column with a back
 * toolbar, assembles an ordered list of SettingData entries from view-model state and the
 * debug-mode flow, and passes it to SettingPage. SettingPage turns each entry into a lazy list
 * item that draws it through SettingItem, a card row of icon, title and optional badge whose click
 * runs the entry's action. Each function opens a restart group, may skip its body when its change
 * flags allow, and after closing the group registers a Restart object that calls it again with the
 * same arguments.
 */
package debugui;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.ui.setting.SettingRootViewModel;

import app.debug.DebugSettings;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ThemeKt;
import app.ui.card.CardKt;
import app.ui.text.TextViewKt;
import app.ui.text.ToolbarKt;

import a0.BackgroundKt;
import a0.ClickableKt;
import d0.PaddingKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import d0.c_2;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import d0.o0_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import d0.t0_2;

import e0.w_2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.text.TextStyle;

import gk.y_2;

import hk.r_2;

import java.util.List;

import m0.w1_2;

import q0.a2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.j2_2;
import q0.l3_2;
import androidx.compose.runtime.Composer;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;
import q0.y2_2;

import q2.s_2;

import tk.p_2;

import androidx.compose.ui.layout.MeasurePolicy;

import uk.o_2;
import uk.q_2;

public final class SettingRootScreenKt {

    /**
     * Draws one entry as a clickable card row. changed holds the caller's change flags and
     * defaults marks omitted arguments; both are merged into dirty to decide whether the body can
     * be skipped.
     */
    public static final void SettingItem(Modifier modifier, final SettingData settingData, Composer composer, final int changed, final int defaults) {
        o_2.i(settingData, "settingData");
        final Composer restartComposer = composer.startRestartGroup(1957346234);
        int dirty = changed;
        // For each parameter, an omitted argument forces its bits (6 or 48); otherwise, if the
        // caller left that parameter's bits (mask 14 or 112) at zero, the composer compares it
        // with the last value and records changed (4 or 32) or unchanged (2 or 16).
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(settingData) ? 32 : 16;
        }
        // Example: modifier omitted (6) and settingData unchanged (16) give dirty 22, and 22 & 91
        // = 18, so the body is skipped while the composer is skipping; if settingData changed
        // instead (32), dirty is 38 and 38 & 91 = 2, so the row is redrawn.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Substitution happens only on the drawing path; when the body is skipped, modifier
            // keeps the caller's value, which Restart then passes back with the same defaults.
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (n_2.I()) {
                n_2.T(1957346234, dirty, -1, "com.evberia.messagechecker.ui.setting.SettingItem (SettingRootScreen.kt:152)");
            }
            // Final copy of modifier, taken after any default substitution, so the local
            // ItemContent class can read it when the card's content runs.
            final Modifier itemModifier = modifier;
            // Row with icon, title and optional badge; clicking it runs the item's action
            final class ItemContent extends q_2 implements p_2 {
                public ItemContent() {
                    super(2);
                }

                @Override
                public Object P0(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void content(Composer rowComposer, int rowChanged) {
                    // Content skips when rowChanged & 0xb equals 2 and the composer is skipping;
                    // other combinations, such as 3 or 4, emit the whole row.
                    if ((rowChanged & 0xb) == 2 && rowComposer.getSkipping()) {
                        rowComposer.skipToGroupEnd();
                    } else {
                        if (n_2.I()) {
                            n_2.T(157083495, rowChanged, -1, "com.evberia.messagechecker.ui.setting.SettingItem.<anonymous> (SettingRootScreen.kt:156)");
                        }
                        Alignment.Vertical verticalAlignment = c1.b_2.a.i();
                        Modifier fillWidth = SizeKt.h(itemModifier, 0.0F, 1, null);
                        // Keeps one SettingItemClickHandler per row across recompositions: it is
                        // rebuilt only when settingData differs from the last composition or
                        // nothing is stored yet (the Empty sentinel), so an unchanged entry reuses
                        // the same handler object.
                        rowComposer.startReplaceableGroup(1157296644);
                        boolean dataChanged = rowComposer.changed(settingData);
                        Object clickHandler = rowComposer.rememberedValue();
                        if (dataChanged || clickHandler == Composer.Companion.getEmpty()) {
                            clickHandler = new SettingItemClickHandler(settingData);
                            rowComposer.updateRememberedValue(clickHandler);
                        }
                        rowComposer.endReplaceableGroup();
                        // The remembered handler goes to ClickableKt.e on the full-width modifier,
                        // and PaddingKt.i with 16 is applied to that result; swapping the order
                        // changes which modifier the padding wraps.
                        Modifier rowModifier = PaddingKt.i(ClickableKt.e(fillWidth, false, null, null, (tk.a_2) clickHandler, 7, null), q2.g_2.p(16));
                        // Opens the row's layout groups; the end calls at the bottom close them in
                        // reverse order, and any mismatch leaves the composer's group stack
                        // unbalanced.
                        rowComposer.startReplaceableGroup(693286680);
                        MeasurePolicy measurePolicy = o0_2.a(c_2.a.g(), verticalAlignment, rowComposer, 48);
                        rowComposer.startReplaceableGroup(-1323940314);
                        int keyHash = q0.i_2.a(rowComposer, 0);
                        CompositionLocalMap localMap = rowComposer.getCurrentCompositionLocalMap();
                        w1.g_2.a_2 uiNode = w1.g_2.x;
                        tk.a_2 constructor = uiNode.a();
                        tk.q_2 materializer = u1.v_2.b(rowModifier);
                        if (!(rowComposer.getApplier() instanceof Applier)) {
                            q0.i_2.c();
                        }
                        // The first composition creates the layout node from the constructor;
                        // later passes reuse the node already in the tree, so the updates below
                        // apply to it either way.
                        rowComposer.startReusableNode();
                        if (rowComposer.getInserting()) {
                            rowComposer.createNode(constructor);
                        } else {
                            rowComposer.useNode();
                        }
                        // On every pass the measure policy and current composition locals are
                        // handed to l3_2.b with uiNode.e() and uiNode.g().
                        Composer updater = l3_2.a(rowComposer);
                        l3_2.b(updater, measurePolicy, uiNode.e());
                        l3_2.b(updater, localMap, uiNode.g());
                        p_2 setKeyHash = uiNode.b();
                        // The key hash is stored and applied only on insertion or when it differs
                        // from the remembered copy, so an unchanged hash causes no node update.
                        if (updater.getInserting() || !o_2.d(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(keyHash));
                            updater.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        // Runs the materializer built from rowModifier before the children are
                        // emitted.
                        materializer.P(j2_2.a(j2_2.b(rowComposer)), rowComposer, 0);
                        rowComposer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        TextViewKt.IconText(null, settingData.getShowIconFont(), ((AppColors) rowComposer.consume(ThemeKt.getLocalAppColors())).getTextPrimary(), s_2.c(28), null, null, null, rowComposer, 3072, 113);
                        Modifier.Companion companion = Modifier.Companion;
                        // One spacing value serves both the spacer after the icon and the one
                        // before the badge.
                        float spacing = 12;
                        t0_2.a(SizeKt.o(companion, q2.g_2.p(spacing)), rowComposer, 6);
                        String title = settingData.getTitle();
                        TextStyle titleStyle = ((AppTypography) rowComposer.consume(ThemeKt.getLocalAppTypography())).getTitleStyle();
                        w1_2.b(title, null, ((AppColors) rowComposer.consume(ThemeKt.getLocalAppColors())).getTextPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, rowComposer, 0, 0, 65530);
                        // The badge branch sits in its own group so drawing or omitting the spacer
                        // and badge does not shift the slots of later calls; both appear only when
                        // the nn.s_2.t check on getBadge() is false.
                        rowComposer.startReplaceableGroup(538413232);
                        if (!nn.s_2.t(settingData.getBadge())) {
                            t0_2.a(SizeKt.o(companion, q2.g_2.p(spacing)), rowComposer, 6);
                            TextViewKt.BadgeText(companion, settingData.getBadge(), ((AppTypography) rowComposer.consume(ThemeKt.getLocalAppTypography())).getLabelStyle(), rowComposer, 6, 0);
                        }
                        rowComposer.endReplaceableGroup();
                        // Closes the children group, the node, then the two outer layout groups,
                        // mirroring the opening order.
                        rowComposer.endReplaceableGroup();
                        rowComposer.endNode();
                        rowComposer.endReplaceableGroup();
                        rowComposer.endReplaceableGroup();
                        if (n_2.I()) {
                            n_2.S();
                        }
                    }
                }
            }
            // Card receives ItemContent wrapped by x0.c_2.b under key 157083495, the same key its
            // content passes to n_2.T; ItemContent reads itemModifier and settingData captured
            // from this call.
            CardKt.Card(null, (kotlin.jvm.functions.Function2) x0.c_2.b(restartComposer, 157083495, true, new ItemContent()), restartComposer, 48, 1);
            if (n_2.I()) {
                n_2.S();
            }
        }
        // A non-null scope lets the composer re-run SettingItem alone; Restart repeats the call
        // with the same modifier, settingData and defaults, and with changed | 1 passed through
        // a2_2.a.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            final class Restart extends q_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object P0(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void content(Composer restartedComposer, int changedFlags) {
                    SettingRootScreenKt.SettingItem(restartModifier, settingData, restartedComposer, a2_2.a(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Lays the entries out in a lazy list, one item per element in list order; an empty list
     * yields no items. No argument comparison is done here, so there is no skip path and the list
     * is emitted on every call.
     */
    public static final void SettingPage(final List list, Composer composer, final int changed) {
        o_2.i(list, "settingList");
        Composer restartComposer = composer.startRestartGroup(-300711561);
        if (n_2.I()) {
            n_2.T(-300711561, changed, -1, "com.evberia.messagechecker.ui.setting.SettingPage (SettingRootScreen.kt:137)");
        }
        // This full-width modifier, item spacing of 20 and content padding of 24 are passed to
        // e0.c_2.a along with PageContent.
        Modifier fillWidth = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
        Arrangement.HorizontalOrVertical itemSpacing = c_2.a.o(q2.g_2.p(20));
        // Adds one lazy item per setting entry
        final class PageContent extends q_2 implements tk.l_2 {
            public PageContent() {
                super(1);
            }

            @Override
            public Object S(Object scopeArg) {
                content((LazyListScope) scopeArg);
                return y_2.a;
            }

            public final void content(LazyListScope lazyListScope) {
                o_2.i(lazyListScope, "$this$LazyColumn");
                // Elements are cast to SettingData as the loop reads them, so a list holding any
                // other type fails with ClassCastException here. Each entry gets its own
                // SettingPageItemContent under key -674819071, the key that class passes to n_2.T.
                for (SettingData settingData : (List<SettingData>) list) {
                    w_2.d(lazyListScope, null, null, x0.c_2.c(-674819071, true, new SettingPageItemContent(settingData)), 3, null);
                }
            }
        }
        e0.c_2.a(fillWidth, null, PaddingKt.a(q2.g_2.p(24)), false, itemSpacing, null, null, false, new PageContent(), restartComposer, 24966, 234);
        if (n_2.I()) {
            n_2.S();
        }
        // Restart re-invokes SettingPage with the same list, passing changed | 1 through a2_2.a.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends q_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object P0(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void content(Composer restartedComposer, int changedFlags) {
                    SettingRootScreenKt.SettingPage(list, restartedComposer, a2_2.a(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Composes the whole settings screen for settingRootViewModel: toolbar, then the entry list.
     * Entries are rebuilt on each run from current view-model state, and each click object calls
     * exactly one view-model method.
     */
    public static final void SettingScreen(final SettingRootViewModel settingRootViewModel, Composer composer, final int changed) {
        o_2.i(settingRootViewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(1651931438);
        if (n_2.I()) {
            n_2.T(1651931438, changed, -1, "com.evberia.messagechecker.ui.setting.SettingScreen (SettingRootScreen.kt:39)");
        }
        // Value read from the debug-mode flow for this composition; it only decides whether the
        // Debug entry is appended at the end of the list.
        boolean debugMode = (Boolean) y2_2.a(DebugSettings.INSTANCE.getDebugModeFlow(), Boolean.FALSE, null, restartComposer, 56, 2).getValue();
        // These three calls run on each execution of SettingScreen, before any of the view-model
        // states below are read.
        settingRootViewModel.toggleSwitch();
        settingRootViewModel.loadNewFeature();
        settingRootViewModel.refreshAiSummary();
        // Root column modifier: SizeKt.f on Modifier.Companion, then BackgroundKt.d with the
        // theme's background color.
        Modifier background = BackgroundKt.d(SizeKt.f(Modifier.Companion, 0.0F, 1, null), ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getBackground(), null, 2, null);
        // Column node emission follows the same create-or-reuse and key-hash steps as the row in
        // SettingItem; its groups close only after SettingPage returns.
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = d0.k_2.a(c_2.a.h(), c1.b_2.a.k(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int keyHash = q0.i_2.a(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        w1.g_2.a_2 uiNode = w1.g_2.x;
        tk.a_2 constructor = uiNode.a();
        tk.q_2 materializer = u1.v_2.b(background);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            q0.i_2.c();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Composer updater = l3_2.a(restartComposer);
        l3_2.b(updater, measurePolicy, uiNode.e());
        l3_2.b(updater, localMap, uiNode.g());
        p_2 setKeyHash = uiNode.b();
        if (updater.getInserting() || !o_2.d(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        materializer.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        final class BackClick extends q_2 implements tk.a_2 {
            public BackClick() {
                super(0);
            }

            @Override
            public Object D() {
                run();
                return y_2.a;
            }

            public final void run() {
                settingRootViewModel.navigateBack();
            }
        }
        // Toolbar title comes from R.string.setting; its back action BackClick calls navigateBack
        // on the view model.
        ToolbarKt.BackTitleTopBar(b2.e_2.a(R.string.setting, restartComposer, 0), null, null, null, new BackClick(), null, null, null, null, restartComposer, 0, 494);
        // These five entries are always present and always first, in this order.
        SettingData[] items = new SettingData[5];
        String notificationTitle = b2.e_2.a(R.string.setting_notification, restartComposer, 0);
        String notificationIcon = b2.e_2.a(R.string.icon_notification, restartComposer, 0);
        // The badge lookup reads a resource only when the switch state is true, so it gets its own
        // group to keep slot positions identical in both cases; false leaves the badge as an empty
        // string.
        restartComposer.startReplaceableGroup(1637102733);
        String notificationBadge = ((Boolean) settingRootViewModel.getSwitchState().getValue()).booleanValue() ? b2.e_2.a(R.string.new_function, restartComposer, 0) : "";
        restartComposer.endReplaceableGroup();
        final class NotificationClick extends q_2 implements tk.a_2 {
            public NotificationClick() {
                super(0);
            }

            @Override
            public Object D() {
                run();
                return y_2.a;
            }

            public final void run() {
                settingRootViewModel.openPolicy();
            }
        }
        // First entry: its click runs openPolicy on the view model.
        items[0] = new SettingData(notificationTitle, notificationIcon, notificationBadge, new NotificationClick());
        String autoReplyTitle = b2.e_2.a(R.string.auto_reply_mode, restartComposer, 0);
        String autoReplyIcon = b2.e_2.a(R.string.icon_autoreply, restartComposer, 0);
        // Same pattern for the second entry, keyed on the new-feature state; its click runs
        // openSupport.
        restartComposer.startReplaceableGroup(1637103104);
        String autoReplyBadge = ((Boolean) settingRootViewModel.getNewFeatureState().getValue()).booleanValue() ? b2.e_2.a(R.string.new_function, restartComposer, 0) : "";
        restartComposer.endReplaceableGroup();
        final class AutoReplyClick extends q_2 implements tk.a_2 {
            public AutoReplyClick() {
                super(0);
            }

            @Override
            public Object D() {
                run();
                return y_2.a;
            }

            public final void run() {
                settingRootViewModel.openSupport();
            }
        }
        items[1] = new SettingData(autoReplyTitle, autoReplyIcon, autoReplyBadge, new AutoReplyClick());
        final class SelectedAppsClick extends q_2 implements tk.a_2 {
            public SelectedAppsClick() {
                super(0);
            }

            @Override
            public Object D() {
                run();
                return y_2.a;
            }

            public final void run() {
                settingRootViewModel.updateAuthApps();
            }
        }
        // Third entry has an empty badge; its click runs updateAuthApps.
        items[2] = new SettingData(b2.e_2.a(R.string.setting_selected_apps, restartComposer, 0), b2.e_2.a(R.string.icon_apps, restartComposer, 0), "", new SelectedAppsClick());
        final class FavoriteAppsClick extends q_2 implements tk.a_2 {
            public FavoriteAppsClick() {
                super(0);
            }

            @Override
            public Object D() {
                run();
                return y_2.a;
            }

            public final void run() {
                settingRootViewModel.updateAuthAppsAndNavigate();
            }
        }
        // Fourth entry: empty badge, click runs updateAuthAppsAndNavigate.
        items[3] = new SettingData(b2.e_2.a(R.string.setting_my_favorite_apps, restartComposer, 0), b2.e_2.a(R.string.icon_myfavapps, restartComposer, 0), "", new FavoriteAppsClick());
        final class DetectionClick extends q_2 implements tk.a_2 {
            public DetectionClick() {
                super(0);
            }

            @Override
            public Object D() {
                run();
                return y_2.a;
            }

            public final void run() {
                settingRootViewModel.openPrivacy();
            }
        }
        // Fifth entry: empty badge, click runs openPrivacy.
        items[4] = new SettingData(b2.e_2.a(R.string.setting_information_detection, restartComposer, 0), b2.e_2.a(R.string.icon_scan, restartComposer, 0), "", new DetectionClick());
        // Entries after the first five are added to this list. Worked count: AI summary state true
        // and debug mode false give 5 + 1 + 3 = 9 entries; both true give 10, both false give 8.
        List list = r_2.p(items);
        // The outer group spans all appended entries, including the conditional Debug entry; the
        // inner group wraps only the AI summary branch, whose resource lookups run only when its
        // state is true.
        restartComposer.startReplaceableGroup(1637104016);
        restartComposer.startReplaceableGroup(1637104036);
        // AI summary entry, with the R.string.beta text as its badge; its click runs openLicenses.
        if ((Boolean) settingRootViewModel.getAiSummaryState().getValue()) {
            String aiSummaryTitle = b2.e_2.a(R.string.ai_summary, restartComposer, 0);
            String aiSummaryIcon = b2.e_2.a(R.string.icon_ai, restartComposer, 0);
            String aiSummaryBadge = b2.e_2.a(R.string.beta, restartComposer, 0);
            final class AiSummaryClick extends q_2 implements tk.a_2 {
                public AiSummaryClick() {
                    super(0);
                }

                @Override
                public Object D() {
                    run();
                    return y_2.a;
                }

                public final void run() {
                    settingRootViewModel.openLicenses();
                }
            }
            list.add(new SettingData(aiSummaryTitle, aiSummaryIcon, aiSummaryBadge, new AiSummaryClick()));
        }
        restartComposer.endReplaceableGroup();
        final class AboutClick extends q_2 implements tk.a_2 {
            public AboutClick() {
                super(0);
            }

            @Override
            public Object D() {
                run();
                return y_2.a;
            }

            public final void run() {
                settingRootViewModel.openTermsOfService();
            }
        }
        // About, feedback and report entries are always appended after the optional AI summary;
        // their clicks run openTermsOfService, openFeedback and openNewFeatureSetting in that
        // order.
        list.add(new SettingData(b2.e_2.a(R.string.setting_about, restartComposer, 0), b2.e_2.a(R.string.icon_info, restartComposer, 0), "", new AboutClick()));
        final class FeedbackClick extends q_2 implements tk.a_2 {
            public FeedbackClick() {
                super(0);
            }

            @Override
            public Object D() {
                run();
                return y_2.a;
            }

            public final void run() {
                settingRootViewModel.openFeedback();
            }
        }
        list.add(new SettingData(b2.e_2.a(R.string.setting_feedback, restartComposer, 0), b2.e_2.a(R.string.icon_star_liner, restartComposer, 0), "", new FeedbackClick()));
        final class ReportClick extends q_2 implements tk.a_2 {
            public ReportClick() {
                super(0);
            }

            @Override
            public Object D() {
                run();
                return y_2.a;
            }

            public final void run() {
                settingRootViewModel.openNewFeatureSetting();
            }
        }
        list.add(new SettingData(b2.e_2.a(R.string.report_a_problem, restartComposer, 0), b2.e_2.a(R.string.icon_report_problem, restartComposer, 0), "", new ReportClick()));
        // The Debug entry uses the literal title "Debug" rather than a string resource and runs
        // openAppVersion; as the last add, it always ends the list when present.
        if (debugMode) {
            final class DebugClick extends q_2 implements tk.a_2 {
                public DebugClick() {
                    super(0);
                }

                @Override
                public Object D() {
                    run();
                    return y_2.a;
                }

                public final void run() {
                    settingRootViewModel.openAppVersion();
                }
            }
            list.add(new SettingData("Debug", b2.e_2.a(R.string.icon_message_checker, restartComposer, 0), "", new DebugClick()));
        }
        restartComposer.endReplaceableGroup();
        // The finished list goes to SettingPage inside the column, then the children group, node
        // and the two layout groups close in reverse order of opening.
        SettingPage(list, restartComposer, 8);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (n_2.I()) {
            n_2.S();
        }
        // Restart re-invokes SettingScreen with the same view model, passing changed | 1 through
        // a2_2.a.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends q_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object P0(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void content(Composer restartedComposer, int changedFlags) {
                    SettingRootScreenKt.SettingScreen(settingRootViewModel, restartedComposer, a2_2.a(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
