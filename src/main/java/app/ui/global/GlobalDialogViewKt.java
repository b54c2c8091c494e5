/*
 * Draws the app's global dialogs by calling the Compose runtime's Composer API directly.
 * GlobalDialogView reads a ViewEvent from a MutableState and takes exactly one branch. A branch
 * may compose nothing, a download progress sheet, a MiddleDialogKt.showConfirmDialog dialog, a
 * bottom guide sheet, or a SlideshowDialogs.SlideshowDialog. The bottom guide sheets come from
 * OpenDetectionsDialogView, OpenHintAppDialogView and OpenAutoStartDialogView, which fill fixed
 * resource ids into BottomGuideDialogView; that method lays out an optional image, title, message,
 * two buttons and a close control. Every composable here follows one protocol: compute 3-bit
 * change flags per parameter, skip when all are unchanged, otherwise open groups and nodes in a
 * strict start/end order, then register a restart lambda that calls the same function again.
 */
package app.ui.global;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import a0.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import d0.PaddingKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;
import app.mode.DialogType;
import app.mode.LogScreen;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.DimensKt;
import app.theme.ThemeKt;
import app.ui.text.ButtonKt;
import app.ui.text.TextViewKt;
import com.evberia.messagechecker.R;
import androidx.compose.foundation.layout.PaddingValues;
import d0.o0_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import d0.t0_2;
import androidx.compose.ui.text.TextStyle;
import gk.y_2;
import h1.d1_2;
import h1.n1_2;
import h1.r4_2;
import hk.r_2;
import java.util.List;
import m0.w1_2;
import q0.a2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.j2_2;
import q0.l3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q2.s_2;
import tk.p_2;
import tk.q_2;
import androidx.compose.ui.layout.MeasurePolicy;
import uk.o_2;
import x1.x0_2;
import ui.util.dialog.MiddleDialogKt;
import ui.util.dialog.MsgCheckerDialogImageData;
import ui.util.dialog.SlideshowDialogs;

/** Global dialog composables. */
public abstract class GlobalDialogViewKt {
    // Default no-op callbacks for the optional lambda parameters.
    private static final Function0 BOTTOM_GUIDE_DEFAULT_ON_CLOSE_CLICK = () -> y_2.a;
    private static final Function0 BOTTOM_GUIDE_DEFAULT_ON_PRIMARY_CLICK = () -> y_2.a;
    private static final Function0 BOTTOM_GUIDE_DEFAULT_ON_SECONDARY_CLICK = () -> y_2.a;
    /**
     * GlobalDialogView falls back to this when its caller omits onDismiss, so an IdleEvent then
     * has no effect besides composing nothing.
     */
    private static final Function0 GLOBAL_DIALOG_DEFAULT_ON_DISMISS = () -> y_2.a;
    private static final Function0 AUTO_START_DEFAULT_ON_POSITIVE_CLICK = () -> y_2.a;
    private static final Function0 AUTO_START_DEFAULT_ON_CLOSE_CLICK = () -> y_2.a;
    private static final Function0 DETECTIONS_DEFAULT_ON_POSITIVE_CLICK = () -> y_2.a;
    private static final Function0 DETECTIONS_DEFAULT_ON_CLOSE_CLICK = () -> y_2.a;
    private static final Function0 HINT_APP_DEFAULT_ON_POSITIVE_CLICK = () -> y_2.a;

    /**
     * Draws the update sheet as nested layout nodes: a box, a column with a background, a card
     * column holding a row of logo and text, and then o0.e_2.a, which receives the progress value.
     * In i, bit 0 is set on restarts and bits 1-3 hold the flag for progress. Bit 0 of i2 set
     * means progress was omitted, and it then resolves to 0.
     */
    public static final void BottomDownloadProgressView(float progress, Composer composer, int i, int i2) {
        int i5 = i;
        float f2 = progress;
        Composer restartComposer = composer.startRestartGroup(850177848);
        // An omitted progress gets 6 in its slot and is never compared. Otherwise, if the caller
        // left bits 1-3 at 0, the composer's changed() check writes 4 when the value differs from
        // the last composition and 2 when it is the same.
        if ((i2 & 1) != 0) {
            i5 = i | 6;
        } else if ((i & 14) == 0) {
            i5 = (restartComposer.changed(progress) ? 4 : 2) | i;
        }
        // Mask 11 keeps bit 0 and the bits worth 2 and 8 in the progress slot. The body is skipped
        // only when the masked value is exactly 2 and the composer allows skipping. Example: i = 0
        // and an unchanged progress give i5 = 2, so the composer jumps to the group end. A changed
        // value (4) masks to 0 and runs the body. An omitted one (6) also masks to 2.
        if ((i5 & 11) != 2 || !restartComposer.getSkipping()) {
            // The default is resolved only on the path that composes. On the skip path, f2 keeps
            // the passed value, and the restart lambda captures that value.
            if ((i2 & 1) != 0) {
                f2 = 0.0f;
            } else {
                f2 = progress;
            }
            // The q0.n_2.T call here and the q0.n_2.S call at the end are both gated on
            // q0.n_2.I(), so they always come as a pair around the body.
            if (q0.n_2.I()) {
                q0.n_2.T(850177848, i5, -1, "com.evberia.messagechecker.ui.util.global.BottomDownloadProgressView (GlobalDialogView.kt:495)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSizeModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
            c1.b_2.a_2 alignmentCompanion = c1.b_2.a;
            Alignment boxAlignment = alignmentCompanion.b();
            // Every layout node in this file is opened in the same order: an outer replaceable
            // group, the measure policy, a second group, the key hash and composition-local map,
            // startReusableNode, then createNode or useNode. After that come the updater writes,
            // the content call and an inner group for the children. The end calls further down
            // must close these in exactly the reverse order, or the composer's group structure
            // breaks.
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy1 = d0.f_2.h(boxAlignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash1 = q0.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap1 = restartComposer.getCurrentCompositionLocalMap();
            w1.g_2.a_2 nodeCompanion = w1.g_2.x;
            tk.a_2 factory1 = nodeCompanion.a();
            q_2 content1 = u1.v_2.b(fillMaxSizeModifier);
            // q0.i_2.c() runs only when the current applier is not an Applier. Node work continues
            // after it either way.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            restartComposer.startReusableNode();
            // getInserting() is true the first time this position is composed, so the node is
            // built from factory1. On later passes the node already in the slot table is reused
            // through useNode().
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory1);
            } else {
                restartComposer.useNode();
            }
            // The first two writes to the node through l3_2.b are the measure policy and the
            // current composition-local map, each paired with its own setter from nodeCompanion.
            Composer updater1 = l3_2.a(restartComposer);
            l3_2.b(updater1, measurePolicy1, nodeCompanion.e());
            l3_2.b(updater1, localMap1, nodeCompanion.g());
            p_2 setKeyHash1 = nodeCompanion.b();
            // The key hash is remembered and applied to the node only when inserting or when it
            // differs from the stored value. An unchanged position therefore costs no apply call.
            if (updater1.getInserting() || !o_2.d(updater1.rememberedValue(), Integer.valueOf(keyHash1))) {
                updater1.updateRememberedValue(Integer.valueOf(keyHash1));
                updater1.apply(Integer.valueOf(keyHash1), setKeyHash1);
            }
            // The content derived from the modifier runs after the updater writes and before the
            // children's group opens. Moving it would change the slot positions of everything that
            // follows.
            content1.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The column background is d1_2.a_2.e built from two colors: n1_2.b.d() and the
            // theme's primary background. The 80 dp length is converted with DimensKt.toPx because
            // the argument is a pixel float. Reading LocalAppColors through consume ties this
            // scope to theme changes.
            Modifier gradientModifier = BackgroundKt.b(SizeKt.h(modifierCompanion, 0.0f, 1, null), d1_2.a_2.e(d1_2.b, r_2.m(new Object[]{n1_2.g(n1_2.b.d()), n1_2.g(((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getPrimaryBackground())}), 0.0f, DimensKt.toPx(q2.g_2.p(80), restartComposer, 6), 0, 10, null), null, 0.0f, 6, null);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy2 = d0.k_2.a(d0.c_2.a.h(), alignmentCompanion.k(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash2 = q0.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap2 = restartComposer.getCurrentCompositionLocalMap();
            tk.a_2 factory2 = nodeCompanion.a();
            q_2 content2 = u1.v_2.b(gradientModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory2);
            } else {
                restartComposer.useNode();
            }
            Composer updater2 = l3_2.a(restartComposer);
            l3_2.b(updater2, measurePolicy2, nodeCompanion.e());
            l3_2.b(updater2, localMap2, nodeCompanion.g());
            p_2 setKeyHash2 = nodeCompanion.b();
            if (updater2.getInserting() || !o_2.d(updater2.rememberedValue(), Integer.valueOf(keyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(keyHash2));
                updater2.apply(Integer.valueOf(keyHash2), setKeyHash2);
            }
            content2.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // t0_2.a takes a 55 dp SizeKt.i as the first child of the column, so it sits inside
            // the region that has that background, above the card.
            t0_2.a(SizeKt.i(modifierCompanion, q2.g_2.p(55)), restartComposer, 6);
            long cardColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getCardBackground();
            float f3 = 25;
            float topStartRadius = q2.g_2.p(f3);
            float topEndRadius = q2.g_2.p(f3);
            float f4 = 0;
            // The card background uses the theme card color and a shape from i0.g_2.d. The first
            // two radii are 25 dp, named topStartRadius and topEndRadius. The last two are 0.
            Modifier cardModifier = BackgroundKt.c(modifierCompanion, cardColor, i0.g_2.d(topStartRadius, topEndRadius, q2.g_2.p(f4), q2.g_2.p(f4)));
            float f5 = 28;
            // PaddingKt.l gets 28 dp for its first three edges and 36 dp for the last. f5 stays 28
            // and is reused below for the t0_2.a placed before o0.e_2.a.
            Modifier paddedCardModifier = PaddingKt.l(cardModifier, q2.g_2.p(f5), q2.g_2.p(f5), q2.g_2.p(f5), q2.g_2.p(36));
            Alignment.Horizontal cardAlignment = alignmentCompanion.g();
            restartComposer.startReplaceableGroup(-483455358);
            // The flag argument 48 (6 shifted into slot 1) marks the alignment argument as static
            // for d0.k_2.a.
            MeasurePolicy measurePolicy3 = d0.k_2.a(d0.c_2.a.h(), cardAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash3 = q0.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap3 = restartComposer.getCurrentCompositionLocalMap();
            tk.a_2 factory3 = nodeCompanion.a();
            q_2 content3 = u1.v_2.b(paddedCardModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory3);
            } else {
                restartComposer.useNode();
            }
            Composer updater3 = l3_2.a(restartComposer);
            l3_2.b(updater3, measurePolicy3, nodeCompanion.e());
            l3_2.b(updater3, localMap3, nodeCompanion.g());
            p_2 setKeyHash3 = nodeCompanion.b();
            if (updater3.getInserting() || !o_2.d(updater3.rememberedValue(), Integer.valueOf(keyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(keyHash3));
                updater3.apply(Integer.valueOf(keyHash3), setKeyHash3);
            }
            content3.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Alignment.Vertical rowAlignment = alignmentCompanion.i();
            restartComposer.startReplaceableGroup(693286680);
            // This node takes its measure policy from o0_2.a, whereas the column nodes here use
            // d0.k_2.a. RowScopeInstance is the scope taken inside it, with vertical alignment
            // from alignmentCompanion.i().
            MeasurePolicy measurePolicy4 = o0_2.a(d0.c_2.a.g(), rowAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash4 = q0.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap4 = restartComposer.getCurrentCompositionLocalMap();
            tk.a_2 factory4 = nodeCompanion.a();
            q_2 content4 = u1.v_2.b(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory4);
            } else {
                restartComposer.useNode();
            }
            Composer updater4 = l3_2.a(restartComposer);
            l3_2.b(updater4, measurePolicy4, nodeCompanion.e());
            l3_2.b(updater4, localMap4, nodeCompanion.g());
            p_2 setKeyHash4 = nodeCompanion.b();
            if (updater4.getInserting() || !o_2.d(updater4.rememberedValue(), Integer.valueOf(keyHash4))) {
                updater4.updateRememberedValue(Integer.valueOf(keyHash4));
                updater4.apply(Integer.valueOf(keyHash4), setKeyHash4);
            }
            content4.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float f6 = 60;
            // The logo modifier applies SizeKt.i and SizeKt.o, both at 60 dp, then a
            // primary-background fill clipped by i0.g_2.c at 12 dp.
            Modifier logoModifier = BackgroundKt.c(SizeKt.o(SizeKt.i(modifierCompanion, q2.g_2.p(f6)), q2.g_2.p(f6)), ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getPrimaryBackground(), i0.g_2.c(q2.g_2.p(12)));
            // The drawable id R.drawable.ic_widget_app_logo is resolved through bc.a_2.d, and the
            // empty string goes in as the second argument of a0.c0_2.a.
            a0.c0_2.a(bc.a_2.d(R.drawable.ic_widget_app_logo, null, null, null, false, 0, 0, restartComposer, 0, 126), "", logoModifier, null, null, 0.0f, null, restartComposer, dc.h_2.P | 48, 120);
            // A 20 dp t0_2.a separates the logo node from the text column in the row.
            t0_2.a(SizeKt.o(modifierCompanion, q2.g_2.p(20)), restartComposer, 6);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy5 = d0.k_2.a(d0.c_2.a.h(), alignmentCompanion.k(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash5 = q0.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap5 = restartComposer.getCurrentCompositionLocalMap();
            tk.a_2 factory5 = nodeCompanion.a();
            q_2 content5 = u1.v_2.b(modifierCompanion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory5);
            } else {
                restartComposer.useNode();
            }
            Composer updater5 = l3_2.a(restartComposer);
            l3_2.b(updater5, measurePolicy5, nodeCompanion.e());
            l3_2.b(updater5, localMap5, nodeCompanion.g());
            p_2 setKeyHash5 = nodeCompanion.b();
            if (updater5.getInserting() || !o_2.d(updater5.rememberedValue(), Integer.valueOf(keyHash5))) {
                updater5.updateRememberedValue(Integer.valueOf(keyHash5));
                updater5.apply(Integer.valueOf(keyHash5), setKeyHash5);
            }
            content5.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // Both strings come from b2.e_2.a by resource id. Typography and colors are read from
            // theme composition locals right before each use.
            String appName = b2.e_2.a(R.string.application_name, restartComposer, 0);
            TextStyle appNameStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getHeadline();
            w1_2.b(appName, null, ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getPrimaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appNameStyle, restartComposer, 0, 0, 65530);
            // f8 = 4 dp is used for two things: the t0_2.a between the two texts and the i0.g_2.c
            // corner radius given to o0.e_2.a further down.
            float f8 = 4;
            t0_2.a(SizeKt.i(modifierCompanion, q2.g_2.p(f8)), restartComposer, 6);
            String updatingText = b2.e_2.a(R.string.updating, restartComposer, 0);
            TextStyle updatingStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getCaption();
            w1_2.b(updatingText, null, ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getSecondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, updatingStyle, restartComposer, 0, 0, 65530);
            // These four calls close the text column. Each node closes with endReplaceableGroup,
            // endNode, then two more endReplaceableGroup calls, matching its four starts. The next
            // four close the row.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // This block closes the row node, which brings the composer back into the card column
            // before the 28 dp t0_2.a and o0.e_2.a are added.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            t0_2.a(SizeKt.i(modifierCompanion, q2.g_2.p(f5)), restartComposer, 6);
            // o0.e_2.a receives f2, a full-width modifier clipped with 4 dp corners, and the theme
            // progress-indicator and progress-track colors. The flags i5 & 14 forward only the
            // progress slot (bits 1-3), so the comparison made above is not repeated.
            o0.e_2.a(f2, e1.f_2.a(SizeKt.h(modifierCompanion, 0.0f, 1, null), i0.g_2.c(q2.g_2.p(f8))), ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getProgressIndicator(), ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getProgressTrack(), restartComposer, i5 & 14, 0);
            // From here the card column, the gradient column and the outer box close, four calls
            // each, innermost first.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (q0.n_2.I()) {
                q0.n_2.S();
            }
        } else {
            // When skipping, nothing is emitted. The previously composed nodes stay as they were.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope can trigger a restart. Otherwise
        // the lambda registered on the returned scope lets the runtime rerun only this function.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The resolved progress is captured, so a restart uses the value that the last
            // composing pass actually used.
            final float progressValue = f2;
            // Re-invoked by the runtime when this scope recomposes.
            restartScope.updateScope((p_2) (composerArg, changedArg) -> {
                // Passing i | 1 with the original i2 means a restart still sees the caller's
                // omitted bit, so an omitted progress resolves to 0 again.
                BottomDownloadProgressView(progressValue, (Composer) composerArg, a2_2.a(i | 1), i2);
                return y_2.a;
            });
        }
    }

    /**
     * This is the sheet layout shared by the three Open* methods. The outer box holds a full-width
     * box, and inside that is a column with the background, the caller's padding and the content,
     * followed by the optional close control node. Each nullable Integer is a resource id, and a
     * null one drops both its element and the t0_2.a calls around it. The ten parameters take
     * 3-bit slots in bits 1-30 of i, and bit k of i2 marks parameter k as omitted.
     */
    public static final void BottomGuideDialogView(PaddingValues paddingValues, Integer imageRes, Integer titleRes, Integer messageRes, boolean showClose, Function0 onCloseClick, Integer primaryButtonRes, Function0 onPrimaryClick, Integer secondaryButtonRes, Function0 onSecondaryClick, Composer composer, int i, int i2) {
        int i3 = i;
        PaddingValues paddingValuesValue = paddingValues;
        Integer imageResValue = imageRes;
        Integer titleResValue = titleRes;
        Integer messageResValue = messageRes;
        boolean showCloseValue = showClose;
        Function0 onCloseClickValue = onCloseClick;
        Integer primaryButtonResValue = primaryButtonRes;
        Function0 onPrimaryClickValue = onPrimaryClick;
        Integer secondaryButtonResValue = secondaryButtonRes;
        Function0 onSecondaryClickValue = onSecondaryClick;
        Composer restartComposer = composer.startRestartGroup(-196926923);
        // The same pattern repeats for every parameter k: an omitted one writes 6 shifted into its
        // slot (0x30, 0x180, ..., 0x30000000). If the caller left the slot at 0, 4 or 2 is shifted
        // in instead. Data values use changed(), which compares with equals. The three callbacks
        // use changedInstance(), which compares identity, so a new lambda instance counts as a
        // change.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 0xe) == 0) {
            i3 = (restartComposer.changed(paddingValues) ? 4 : 2) | i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 0x30;
        } else if ((i & 0x70) == 0) {
            i3 |= restartComposer.changed(imageRes) ? 32 : 16;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 0x180;
        } else if ((i & 0x380) == 0) {
            i3 |= restartComposer.changed(titleRes) ? 256 : 128;
        }
        int i7 = i2 & 8;
        if (i7 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            i3 |= restartComposer.changed(messageRes) ? 2048 : 1024;
        }
        int i8 = i2 & 0x10;
        if (i8 != 0) {
            i3 |= 0x6000;
        } else if ((i & 0xe000) == 0) {
            i3 |= restartComposer.changed(showClose) ? 16384 : 8192;
        }
        int i9 = i2 & 0x20;
        if (i9 != 0) {
            i3 |= 0x30000;
        } else if ((i & 0x70000) == 0) {
            i3 |= restartComposer.changedInstance(onCloseClick) ? 131072 : 65536;
        }
        int i10 = i2 & 0x40;
        if (i10 != 0) {
            i3 |= 0x180000;
        } else if ((i & 0x380000) == 0) {
            i3 |= restartComposer.changed(primaryButtonRes) ? 1048576 : 524288;
        }
        int i11 = i2 & 0x80;
        if (i11 != 0) {
            i3 |= 0xc00000;
        } else if ((i & 0x1c00000) == 0) {
            i3 |= restartComposer.changedInstance(onPrimaryClick) ? 8388608 : 4194304;
        }
        int i12 = i2 & 0x100;
        if (i12 != 0) {
            i3 |= 0x6000000;
        } else if ((i & 0xe000000) == 0) {
            i3 |= restartComposer.changed(secondaryButtonRes) ? 67108864 : 33554432;
        }
        int i13 = i2 & 0x200;
        if (i13 != 0) {
            i3 |= 0x30000000;
        } else if ((i & 0x70000000) == 0) {
            i3 |= restartComposer.changedInstance(onSecondaryClick) ? 536870912 : 268435456;
        }
        // 0x5b6db6db keeps bit 0 plus the bits worth 2 and 8 in each of the ten slots. 306783378
        // is 2 in every slot (2 + 16 + 128 + ... + (2 << 27)). The whole sheet is skipped only
        // when every parameter reports unchanged or omitted, no restart bit is set, and the
        // composer allows skipping.
        if ((i3 & 0x5b6db6db) == 306783378 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved only when the body runs. On the skip path the locals keep the
            // passed arguments, and those reach the restart lambda together with the original i2,
            // so the defaults are applied again on that restart.
            if (i4 != 0) {
                paddingValuesValue = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            if (i5 != 0) {
                imageResValue = null;
            }
            if (i6 != 0) {
                titleResValue = null;
            }
            if (i7 != 0) {
                messageResValue = null;
            }
            // showClose defaults to true. The Integer parameters default to null, which hides
            // their element.
            if (i8 != 0) {
                showCloseValue = true;
            }
            // An omitted callback becomes one of the shared no-op fields, so the click handlers
            // built below always have a Function0 to invoke.
            if (i9 != 0) {
                onCloseClickValue = BOTTOM_GUIDE_DEFAULT_ON_CLOSE_CLICK;
            }
            if (i10 != 0) {
                primaryButtonResValue = null;
            }
            if (i11 != 0) {
                onPrimaryClickValue = BOTTOM_GUIDE_DEFAULT_ON_PRIMARY_CLICK;
            }
            if (i12 != 0) {
                secondaryButtonResValue = null;
            }
            if (i13 != 0) {
                onSecondaryClickValue = BOTTOM_GUIDE_DEFAULT_ON_SECONDARY_CLICK;
            }
            if (q0.n_2.I()) {
                q0.n_2.T(-196926923, i3, -1, "com.evberia.messagechecker.ui.util.global.BottomGuideDialogView (GlobalDialogView.kt:367)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outermost node is a box filling its parent, with its alignment from
            // alignmentCompanion.b(). It opens with the same group and node sequence described for
            // BottomDownloadProgressView.
            Modifier fillMaxSizeModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
            c1.b_2.a_2 alignmentCompanion = c1.b_2.a;
            Alignment boxAlignment = alignmentCompanion.b();
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy1 = d0.f_2.h(boxAlignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash1 = q0.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap1 = restartComposer.getCurrentCompositionLocalMap();
            w1.g_2.a_2 nodeCompanion = w1.g_2.x;
            tk.a_2 factory1 = nodeCompanion.a();
            q_2 content1 = u1.v_2.b(fillMaxSizeModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory1);
            } else {
                restartComposer.useNode();
            }
            Composer updater1 = l3_2.a(restartComposer);
            l3_2.b(updater1, measurePolicy1, nodeCompanion.e());
            l3_2.b(updater1, localMap1, nodeCompanion.g());
            p_2 setKeyHash1 = nodeCompanion.b();
            if (updater1.getInserting() || !o_2.d(updater1.rememberedValue(), Integer.valueOf(keyHash1))) {
                updater1.updateRememberedValue(Integer.valueOf(keyHash1));
                updater1.apply(Integer.valueOf(keyHash1), setKeyHash1);
            }
            content1.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier fillMaxWidthModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            restartComposer.startReplaceableGroup(733328855);
            // The inner full-width box is aligned with alignmentCompanion.o(). Its children are
            // the content column and then, when showClose is true, the close control column,
            // composed in that order.
            MeasurePolicy measurePolicy2 = d0.f_2.h(alignmentCompanion.o(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash2 = q0.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap2 = restartComposer.getCurrentCompositionLocalMap();
            tk.a_2 factory2 = nodeCompanion.a();
            q_2 content2 = u1.v_2.b(fillMaxWidthModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory2);
            } else {
                restartComposer.useNode();
            }
            Composer updater2 = l3_2.a(restartComposer);
            l3_2.b(updater2, measurePolicy2, nodeCompanion.e());
            l3_2.b(updater2, localMap2, nodeCompanion.g());
            p_2 setKeyHash2 = nodeCompanion.b();
            if (updater2.getInserting() || !o_2.d(updater2.rememberedValue(), Integer.valueOf(keyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(keyHash2));
                updater2.apply(Integer.valueOf(keyHash2), setKeyHash2);
            }
            content2.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // Leave more room at the top when the close button is shown.
            float topSpace = q2.g_2.p(showCloseValue ? 44 : 29);
            // The same topSpace value feeds both the pixel length given to d1_2.a_2.e here and the
            // dp height of the first t0_2.a in the column. The two therefore stay equal whenever
            // showClose flips, for example 44 dp in both places when the close control is shown.
            float topSpacePx = DimensKt.toPx(topSpace, restartComposer, 0);
            // In the modifier chain, SizeKt.h comes first, then BackgroundKt.b with the two-color
            // value ending in the card background, then PaddingKt.h with the caller's padding. The
            // padding is therefore applied after the background in the chain.
            Modifier gradientModifier = PaddingKt.h(BackgroundKt.b(SizeKt.h(modifierCompanion, 0.0f, 1, null), d1_2.a_2.e(d1_2.b, r_2.m(new Object[]{n1_2.g(n1_2.b.d()), n1_2.g(((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getCardBackground())}), 0.0f, topSpacePx, r4_2.a.a(), 2, null), null, 0.0f, 6, null), paddingValuesValue);
            Alignment.Horizontal columnAlignment = alignmentCompanion.g();
            restartComposer.startReplaceableGroup(-483455358);
            // The arrangement is held in a local because the content column and the close column
            // reuse arrangement.h() below.
            d0.c_2 arrangement = d0.c_2.a;
            MeasurePolicy measurePolicy3 = d0.k_2.a(arrangement.h(), columnAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash3 = q0.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap3 = restartComposer.getCurrentCompositionLocalMap();
            tk.a_2 factory3 = nodeCompanion.a();
            q_2 content3 = u1.v_2.b(gradientModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory3);
            } else {
                restartComposer.useNode();
            }
            Composer updater3 = l3_2.a(restartComposer);
            l3_2.b(updater3, measurePolicy3, nodeCompanion.e());
            l3_2.b(updater3, localMap3, nodeCompanion.g());
            p_2 setKeyHash3 = nodeCompanion.b();
            if (updater3.getInserting() || !o_2.d(updater3.rememberedValue(), Integer.valueOf(keyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(keyHash3));
                updater3.apply(Integer.valueOf(keyHash3), setKeyHash3);
            }
            content3.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The first child of the column is t0_2.a with a full-width SizeKt.i of topSpace,
            // which places the content below the top band.
            t0_2.a(SizeKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), topSpace), restartComposer, 0);
            Modifier contentBoxModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            restartComposer.startReplaceableGroup(733328855);
            // An inner box wraps the padded content column and shares alignmentCompanion.o() with
            // the box above.
            MeasurePolicy measurePolicy4 = d0.f_2.h(alignmentCompanion.o(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash4 = q0.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap4 = restartComposer.getCurrentCompositionLocalMap();
            tk.a_2 factory4 = nodeCompanion.a();
            q_2 content4 = u1.v_2.b(contentBoxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory4);
            } else {
                restartComposer.useNode();
            }
            Composer updater4 = l3_2.a(restartComposer);
            l3_2.b(updater4, measurePolicy4, nodeCompanion.e());
            l3_2.b(updater4, localMap4, nodeCompanion.g());
            p_2 setKeyHash4 = nodeCompanion.b();
            if (updater4.getInserting() || !o_2.d(updater4.rememberedValue(), Integer.valueOf(keyHash4))) {
                updater4.updateRememberedValue(Integer.valueOf(keyHash4));
                updater4.apply(Integer.valueOf(keyHash4), setKeyHash4);
            }
            content4.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            Modifier contentColumnModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            float f2 = 48;
            float startPadding = q2.g_2.p(f2);
            float f3 = 0;
            float topPadding = q2.g_2.p(f3);
            float endPadding = q2.g_2.p(f2);
            float f4 = 12;
            // The content column's padding is 48 dp at the start and end, 0 at the top and 12 dp
            // at the bottom. f3 = 0 and f4 = 12 are reused for the close column's padding and for
            // the gaps between elements.
            Modifier paddedContentModifier = PaddingKt.l(contentColumnModifier, startPadding, topPadding, endPadding, q2.g_2.p(f4));
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy5 = d0.k_2.a(arrangement.h(), alignmentCompanion.k(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash5 = q0.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap5 = restartComposer.getCurrentCompositionLocalMap();
            tk.a_2 factory5 = nodeCompanion.a();
            q_2 content5 = u1.v_2.b(paddedContentModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory5);
            } else {
                restartComposer.useNode();
            }
            Composer updater5 = l3_2.a(restartComposer);
            l3_2.b(updater5, measurePolicy5, nodeCompanion.e());
            l3_2.b(updater5, localMap5, nodeCompanion.g());
            p_2 setKeyHash5 = nodeCompanion.b();
            if (updater5.getInserting() || !o_2.d(updater5.rememberedValue(), Integer.valueOf(keyHash5))) {
                updater5.updateRememberedValue(Integer.valueOf(keyHash5));
                updater5.apply(Integer.valueOf(keyHash5), setKeyHash5);
            }
            content5.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // Each optional element sits in its own replaceable group with a fixed key, and the
            // group is opened even when the element is null. Toggling one element between null and
            // an id therefore leaves the slots of the following elements where they were.
            restartComposer.startReplaceableGroup(466357699);
            if (imageResValue != null) {
                int image = imageResValue.intValue();
                Modifier imageModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                // The image id is resolved through b2.c_2.d and passed to a0.c0_2.a at full width
                // with u1.f_2.a.c() and flags 25016. A t0_2.a with 16 dp height follows it.
                a0.c0_2.a(b2.c_2.d(image, restartComposer, 0), "", imageModifier, null, u1.f_2.a.c(), 0.0f, null, restartComposer, 25016, 104);
                t0_2.a(SizeKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), q2.g_2.p(16)), restartComposer, 6);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(466358300);
            // The title uses the theme title style, the primary text color and the alignment
            // p2.i_2.b.a(), which is wrapped by p2.i_2.g before the call. A 12 dp t0_2.a comes
            // after it.
            if (titleResValue != null) {
                int title = titleResValue.intValue();
                Modifier titleModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                String titleText = b2.e_2.a(title, restartComposer, 0);
                TextStyle titleStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getTitle();
                int textAlign = p2.i_2.b.a();
                w1_2.b(titleText, titleModifier, ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getPrimaryText(), 0L, null, null, null, 0L, null, p2.i_2.g(textAlign), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 48, 0, 65016);
                t0_2.a(SizeKt.i(modifierCompanion, q2.g_2.p(f4)), restartComposer, 6);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(466358839);
            if (messageResValue != null) {
                // The message uses the body style and secondary text color, with the same
                // alignment as the title, and has no width modifier (null second argument). This
                // is why its flag word 65018 differs from the title's 65016.
                String messageText = b2.e_2.a(messageResValue.intValue(), restartComposer, 0);
                TextStyle messageStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getBody();
                int textAlign = p2.i_2.b.a();
                w1_2.b(messageText, null, ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getSecondaryText(), 0L, null, null, null, 0L, null, p2.i_2.g(textAlign), 0L, 0, false, 0, 0, null, messageStyle, restartComposer, 0, 0, 65018);
                t0_2.a(SizeKt.i(modifierCompanion, q2.g_2.p(f4)), restartComposer, 6);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(466359315);
            // The primary button is framed by two 12 dp t0_2.a calls. The shift i3 >> 12 & 0x1c00
            // moves onPrimaryClick's flags from slot 7 (bits 22-24) into slot 3 (bits 10-12),
            // which is the button's fourth argument. The 6 marks the first argument, the modifier,
            // as static.
            if (primaryButtonResValue != null) {
                int primaryText = primaryButtonResValue.intValue();
                t0_2.a(SizeKt.i(modifierCompanion, q2.g_2.p(f4)), restartComposer, 6);
                ButtonKt.PrimaryStandardButton(SizeKt.h(modifierCompanion, 0.0f, 1, null), b2.e_2.a(primaryText, restartComposer, 0), false, onPrimaryClickValue::invoke, restartComposer, i3 >> 12 & 0x1c00 | 6, 4);
                t0_2.a(SizeKt.i(modifierCompanion, q2.g_2.p(f4)), restartComposer, 6);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-1362205354);
            if (secondaryButtonResValue != null) {
                int secondaryText = secondaryButtonResValue.intValue();
                t0_2.a(SizeKt.i(modifierCompanion, q2.g_2.p(4)), restartComposer, 6);
                // The secondary button mirrors the primary one, but with a 4 dp gap above it. Here
                // i3 >> 18 & 0x1c00 moves onSecondaryClick from slot 9 (bits 28-30) into slot 3.
                ButtonKt.SecondaryStandardButton(SizeKt.h(modifierCompanion, 0.0f, 1, null), b2.e_2.a(secondaryText, restartComposer, 0), false, onSecondaryClickValue::invoke, restartComposer, i3 >> 18 & 0x1c00 | 6, 4);
                t0_2.a(SizeKt.i(modifierCompanion, q2.g_2.p(f4)), restartComposer, 6);
            }
            restartComposer.endReplaceableGroup();
            // These calls close the content column, its wrapping box and the column with the
            // background, four each, innermost first. The close control is then composed as the
            // next child of the inner full-width box.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // The close control's group is opened whether or not showClose is true, so the box's
            // remaining slots keep their positions when it toggles.
            restartComposer.startReplaceableGroup(1270439025);
            if (showCloseValue) {
                Modifier closeModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                float closeStartPadding = q2.g_2.p(f3);
                float closeTopPadding = q2.g_2.p(16);
                float f5 = 8;
                // The close column's padding is 0 at the start, 16 dp at the top, 8 dp at the end
                // and 0 at the bottom, with horizontal alignment alignmentCompanion.j(). f5 = 8 is
                // reused as the uniform padding around the icon text.
                Modifier paddedCloseModifier = PaddingKt.l(closeModifier, closeStartPadding, closeTopPadding, q2.g_2.p(f5), q2.g_2.p(f3));
                Alignment.Horizontal closeAlignment = alignmentCompanion.j();
                restartComposer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy6 = d0.k_2.a(arrangement.h(), closeAlignment, restartComposer, 48);
                restartComposer.startReplaceableGroup(-1323940314);
                int keyHash6 = q0.i_2.a(restartComposer, 0);
                CompositionLocalMap localMap6 = restartComposer.getCurrentCompositionLocalMap();
                tk.a_2 factory6 = nodeCompanion.a();
                q_2 content6 = u1.v_2.b(paddedCloseModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    q0.i_2.c();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(factory6);
                } else {
                    restartComposer.useNode();
                }
                Composer updater6 = l3_2.a(restartComposer);
                l3_2.b(updater6, measurePolicy6, nodeCompanion.e());
                l3_2.b(updater6, localMap6, nodeCompanion.g());
                p_2 setKeyHash6 = nodeCompanion.b();
                if (updater6.getInserting() || !o_2.d(updater6.rememberedValue(), Integer.valueOf(keyHash6))) {
                    updater6.updateRememberedValue(Integer.valueOf(keyHash6));
                    updater6.apply(Integer.valueOf(keyHash6), setKeyHash6);
                }
                content6.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                PaddingValues closePadding = PaddingKt.a(q2.g_2.p(f5));
                String closeText = b2.e_2.a(R.string.icon_close, restartComposer, 0);
                long closeColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getSecondaryText();
                long closeFontSize = s_2.c(20);
                // One wrapper lambda is remembered per onCloseClickValue. It is rebuilt only when
                // changed() reports a different callback, or when the slot still holds
                // Composer.Companion.getEmpty() on first use. IdleText therefore receives the same
                // instance across recompositions with an unchanged callback.
                restartComposer.startReplaceableGroup(1157296644);
                boolean closeChanged = restartComposer.changed(onCloseClickValue);
                Object onClose = restartComposer.rememberedValue();
                if (closeChanged || onClose == Composer.Companion.getEmpty()) {
                    final Function0 closeAction = onCloseClickValue;
                    onClose = (Function0) () -> {
                        closeAction.invoke();
                        return y_2.a;
                    };
                    restartComposer.updateRememberedValue(onClose);
                }
                restartComposer.endReplaceableGroup();
                // 199680 equals 6 << 9 plus 6 << 15 (3072 + 196608), which marks the font size in
                // slot 3 and the padding in slot 5 as static.
                TextViewKt.IconText(null, closeText, closeColor, closeFontSize, null, closePadding, (Function0) onClose, restartComposer, 199680, 17);
                // Closes the close column's inner group, its node and its two outer groups, all
                // inside the showClose branch so the counts match only when it opened them.
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            restartComposer.endReplaceableGroup();
            // The final calls close the inner full-width box and then the outermost box.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (q0.n_2.I()) {
                q0.n_2.S();
            }
        }
        // The restart lambda is registered only if the runtime returns a scope. It is registered
        // on both the skip path and the composing path.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final PaddingValues paddingArg = paddingValuesValue;
            final Integer imageArg = imageResValue;
            final Integer titleArg = titleResValue;
            final Integer messageArg = messageResValue;
            final boolean showCloseArg = showCloseValue;
            final Function0 onCloseArg = onCloseClickValue;
            final Integer primaryArg = primaryButtonResValue;
            final Function0 onPrimaryArg = onPrimaryClickValue;
            final Integer secondaryArg = secondaryButtonResValue;
            final Function0 onSecondaryArg = onSecondaryClickValue;
            // The lambda captures the resolved values and passes i | 1 with the original i2. A
            // restart after a composing pass therefore sees the substituted defaults, and omitted
            // slots are still flagged as omitted.
            restartScope.updateScope((p_2) (composerArg, changedArg) -> {
                BottomGuideDialogView(paddingArg, imageArg, titleArg, messageArg, showCloseArg, onCloseArg, primaryArg, onPrimaryArg, secondaryArg, onSecondaryArg, (Composer) composerArg, a2_2.a(i | 1), i2);
                return y_2.a;
            });
        }
    }

    /**
     * Shows SlideshowDialogs.SlideshowDialog with DialogType.CloseFriends: three pages, each made
     * of a drawable id, an empty string and a resolved text, plus a button label and a 60 dp image
     * top padding. No parameter has a default, so there is no omitted-bits word, but each of the
     * four parameters still has a 3-bit slot in i.
     */
    public static final void ZenraRioSlideShowDialog(LogScreen location, Function0 onCloseClick, Function0 onPositiveClick, tk.l_2 onSendTrackingEvent, Composer composer, int i) {
        int i3 = i;
        Composer restartComposer = composer.startRestartGroup(1290069916);
        // location is compared with changed(), which uses equals. The three callbacks in slots 1-3
        // are compared by identity with changedInstance().
        if ((i & 0xe) == 0) {
            i3 = (restartComposer.changed(location) ? 4 : 2) | i;
        }
        if ((i & 0x70) == 0) {
            i3 |= restartComposer.changedInstance(onCloseClick) ? 32 : 16;
        }
        if ((i & 0x380) == 0) {
            i3 |= restartComposer.changedInstance(onPositiveClick) ? 256 : 128;
        }
        if ((i & 0x1c00) == 0) {
            i3 |= restartComposer.changedInstance(onSendTrackingEvent) ? 2048 : 1024;
        }
        // 0x16db keeps bit 0 and the bits worth 2 and 8 in four slots. 1170 = 2 + 16 + 128 + 1024,
        // which means all four slots are unchanged, and only then can the whole slideshow be
        // skipped.
        if ((i3 & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (q0.n_2.I()) {
                q0.n_2.T(1290069916, i3, -1, "com.evberia.messagechecker.ui.util.global.ZenraRioSlideShowDialog (GlobalDialogView.kt:201)");
            }
            // The page list and its strings are rebuilt through b2.e_2.a every time the body runs.
            // They are not remembered.
            List items = r_2.m(new MsgCheckerDialogImageData[]{
                    new MsgCheckerDialogImageData(R.drawable.img_fav_person_list, "", b2.e_2.a(R.string.mainpage_close_friends_intro_dialog1, restartComposer, 0)),
                    new MsgCheckerDialogImageData(R.drawable.img_fav_person_chat, "", b2.e_2.a(R.string.mainpage_close_friends_intro_dialog2, restartComposer, 0)),
                    new MsgCheckerDialogImageData(R.drawable.img_fav_person_user_list, "", b2.e_2.a(R.string.mainpage_close_friends_intro_dialog3, restartComposer, 0))});
            DialogType dialogType = DialogType.CloseFriends;
            String buttonText = b2.e_2.a(R.string.check_my_pin_empty_intro_dialog_btn, restartComposer, 0);
            float imageTopPadding = q2.g_2.p(60);
            // i4 = i3 << 3 moves location from slot 0 into slot 1, its position as
            // SlideshowDialog's second argument. In the first flag word, 6 marks dialogType
            // static, i3 << 9 & 0xe000 moves onCloseClick from slot 1 to slot 4, and i3 << 12 &
            // 0x380000 moves onPositiveClick from slot 2 to slot 6.
            int i4 = i3 << 3;
            // The second flag word covers arguments 10 onward. i4 & 0xe000 puts
            // onSendTrackingEvent, slot 3 here, into slot 4 there, which is argument 14. 0x1b0
            // (0x30 | 0x180) marks arguments 11 and 12, the 60 dp padding and 0.55128205F, as
            // static.
            SlideshowDialogs.SlideshowDialog(dialogType, location, items, false, onCloseClick, false, onPositiveClick, buttonText, false, null, null, imageTopPadding, 0.55128205F, 0L, onSendTrackingEvent, restartComposer, i4 & 0x70 | 6 | i3 << 9 & 0xe000 | i3 << 12 & 0x380000, i4 & 0xe000 | 0x1b0, 10024);
            if (q0.n_2.I()) {
                q0.n_2.S();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((p_2) (composerArg, changedArg) -> {
                // Nothing here has a default, so the restart passes the original parameters
                // straight through with i | 1.
                ZenraRioSlideShowDialog(location, onCloseClick, onPositiveClick, onSendTrackingEvent, (Composer) composerArg, a2_2.a(i | 1));
                return y_2.a;
            });
        }
    }

    /**
     * Uses the same SlideshowDialog call and flag remapping as ZenraRioSlideShowDialog, but with
     * DialogType.MyFavoriteApp, three pages from the my_favorite_app strings and the
     * my_favorite_app_intro_btn label.
     */
    public static final void FavoriteSlideShowDialog(LogScreen location, Function0 onCloseClick, Function0 onPositiveClick, tk.l_2 onSendTrackingEvent, Composer composer, int i) {
        int i3 = i;
        Composer restartComposer = composer.startRestartGroup(-1997927266);
        if ((i & 0xe) == 0) {
            i3 = (restartComposer.changed(location) ? 4 : 2) | i;
        }
        if ((i & 0x70) == 0) {
            i3 |= restartComposer.changedInstance(onCloseClick) ? 32 : 16;
        }
        if ((i & 0x380) == 0) {
            i3 |= restartComposer.changedInstance(onPositiveClick) ? 256 : 128;
        }
        if ((i & 0x1c00) == 0) {
            i3 |= restartComposer.changedInstance(onSendTrackingEvent) ? 2048 : 1024;
        }
        // The skip test is the same as in the other slideshow methods: 1170 means all four slots
        // hold the unchanged value 2.
        if ((i3 & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (q0.n_2.I()) {
                q0.n_2.T(-1997927266, i3, -1, "com.evberia.messagechecker.ui.util.global.FavoriteSlideShowDialog (GlobalDialogView.kt:236)");
            }
            List items = r_2.m(new MsgCheckerDialogImageData[]{
                    new MsgCheckerDialogImageData(R.drawable.img_my_favorite_apps, "", b2.e_2.a(R.string.my_favorite_app_intro_dialog1, restartComposer, 0)),
                    new MsgCheckerDialogImageData(R.drawable.img_extend_card, "", b2.e_2.a(R.string.my_favorite_app_intro_dialog2, restartComposer, 0)),
                    new MsgCheckerDialogImageData(R.drawable.img_notice_card, "", b2.e_2.a(R.string.my_favorite_app_intro_dialog3, restartComposer, 0))});
            DialogType dialogType = DialogType.MyFavoriteApp;
            String buttonText = b2.e_2.a(R.string.my_favorite_app_intro_btn, restartComposer, 0);
            float imageTopPadding = q2.g_2.p(60);
            int i4 = i3 << 3;
            // The call is identical in shape to the other slideshows, so the flag shifts map
            // location, onCloseClick, onPositiveClick and onSendTrackingEvent to slots 1, 4, 6 and
            // 14 of SlideshowDialog.
            SlideshowDialogs.SlideshowDialog(dialogType, location, items, false, onCloseClick, false, onPositiveClick, buttonText, false, null, null, imageTopPadding, 0.55128205F, 0L, onSendTrackingEvent, restartComposer, i4 & 0x70 | 6 | i3 << 9 & 0xe000 | i3 << 12 & 0x380000, i4 & 0xe000 | 0x1b0, 10024);
            if (q0.n_2.I()) {
                q0.n_2.S();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((p_2) (composerArg, changedArg) -> {
                FavoriteSlideShowDialog(location, onCloseClick, onPositiveClick, onSendTrackingEvent, (Composer) composerArg, a2_2.a(i | 1));
                return y_2.a;
            });
        }
    }

    /**
     * Picks one dialog from the ViewEvent held in globalDialogState. The getValue() read happens
     * inside this restart group, so the composition can rerun this scope when the state is
     * assigned a new event. paddingValues reaches only the bottom-sheet branches,
     * onSendTrackingEvent only the slideshows, and onDismiss only the IdleEvent branch. Bits 0 and
     * 3 of i2 make paddingValues and onDismiss optional.
     */
    public static final void GlobalDialogView(PaddingValues paddingValues, MutableState globalDialogState, tk.l_2 onSendTrackingEvent, Function0 onDismiss, Composer composer, int i, int i2) {
        int i3 = i;
        PaddingValues paddingValuesValue = paddingValues;
        Function0 onDismissValue = onDismiss;
        Composer restartComposer = composer.startRestartGroup(551450328);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 0xe) == 0) {
            i3 = (restartComposer.changed(paddingValues) ? 4 : 2) | i;
        }
        // Bit 1 of i2 only sets globalDialogState's slot to 0x30. No default is substituted for it
        // below.
        if ((i2 & 2) != 0) {
            i3 |= 0x30;
        } else if ((i & 0x70) == 0) {
            i3 |= restartComposer.changed(globalDialogState) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 0x180;
        } else if ((i & 0x380) == 0) {
            i3 |= restartComposer.changedInstance(onSendTrackingEvent) ? 256 : 128;
        }
        int i5 = i2 & 8;
        if (i5 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            i3 |= restartComposer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // The skip test uses four slots like the slideshows: 1170 = 2 + 16 + 128 + 1024. A caller
        // that passes the same state object each time can be skipped, and reads of that state
        // still trigger this scope.
        if ((i3 & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                paddingValuesValue = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            if (i5 != 0) {
                onDismissValue = GLOBAL_DIALOG_DEFAULT_ON_DISMISS;
            }
            if (q0.n_2.I()) {
                q0.n_2.T(551450328, i3, -1, "com.evberia.messagechecker.ui.util.global.GlobalDialogView (GlobalDialogView.kt:66)");
            }
            // A null value passes this cast and matches no instanceof check, so it reaches the
            // final branch, which composes nothing.
            ViewEvent value = (ViewEvent) globalDialogState.getValue();
            // Each branch opens a replaceable group with its own key, and the empty ones do too.
            // Switching event types therefore replaces the composed subtree instead of reusing the
            // previous dialog's slots.
            if (value instanceof ViewEvent.IdleEvent) {
                restartComposer.startReplaceableGroup(-1676624319);
                restartComposer.endReplaceableGroup();
                // IdleEvent composes nothing and invokes onDismissValue during composition, so the
                // callback runs on every pass of the body that finds an IdleEvent.
                onDismissValue.invoke();
            } else if (value instanceof ViewEvent.ResetEvent) {
                // ResetEvent composes nothing and, unlike IdleEvent, calls no callback.
                restartComposer.startReplaceableGroup(-1676624261);
                restartComposer.endReplaceableGroup();
            } else if (value instanceof ViewEvent.ProgressEvent) {
                restartComposer.startReplaceableGroup(-1676624197);
                // Both flag words are 0, so BottomDownloadProgressView compares the progress value
                // itself instead of trusting a flag from here.
                BottomDownloadProgressView(((ViewEvent.ProgressEvent) value).getProgress(), restartComposer, 0, 0);
                restartComposer.endReplaceableGroup();
            } else if (value instanceof ViewEvent.TypePositiveEvent) {
                restartComposer.startReplaceableGroup(-1676624058);
                ViewEvent.TypePositiveEvent notice = (ViewEvent.TypePositiveEvent) value;
                // The title and message ids come from the event's type object. Only the confirm
                // label and onPositiveClick are passed, and the default mask 48 covers the fifth
                // and sixth arguments.
                MiddleDialogKt.showConfirmDialog(b2.e_2.a(notice.getType().getTitleRes(), restartComposer, 0), b2.e_2.a(notice.getType().getMessageRes(), restartComposer, 0), b2.e_2.a(R.string.confirm, restartComposer, 0), notice.getOnPositiveClick(), null, null, restartComposer, 0, 48);
                restartComposer.endReplaceableGroup();
            } else if (value instanceof ViewEvent.TypePositiveNegativeEvent) {
                restartComposer.startReplaceableGroup(-1676623678);
                ViewEvent.TypePositiveNegativeEvent notice = (ViewEvent.TypePositiveNegativeEvent) value;
                // This is the same dialog with a second label from R.string.don_show_again bound
                // to onNegativeClick, and default mask 0.
                MiddleDialogKt.showConfirmDialog(b2.e_2.a(notice.getType().getTitleRes(), restartComposer, 0), b2.e_2.a(notice.getType().getMessageRes(), restartComposer, 0), b2.e_2.a(R.string.confirm, restartComposer, 0), notice.getOnPositiveClick(), b2.e_2.a(R.string.don_show_again, restartComposer, 0), notice.getOnNegativeClick(), restartComposer, 0, 0);
                restartComposer.endReplaceableGroup();
            } else if (value instanceof ViewEvent.PositiveNegativeEvent) {
                restartComposer.startReplaceableGroup(-1676623165);
                // This event supplies only the two callbacks. The title, message, confirm label
                // and second label are all fixed resource strings.
                String title = b2.e_2.a(R.string.redmi_dark_mode_alert_title, restartComposer, 0);
                String message = b2.e_2.a(R.string.redmi_dark_mode_alert_msg, restartComposer, 0);
                String confirm = b2.e_2.a(R.string.confirm, restartComposer, 0);
                ViewEvent.PositiveNegativeEvent alert = (ViewEvent.PositiveNegativeEvent) value;
                Function0 onConfirm = alert.getOnPositiveClick();
                String dontShowAgain = b2.e_2.a(R.string.redmi_dark_mode_alert_do_not_show_again, restartComposer, 0);
                MiddleDialogKt.showConfirmDialog(title, message, confirm, onConfirm, dontShowAgain, alert.getOnNegativeClick(), restartComposer, 0, 0);
                restartComposer.endReplaceableGroup();
            } else if (value instanceof ViewEvent.TypeTurnOnEvent) {
                restartComposer.startReplaceableGroup(-1676622609);
                ViewEvent.TypeTurnOnEvent openDetections = (ViewEvent.TypeTurnOnEvent) value;
                // i3 & 0xe forwards only the padding slot. The type and callbacks come from the
                // event, so they go in with flag 0 and are compared inside
                // OpenDetectionsDialogView.
                OpenDetectionsDialogView(paddingValuesValue, openDetections.getType(), openDetections.getTurnOnAction(), openDetections.getOnCancelClick(), restartComposer, i3 & 0xe, 0);
                restartComposer.endReplaceableGroup();
            } else if (value instanceof ViewEvent.TurnOnEvent) {
                restartComposer.startReplaceableGroup(-1676622308);
                // Only the padding flag is forwarded. The hint sheet's content is fixed inside
                // OpenHintAppDialogView, and the event supplies just the click action.
                OpenHintAppDialogView(paddingValuesValue, ((ViewEvent.TurnOnEvent) value).getTurnOnAction(), restartComposer, i3 & 0xe, 0);
                restartComposer.endReplaceableGroup();
            } else if (value instanceof ViewEvent.ActionEvent) {
                restartComposer.startReplaceableGroup(-1676622096);
                ViewEvent.ActionEvent openAutoStart = (ViewEvent.ActionEvent) value;
                // The event's action code becomes the imageRes argument of
                // OpenAutoStartDialogView, and its two callbacks become the positive and close
                // handlers.
                OpenAutoStartDialogView(paddingValuesValue, openAutoStart.getActionCode(), openAutoStart.getActionCallback(), openAutoStart.getCloseCallback(), restartComposer, i3 & 0xe, 0);
                restartComposer.endReplaceableGroup();
            } else if (value instanceof ViewEvent.LocationDismissEvent) {
                restartComposer.startReplaceableGroup(-1676621776);
                ViewEvent.LocationDismissEvent slideShow = (ViewEvent.LocationDismissEvent) value;
                // The event's close callback is passed as both onCloseClick and onPositiveClick,
                // so both actions reach the same callback. i3 << 3 & 0x1c00 moves
                // onSendTrackingEvent from slot 2 here to slot 3 in the slideshow.
                FavoriteSlideShowDialog(slideShow.getLocation(), slideShow.getCloseCallback(), slideShow.getCloseCallback(), onSendTrackingEvent, restartComposer, i3 << 3 & 0x1c00);
                restartComposer.endReplaceableGroup();
            } else if (value instanceof ViewEvent.LocationCloseEvent) {
                restartComposer.startReplaceableGroup(-1676621483);
                ViewEvent.LocationCloseEvent slideShow = (ViewEvent.LocationCloseEvent) value;
                // Like the branch above, one close callback serves both actions, here for the
                // CloseFriends slideshow.
                ZenraRioSlideShowDialog(slideShow.getLocation(), slideShow.getCloseCallback(), slideShow.getCloseCallback(), onSendTrackingEvent, restartComposer, i3 << 3 & 0x1c00);
                restartComposer.endReplaceableGroup();
            } else if (value instanceof ViewEvent.LocationCancelEvent) {
                restartComposer.startReplaceableGroup(-1676621178);
                ViewEvent.LocationCancelEvent slideShow = (ViewEvent.LocationCancelEvent) value;
                // Unlike the two slideshow branches above, the event's cancel callback becomes the
                // positive action and its close callback the close action.
                NotificationSelectionSlideShowDialog(slideShow.getLocation(), slideShow.getCloseCallback(), slideShow.getCancelCallback(), onSendTrackingEvent, restartComposer, i3 << 3 & 0x1c00);
                restartComposer.endReplaceableGroup();
            } else {
                // Any other ViewEvent subtype composes nothing but still occupies its own group
                // key.
                restartComposer.startReplaceableGroup(-1676620932);
                restartComposer.endReplaceableGroup();
            }
            if (q0.n_2.I()) {
                q0.n_2.S();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final PaddingValues paddingArg = paddingValuesValue;
            final Function0 onDismissArg = onDismissValue;
            restartScope.updateScope((p_2) (composerArg, changedArg) -> {
                // globalDialogState is captured as the object itself, so a restart reads whatever
                // event the state holds at that moment.
                GlobalDialogView(paddingArg, globalDialogState, onSendTrackingEvent, onDismissArg, (Composer) composerArg, a2_2.a(i | 1), i2);
                return y_2.a;
            });
        }
    }

    /**
     * Uses the same SlideshowDialog call as the other slideshows, with DialogType.Keywords and
     * three pages from the add_keywords strings. It shares its button label with the MyPin
     * slideshow.
     */
    public static final void KeywordsSlideShowDialog(LogScreen location, Function0 onCloseClick, Function0 onPositiveClick, tk.l_2 onSendTrackingEvent, Composer composer, int i) {
        int i3 = i;
        Composer restartComposer = composer.startRestartGroup(-1410329428);
        if ((i & 0xe) == 0) {
            i3 = (restartComposer.changed(location) ? 4 : 2) | i;
        }
        if ((i & 0x70) == 0) {
            i3 |= restartComposer.changedInstance(onCloseClick) ? 32 : 16;
        }
        if ((i & 0x380) == 0) {
            i3 |= restartComposer.changedInstance(onPositiveClick) ? 256 : 128;
        }
        if ((i & 0x1c00) == 0) {
            i3 |= restartComposer.changedInstance(onSendTrackingEvent) ? 2048 : 1024;
        }
        // Skipped under the same 1170 condition as the other slideshows.
        if ((i3 & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (q0.n_2.I()) {
                q0.n_2.T(-1410329428, i3, -1, "com.evberia.messagechecker.ui.util.global.KeywordsSlideShowDialog (GlobalDialogView.kt:332)");
            }
            List items = r_2.m(new MsgCheckerDialogImageData[]{
                    new MsgCheckerDialogImageData(R.drawable.img_keywords_bank, "", b2.e_2.a(R.string.add_keywords_dialog1, restartComposer, 0)),
                    new MsgCheckerDialogImageData(R.drawable.img_add_keywords, "", b2.e_2.a(R.string.add_keywords_dialog2, restartComposer, 0)),
                    new MsgCheckerDialogImageData(R.drawable.img_keywords_shopping, "", b2.e_2.a(R.string.add_keywords_dialog3, restartComposer, 0))});
            DialogType dialogType = DialogType.Keywords;
            String buttonText = b2.e_2.a(R.string.check_my_pin_empty_intro_dialog_btn, restartComposer, 0);
            float imageTopPadding = q2.g_2.p(60);
            int i4 = i3 << 3;
            SlideshowDialogs.SlideshowDialog(dialogType, location, items, false, onCloseClick, false, onPositiveClick, buttonText, false, null, null, imageTopPadding, 0.55128205F, 0L, onSendTrackingEvent, restartComposer, i4 & 0x70 | 6 | i3 << 9 & 0xe000 | i3 << 12 & 0x380000, i4 & 0xe000 | 0x1b0, 10024);
            if (q0.n_2.I()) {
                q0.n_2.S();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((p_2) (composerArg, changedArg) -> {
                KeywordsSlideShowDialog(location, onCloseClick, onPositiveClick, onSendTrackingEvent, (Composer) composerArg, a2_2.a(i | 1));
                return y_2.a;
            });
        }
    }

    /**
     * Uses the same SlideshowDialog call with DialogType.MyPin and three pages from the
     * check_my_pin_empty_intro strings. Its button label string is also used by the Keywords,
     * NotificationSelection, ZenraRio and auto-reply slideshows.
     */
    public static final void MyPinSlideShowDialog(LogScreen location, Function0 onCloseClick, Function0 onPositiveClick, tk.l_2 onSendTrackingEvent, Composer composer, int i) {
        int i3 = i;
        Composer restartComposer = composer.startRestartGroup(-176288849);
        if ((i & 0xe) == 0) {
            i3 = (restartComposer.changed(location) ? 4 : 2) | i;
        }
        if ((i & 0x70) == 0) {
            i3 |= restartComposer.changedInstance(onCloseClick) ? 32 : 16;
        }
        if ((i & 0x380) == 0) {
            i3 |= restartComposer.changedInstance(onPositiveClick) ? 256 : 128;
        }
        if ((i & 0x1c00) == 0) {
            i3 |= restartComposer.changedInstance(onSendTrackingEvent) ? 2048 : 1024;
        }
        if ((i3 & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (q0.n_2.I()) {
                q0.n_2.T(-176288849, i3, -1, "com.evberia.messagechecker.ui.util.global.MyPinSlideShowDialog (GlobalDialogView.kt:166)");
            }
            List items = r_2.m(new MsgCheckerDialogImageData[]{
                    new MsgCheckerDialogImageData(R.drawable.img_my_pin, "", b2.e_2.a(R.string.check_my_pin_empty_intro_dialog1, restartComposer, 0)),
                    new MsgCheckerDialogImageData(R.drawable.img_my_pin_more_info, "", b2.e_2.a(R.string.check_my_pin_empty_intro_dialog2, restartComposer, 0)),
                    new MsgCheckerDialogImageData(R.drawable.img_my_pin_unpin, "", b2.e_2.a(R.string.check_my_pin_empty_intro_dialog3, restartComposer, 0))});
            DialogType dialogType = DialogType.MyPin;
            String buttonText = b2.e_2.a(R.string.check_my_pin_empty_intro_dialog_btn, restartComposer, 0);
            float imageTopPadding = q2.g_2.p(60);
            int i4 = i3 << 3;
            // Uses the same flag words as the other slideshows, so changing this argument list
            // means recomputing all the shifts together.
            SlideshowDialogs.SlideshowDialog(dialogType, location, items, false, onCloseClick, false, onPositiveClick, buttonText, false, null, null, imageTopPadding, 0.55128205F, 0L, onSendTrackingEvent, restartComposer, i4 & 0x70 | 6 | i3 << 9 & 0xe000 | i3 << 12 & 0x380000, i4 & 0xe000 | 0x1b0, 10024);
            if (q0.n_2.I()) {
                q0.n_2.S();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((p_2) (composerArg, changedArg) -> {
                MyPinSlideShowDialog(location, onCloseClick, onPositiveClick, onSendTrackingEvent, (Composer) composerArg, a2_2.a(i | 1));
                return y_2.a;
            });
        }
    }

    /**
     * Uses the same SlideshowDialog call with DialogType.AppNotificationSelection and three pages.
     * Its third page reuses the img_keywords_bank drawable from the Keywords slideshow.
     */
    public static final void NotificationSelectionSlideShowDialog(LogScreen location, Function0 onCloseClick, Function0 onPositiveClick, tk.l_2 onSendTrackingEvent, Composer composer, int i) {
        int i3 = i;
        Composer restartComposer = composer.startRestartGroup(1417655367);
        if ((i & 0xe) == 0) {
            i3 = (restartComposer.changed(location) ? 4 : 2) | i;
        }
        if ((i & 0x70) == 0) {
            i3 |= restartComposer.changedInstance(onCloseClick) ? 32 : 16;
        }
        if ((i & 0x380) == 0) {
            i3 |= restartComposer.changedInstance(onPositiveClick) ? 256 : 128;
        }
        if ((i & 0x1c00) == 0) {
            i3 |= restartComposer.changedInstance(onSendTrackingEvent) ? 2048 : 1024;
        }
        if ((i3 & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (q0.n_2.I()) {
                q0.n_2.T(1417655367, i3, -1, "com.evberia.messagechecker.ui.util.global.NotificationSelectionSlideShowDialog (GlobalDialogView.kt:270)");
            }
            List items = r_2.m(new MsgCheckerDialogImageData[]{
                    new MsgCheckerDialogImageData(R.drawable.img_notification_app, "", b2.e_2.a(R.string.app_notification_selection_dialog1, restartComposer, 0)),
                    new MsgCheckerDialogImageData(R.drawable.img_notification_app_list, "", b2.e_2.a(R.string.app_notification_selection_dialog2, restartComposer, 0)),
                    new MsgCheckerDialogImageData(R.drawable.img_keywords_bank, "", b2.e_2.a(R.string.app_notification_selection_dialog3, restartComposer, 0))});
            DialogType dialogType = DialogType.AppNotificationSelection;
            String buttonText = b2.e_2.a(R.string.check_my_pin_empty_intro_dialog_btn, restartComposer, 0);
            float imageTopPadding = q2.g_2.p(60);
            int i4 = i3 << 3;
            // The flag remapping is identical to the other slideshows. GlobalDialogView reaches
            // this method with the cancel callback in the onPositiveClick position.
            SlideshowDialogs.SlideshowDialog(dialogType, location, items, false, onCloseClick, false, onPositiveClick, buttonText, false, null, null, imageTopPadding, 0.55128205F, 0L, onSendTrackingEvent, restartComposer, i4 & 0x70 | 6 | i3 << 9 & 0xe000 | i3 << 12 & 0x380000, i4 & 0xe000 | 0x1b0, 10024);
            if (q0.n_2.I()) {
                q0.n_2.S();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((p_2) (composerArg, changedArg) -> {
                NotificationSelectionSlideShowDialog(location, onCloseClick, onPositiveClick, onSendTrackingEvent, (Composer) composerArg, a2_2.a(i | 1));
                return y_2.a;
            });
        }
    }

    /**
     * The auto-start sheet shows an image from imageRes, a fixed title and message, and an
     * R.string.check button; its close control is always on. Bits 2 and 3 of i2 make the two
     * callbacks optional, with no-op fields as defaults.
     */
    public static final void OpenAutoStartDialogView(PaddingValues paddingValues, int imageRes, Function0 onPositiveClick, Function0 onCloseClick, Composer composer, int i, int i2) {
        int i4 = i;
        Function0 onPositiveClickValue = onPositiveClick;
        Function0 onCloseClickValue = onCloseClick;
        Composer restartComposer = composer.startRestartGroup(-1634745807);
        if ((i2 & 1) != 0) {
            i4 = i | 6;
        } else if ((i & 0xe) == 0) {
            i4 = (restartComposer.changed(paddingValues) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i4 |= 0x30;
        } else if ((i & 0x70) == 0) {
            i4 |= restartComposer.changed(imageRes) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i4 |= 0x180;
        } else if ((i & 0x380) == 0) {
            i4 |= restartComposer.changedInstance(onPositiveClick) ? 256 : 128;
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i4 |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            i4 |= restartComposer.changedInstance(onCloseClick) ? 2048 : 1024;
        }
        // The skip test covers four slots: 1170 when padding, imageRes and both callbacks all
        // report unchanged or omitted.
        if ((i4 & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                onPositiveClickValue = AUTO_START_DEFAULT_ON_POSITIVE_CLICK;
            }
            if (i6 != 0) {
                onCloseClickValue = AUTO_START_DEFAULT_ON_CLOSE_CLICK;
            }
            if (q0.n_2.I()) {
                q0.n_2.T(-1634745807, i4, -1, "com.evberia.messagechecker.ui.util.global.OpenAutoStartDialogView (GlobalDialogView.kt:565)");
            }
            // The flag remap for BottomGuideDialogView keeps padding and imageRes in slots 0 and
            // 1, marks showClose static with 0x6000, uses << 6 to move onCloseClick from slot 3 to
            // 5, and uses << 15 to move onPositiveClick from slot 2 to 7. The default mask 768
            // (bits 8 and 9) gives the secondary label its null default, so no secondary button is
            // drawn.
            BottomGuideDialogView(paddingValues, imageRes, R.string.permission_auto_start_title, R.string.permission_auto_start_message, true, onCloseClickValue, R.string.check, onPositiveClickValue, null, null, restartComposer, i4 & 0xe | 0x6000 | i4 & 0x70 | 0x70000 & i4 << 6 | i4 << 15 & 0x1c00000, 768);
            if (q0.n_2.I()) {
                q0.n_2.S();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final Function0 onPositiveArg = onPositiveClickValue;
            final Function0 onCloseArg = onCloseClickValue;
            restartScope.updateScope((p_2) (composerArg, changedArg) -> {
                // The restart passes the original paddingValues and imageRes together with the
                // resolved callbacks.
                OpenAutoStartDialogView(paddingValues, imageRes, onPositiveArg, onCloseArg, (Composer) composerArg, a2_2.a(i | 1), i2);
                return y_2.a;
            });
        }
    }

    /**
     * Builds a sheet whose title and message ids come from type, with an
     * R.string.check_dialog_btn_turn_on button, a close control and no image. Padding and both
     * callbacks are optional through bits 0, 2 and 3 of i2.
     */
    public static final void OpenDetectionsDialogView(PaddingValues paddingValues, ResIdPair type, Function0 onPositiveClick, Function0 onCloseClick, Composer composer, int i, int i2) {
        int i3 = i;
        PaddingValues paddingValuesValue = paddingValues;
        Function0 onPositiveClickValue = onPositiveClick;
        Function0 onCloseClickValue = onCloseClick;
        Composer restartComposer = composer.startRestartGroup(1548984553);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 0xe) == 0) {
            i3 = (restartComposer.changed(paddingValues) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 0x30;
        } else if ((i & 0x70) == 0) {
            i3 |= restartComposer.changed(type) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 0x180;
        } else if ((i & 0x380) == 0) {
            i3 |= restartComposer.changedInstance(onPositiveClick) ? 256 : 128;
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            i3 |= restartComposer.changedInstance(onCloseClick) ? 2048 : 1024;
        }
        if ((i3 & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                paddingValuesValue = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            if (i5 != 0) {
                onPositiveClickValue = DETECTIONS_DEFAULT_ON_POSITIVE_CLICK;
            }
            if (i6 != 0) {
                onCloseClickValue = DETECTIONS_DEFAULT_ON_CLOSE_CLICK;
            }
            if (q0.n_2.I()) {
                q0.n_2.T(1548984553, i3, -1, "com.evberia.messagechecker.ui.util.global.OpenDetectionsDialogView (GlobalDialogView.kt:584)");
            }
            // type is dereferenced directly, so it must be non-null when the body runs.
            int titleRes = type.getTitleRes();
            int messageRes = type.getMessageRes();
            // 770 = 512 + 256 + 2: bit 1 sends the image to its null default, and bits 8 and 9 do
            // the same for the secondary button. The flag shifts match OpenAutoStartDialogView's,
            // except that imageRes has no slot passed.
            BottomGuideDialogView(paddingValuesValue, null, titleRes, messageRes, true, onCloseClickValue, R.string.check_dialog_btn_turn_on, onPositiveClickValue, null, null, restartComposer, i3 & 0xe | 0x6000 | 0x70000 & i3 << 6 | i3 << 15 & 0x1c00000, 770);
            if (q0.n_2.I()) {
                q0.n_2.S();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final PaddingValues paddingArg = paddingValuesValue;
            final Function0 onPositiveArg = onPositiveClickValue;
            final Function0 onCloseArg = onCloseClickValue;
            restartScope.updateScope((p_2) (composerArg, changedArg) -> {
                // type is captured from the parameter, while padding and callbacks use the values
                // resolved on the last composing pass.
                OpenDetectionsDialogView(paddingArg, type, onPositiveArg, onCloseArg, (Composer) composerArg, a2_2.a(i | 1), i2);
                return y_2.a;
            });
        }
    }

    /**
     * Builds a fixed sheet: the img_notification_on image, the check_hint_open_app title, no
     * message, no close control, and a turn-on button that calls onPositiveClick. With only two
     * parameters, the skip mask is 0x5b and the unchanged pattern is 18 = 2 + 16.
     */
    public static final void OpenHintAppDialogView(PaddingValues paddingValues, Function0 onPositiveClick, Composer composer, int i, int i2) {
        int i3 = i;
        PaddingValues paddingValuesValue = paddingValues;
        Function0 onPositiveClickValue = onPositiveClick;
        Composer restartComposer = composer.startRestartGroup(580180921);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 0xe) == 0) {
            i3 = (restartComposer.changed(paddingValues) ? 4 : 2) | i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 0x30;
        } else if ((i & 0x70) == 0) {
            i3 |= restartComposer.changedInstance(onPositiveClick) ? 32 : 16;
        }
        if ((i3 & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                paddingValuesValue = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            if (i5 != 0) {
                onPositiveClickValue = HINT_APP_DEFAULT_ON_POSITIVE_CLICK;
            }
            if (q0.n_2.I()) {
                q0.n_2.T(580180921, i3, -1, "com.evberia.messagechecker.ui.util.global.OpenHintAppDialogView (GlobalDialogView.kt:602)");
            }
            // 808 = 512 + 256 + 32 + 8. Bits 3 and 5 take the defaults for the message (null, so
            // no message is shown) and onCloseClick, and bits 8 and 9 do the same for the
            // secondary button. showClose is false with static flag 0x6000, and << 18 moves
            // onPositiveClick from slot 1 to slot 7.
            BottomGuideDialogView(paddingValuesValue, R.drawable.img_notification_on, R.string.check_hint_open_app, null, false, null, R.string.check_dialog_btn_turn_on, onPositiveClickValue, null, null, restartComposer, i3 & 0xe | 0x6000 | i3 << 18 & 0x1c00000, 808);
            if (q0.n_2.I()) {
                q0.n_2.S();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final PaddingValues paddingArg = paddingValuesValue;
            final Function0 onPositiveArg = onPositiveClickValue;
            restartScope.updateScope((p_2) (composerArg, changedArg) -> {
                // Restarts reuse the resolved padding and callback together with the original i2.
                OpenHintAppDialogView(paddingArg, onPositiveArg, (Composer) composerArg, a2_2.a(i | 1), i2);
                return y_2.a;
            });
        }
    }

    /**
     * Uses the same SlideshowDialog call, but with DialogType.AutoReplyModeFriends and a single
     * page built by hk.q_2.e, where the other slideshows use r_2.m with three pages.
     */
    public static final void SettingAutoReplySlideShowDialog(LogScreen location, Function0 onCloseClick, Function0 onPositiveClick, tk.l_2 onSendTrackingEvent, Composer composer, int i) {
        int i3 = i;
        Composer restartComposer = composer.startRestartGroup(485067789);
        if ((i & 0xe) == 0) {
            i3 = (restartComposer.changed(location) ? 4 : 2) | i;
        }
        if ((i & 0x70) == 0) {
            i3 |= restartComposer.changedInstance(onCloseClick) ? 32 : 16;
        }
        if ((i & 0x380) == 0) {
            i3 |= restartComposer.changedInstance(onPositiveClick) ? 256 : 128;
        }
        if ((i & 0x1c00) == 0) {
            i3 |= restartComposer.changedInstance(onSendTrackingEvent) ? 2048 : 1024;
        }
        if ((i3 & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (q0.n_2.I()) {
                q0.n_2.T(485067789, i3, -1, "com.evberia.messagechecker.ui.util.global.SettingAutoReplySlideShowDialog (GlobalDialogView.kt:305)");
            }
            // The one page pairs img_add_contacts with the auto_reply_dialog text and is rebuilt
            // every time the body runs.
            List items = hk.q_2.e(new MsgCheckerDialogImageData(R.drawable.img_add_contacts, "", b2.e_2.a(R.string.auto_reply_dialog, restartComposer, 0)));
            DialogType dialogType = DialogType.AutoReplyModeFriends;
            String buttonText = b2.e_2.a(R.string.check_my_pin_empty_intro_dialog_btn, restartComposer, 0);
            float imageTopPadding = q2.g_2.p(60);
            int i4 = i3 << 3;
            // The flag words are the same as in the three-page slideshows. Only the items list
            // differs.
            SlideshowDialogs.SlideshowDialog(dialogType, location, items, false, onCloseClick, false, onPositiveClick, buttonText, false, null, null, imageTopPadding, 0.55128205F, 0L, onSendTrackingEvent, restartComposer, i4 & 0x70 | 6 | i3 << 9 & 0xe000 | i3 << 12 & 0x380000, i4 & 0xe000 | 0x1b0, 10024);
            if (q0.n_2.I()) {
                q0.n_2.S();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((p_2) (composerArg, changedArg) -> {
                SettingAutoReplySlideShowDialog(location, onCloseClick, onPositiveClick, onSendTrackingEvent, (Composer) composerArg, a2_2.a(i | 1));
                return y_2.a;
            });
        }
    }
}
