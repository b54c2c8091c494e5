/*
 * Draws a tutorial tip: a clickable box of fixed width that holds a bubble with a message and a
 * close icon, plus a small arrow image on the side chosen by a TutorialStep value.
 * featureTutorialTip picks the bubble's padding from the step, then runs at most one of four
 * conditional blocks, each placing tipTriangleVertical or tipTriangleHorizontal inside an aligned
 * row or column. Every composable here follows the same restart pattern. It folds per-parameter
 * change bits into a dirty mask, skips its body when nothing changed, and otherwise emits nested
 * layout nodes. It then registers a lambda that calls it again with the same arguments when its
 * scope is invalidated. The two alias methods only forward to the triangle composables, and the
 * triangle restart lambdas re-enter through them.
 */
package tutorial;

import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import com.evberia.messagechecker.R;

import androidx.compose.foundation.layout.PaddingValues;
import d0.o0_2;
import d0.p0_2;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.theme.ThemeKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.RowScopeInstance;
import d0.t0_2;

import gk.y_2;

import h1.o1_2;

import app.ui.text.TextViewKt;

import m0.w1_2;

import q0.a2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.i_2;
import q0.j2_2;
import q0.l3_2;
import androidx.compose.runtime.Composer;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;

import q2.s_2;

import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppTheme;
import app.theme.AppTypography;

import tk.p_2;

import androidx.compose.ui.layout.MeasurePolicy;

import uk.o_2;
import uk.q_2;

/**
 * Has no instance state and no constructor use here; every member is static, so callers invoke the
 * composables directly on the class.
 */
public abstract class BasicFeatureTutorialMask {

    /**
     * Default click action swapped in when featureTutorialTip is called without one, so the
     * clickable box always has a handler to invoke.
     */
    public static final class NoOpAction extends q_2 implements tk.a_2 {
        /**
         * One shared instance serves as the default for every call; it holds no state, so sharing
         * it is harmless.
         */
        public static final NoOpAction INSTANCE = new NoOpAction();

        public NoOpAction() {
            super(0);
        }

        @Override
        public Object D() {
            run();
            return y_2.a;
        }

        /**
         * Intentionally empty: tapping a tip that was given no action does nothing.
         */
        public final void run() {
        }
    }

    // Entry point used when the vertical tip triangle is recomposed.
    public static final void tipTriangleVerticalAlias(RowScope $this$tipTriangleVerticalAlias, TutorialStep alignment, Composer $composer, int $changed) {
        // Passes the receiver, step and composer through unchanged; the restart lambda in
        // tipTriangleVertical calls this with its saved $changed value with bit 0 set.
        tipTriangleVertical($this$tipTriangleVerticalAlias, alignment, $composer, $changed);
    }

    // Entry point used when the horizontal tip triangle is recomposed.
    public static final void tipTriangleHorizontalAlias(ColumnScope $this$tipTriangleHorizontalAlias, TutorialStep alignment, Composer $composer, int $changed) {
        // Same forwarding for the column variant; the restart lambda in tipTriangleHorizontal
        // calls this.
        tipTriangleHorizontal($this$tipTriangleHorizontalAlias, alignment, $composer, $changed);
    }

    /**
     * Bits 1, 2, 4 and 8 of $default mark triangleAlignment, width, tipMsg and action as omitted,
     * and $changed carries three change bits per parameter in slots 0 to 3.
     */
    public static final void featureTutorialTip(TutorialStep triangleAlignment, float width, String tipMsg, Function0 action, Composer $composer, int $changed, int $default) {
        float width2;
        int $dirty;
        String tipMsg2;
        Function0 action3;
        o_2.i(triangleAlignment, "triangleAlignment");
        o_2.i(tipMsg, "tipMsg");
        // The restart group opened here is closed by endRestartGroup at the end on both the skip
        // path and the full path, so every branch in between must leave the group stack balanced.
        Composer $composer2 = $composer.startRestartGroup(786309726);
        int $dirty2 = $changed;
        // Slot 0 uses mask 14 (bits 1-3). An omitted parameter gets 6 in its slot. A slot the
        // caller left at 0 is settled by asking the composer, which records 4 for changed or 2 for
        // unchanged. Example: a new step value yields 4 here.
        if (($default & 1) != 0) {
            $dirty2 |= 6;
        } else if (($changed & 14) == 0) {
            $dirty2 |= $composer2.changed(triangleAlignment) ? 4 : 2;
        }
        // Width uses slot 1 (mask 112): 48 is 6 shifted left by 3, and the composer answer gives
        // 32 or 16.
        if (($default & 2) != 0) {
            width2 = width;
            $dirty2 |= 48;
            // $dirty keeps the caller's $changed, so the tipMsg and action checks below still test
            // the caller's own bits rather than the partly built $dirty2.
            $dirty = $changed;
        } else {
            width2 = width;
            if (($changed & 112) == 0) {
                $dirty = $changed;
                $dirty2 |= $composer2.changed(width2) ? 32 : 16;
            } else {
                $dirty = $changed;
            }
        }
        // tipMsg uses slot 2 (mask 896): 384 is 6 shifted left by 6, and the answer gives 256 or
        // 128.
        if (($default & 4) != 0) {
            $dirty2 |= 384;
            tipMsg2 = tipMsg;
        } else if (($dirty & 896) == 0) {
            tipMsg2 = tipMsg;
            $dirty2 |= $composer2.changed(tipMsg2) ? 256 : 128;
        } else {
            tipMsg2 = tipMsg;
        }
        // action uses slot 3 (mask 7168): 3072 is 6 shifted left by 9. changedInstance compares
        // the function object itself, giving 2048 or 1024.
        if (($default & 8) != 0) {
            $dirty2 |= 3072;
            action3 = action;
        } else if (($dirty & 7168) == 0) {
            action3 = action;
            $dirty2 |= $composer2.changedInstance(action3) ? 2048 : 1024;
        } else {
            action3 = action;
        }
        // 5851 keeps bit 0 and the low two state bits of each of the four slots; 1170 is
        // 2+16+128+1024, the value when every slot reads unchanged. The body is skipped only when
        // all four parameters are unchanged and the composer allows skipping; one changed
        // parameter, e.g. tipMsg adding 256, forces a full run.
        if (($dirty2 & 5851) != 1170 || !$composer2.getSkipping()) {
            // Defaults are filled in only on the running path and after the dirty bits are set, so
            // change detection always saw the caller's raw arguments.
            if (($default & 2) != 0) {
                width2 = q2.g_2.p(160);
            }
            if (($default & 8) != 0) {
                // A missing action becomes the shared no-op, so action3 is never left as an
                // omitted argument when it reaches the click wrapper.
                action3 = NoOpAction.INSTANCE;
            }
            if (n_2.I()) {
                n_2.T(786309726, $dirty2, -1, "com.evberia.messagechecker.ui.tutorial.FeatureTutorialTip (BasicFeatureTutorialMask.kt:31)");
            }
            // The outer box modifier starts from width2, so a caller-supplied width replaces the
            // 160 default.
            Modifier $this$clickable$iv = androidx.compose.foundation.layout.f_2.o(Modifier.Companion, width2);
            MutableInteractionSource interactionSource$iv = c0.l_2.a();
            // Remember block: the wrapper is rebuilt only when action3 differs from the last
            // composition or the slot holds the empty marker on first insertion. Otherwise the
            // stored wrapper is reused, so the click handler keeps its identity across
            // recompositions.
            $composer2.startReplaceableGroup(1157296644);
            boolean invalid$iv = $composer2.changed(action3);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv || it$iv2 == Composer.Companion.getEmpty()) {
                Function0 action4 = action3;
                // Wraps the current action in a no-argument invoker whose D calls it and returns
                // y_2.a; it captures action4, so each rebuild binds the newest action.
                final class ActionInvoker extends q_2 implements tk.a_2 {
                    public ActionInvoker() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        run();
                        return y_2.a;
                    }

                    public final void run() {
                        action4.invoke();
                    }
                }

                it$iv2 = new ActionInvoker();
                $composer2.updateRememberedValue(it$iv2);
            }
            $composer2.endReplaceableGroup();
            // The remembered wrapper, not action3 itself, is handed to the clickable modifier, so
            // the modifier sees a stable handler while the action stays the same.
            Modifier clickableModifier = androidx.compose.foundation.d_2.c($this$clickable$iv, interactionSource$iv, null, false, null, null, (tk.a_2) it$iv2, 28, null);
            $composer2.startReplaceableGroup(733328855);
            c1.b_2.a_2 alignments = c1.b_2.a;
            MeasurePolicy measurePolicy$iv = d0.f_2.h(alignments.o(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            // This key value is compared below with the node's stored value and written through
            // setCompositeKeyHash only when it differs or the node is new.
            int $changed$iv = i_2.a($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            w1.g_2.a_2 composeUiNodeCompanion = w1.g_2.x;
            tk.a_2 factory$iv = composeUiNodeCompanion.a();
            tk.q_2 materializer$iv = u1.v_2.b(clickableModifier);
            // The applier check runs before any node is created or reused, so a mismatched
            // composer is caught before the tree is touched.
            if (!($composer2.getApplier() instanceof Applier)) {
                i_2.c();
            }
            // Node emission pattern, repeated for every layout below: open a reusable node, create
            // it with the factory while inserting or reuse the existing one, then apply the
            // measure policy and composition locals through the updater.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer updater$iv = l3_2.a($composer2);
            l3_2.b(updater$iv, measurePolicy$iv, composeUiNodeCompanion.e());
            l3_2.b(updater$iv, localMap$iv, composeUiNodeCompanion.g());
            p_2 setCompositeKeyHash$iv = composeUiNodeCompanion.b();
            // Writing the key hash only on insertion or change avoids redundant writes on every
            // recomposition of an existing node.
            if (updater$iv.getInserting() || !o_2.d(updater$iv.rememberedValue(), $changed$iv)) {
                updater$iv.updateRememberedValue($changed$iv);
                updater$iv.apply($changed$iv, setCompositeKeyHash$iv);
            }
            materializer$iv.P(j2_2.a(j2_2.b($composer2)), $composer2, 0);
            // Content group for the box's children; it is closed near the end, after all four
            // conditional arrow blocks, so the arrows are children of the same box as the bubble
            // row.
            $composer2.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Stored once because step A is tested both in the padding choice and in the final
            // arrow block.
            TutorialStep.TutorialStepA tutorialStepA = TutorialStep.TutorialStepA.INSTANCE;
            // Leave room on the side where the triangle is drawn.
            float start;
            float top;
            float end;
            float bottom;
            int paddingMask;
            // Each branch sets 8 on exactly one side and a mask whose only clear bit is that
            // side's position: 7 is binary 0111 with bit 3 (bottom) clear, 14 is 1110 with bit 0
            // (start) clear, 11 is 1011 with bit 2 (end) clear, and 13 is 1101 with bit 1 (top)
            // clear. Steps A and B leave room below the bubble.
            if (o_2.d(triangleAlignment, tutorialStepA) || o_2.d(triangleAlignment, TutorialStep.TutorialStepB.INSTANCE)) {
                start = 0.0f;
                top = 0.0f;
                end = 0.0f;
                bottom = q2.g_2.p(8);
                paddingMask = 7;
            } else if (o_2.d(triangleAlignment, TutorialStep.TutorialStepC.INSTANCE) || o_2.d(triangleAlignment, TutorialStep.TutorialStepD.INSTANCE)) {
                start = q2.g_2.p(8);
                top = 0.0f;
                end = 0.0f;
                bottom = 0.0f;
                paddingMask = 14;
            } else if (o_2.d(triangleAlignment, TutorialStep.TutorialStepE.INSTANCE) || o_2.d(triangleAlignment, TutorialStep.TutorialStepF.INSTANCE)) {
                start = 0.0f;
                top = 0.0f;
                end = q2.g_2.p(8);
                bottom = 0.0f;
                paddingMask = 11;
            } else if (o_2.d(triangleAlignment, TutorialStep.TutorialStepG.INSTANCE) || o_2.d(triangleAlignment, TutorialStep.TutorialStepH.INSTANCE)) {
                start = 0.0f;
                top = q2.g_2.p(8);
                end = 0.0f;
                bottom = 0.0f;
                paddingMask = 13;
            } else {
                // Any step outside A to H has no placement, so the method throws instead of
                // drawing a tip with no arrow side.
                throw new gk.l_2();
            }
            PaddingValues padding$iv = androidx.compose.foundation.layout.e_2.e(start, top, end, bottom, paddingMask, null);
            // The padding sits outside the bubble row, so the arrow drawn in that gap lies beside
            // the bubble rather than over it.
            Modifier rowModifier = androidx.compose.foundation.layout.e_2.h(androidx.compose.foundation.layout.f_2.h(Modifier.Companion, 0.0f, 1, null), padding$iv);
            $composer2.startReplaceableGroup(693286680);
            // Row layout for the bubble; the same measure policy call is reused for the inner
            // content row and the C/D and E/F arrow rows.
            MeasurePolicy measurePolicy$iv2 = o0_2.a(d0.c_2.a.g(), alignments.l(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int $changed$iv2 = i_2.a($composer2, 0);
            CompositionLocalMap localMap$iv2 = $composer2.getCurrentCompositionLocalMap();
            tk.a_2 factory$iv2 = composeUiNodeCompanion.a();
            tk.q_2 materializer$iv2 = u1.v_2.b(rowModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                i_2.c();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv2);
            } else {
                $composer2.useNode();
            }
            Composer updater$iv2 = l3_2.a($composer2);
            l3_2.b(updater$iv2, measurePolicy$iv2, composeUiNodeCompanion.e());
            l3_2.b(updater$iv2, localMap$iv2, composeUiNodeCompanion.g());
            p_2 setCompositeKeyHash$iv2 = composeUiNodeCompanion.b();
            if (updater$iv2.getInserting() || !o_2.d(updater$iv2.rememberedValue(), $changed$iv2)) {
                updater$iv2.updateRememberedValue($changed$iv2);
                updater$iv2.apply($changed$iv2, setCompositeKeyHash$iv2);
            }
            materializer$iv2.P(j2_2.a(j2_2.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The bubble's modifier chain starts from a 1.0 share built on the row scope.
            Modifier $this$weight$iv = p0_2.b(rowScope, Modifier.Companion, 1.0f, false, 2, null);
            // The bubble takes its shape and background color from the theme's tip shape and tip
            // background, with 4 passed alongside the shape; the arrows use the same background
            // color.
            Modifier background$iv = androidx.compose.foundation.c_2.d(e1.m_2.b($this$weight$iv, q2.g_2.p(4), ((AppShapes) $composer2.consume(ThemeKt.getLocalAppShapes())).getTipShape(), false, 0L, 0L, 28, null), ((AppColors) $composer2.consume(ThemeKt.getLocalAppColors())).getTipBackground(), null, 2, null);
            // The 16 padding is applied after the background, so it spaces the text from the
            // bubble edge inside the colored area.
            Modifier $this$padding$iv3 = androidx.compose.foundation.layout.e_2.i(background$iv, q2.g_2.p(16));
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy$iv3 = o0_2.a(d0.c_2.a.g(), alignments.l(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int $changed$iv3 = i_2.a($composer2, 0);
            CompositionLocalMap localMap$iv3 = $composer2.getCurrentCompositionLocalMap();
            tk.a_2 factory$iv3 = composeUiNodeCompanion.a();
            tk.q_2 materializer$iv3 = u1.v_2.b($this$padding$iv3);
            if (!($composer2.getApplier() instanceof Applier)) {
                i_2.c();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv3);
            } else {
                $composer2.useNode();
            }
            Composer updater$iv3 = l3_2.a($composer2);
            l3_2.b(updater$iv3, measurePolicy$iv3, composeUiNodeCompanion.e());
            l3_2.b(updater$iv3, localMap$iv3, composeUiNodeCompanion.g());
            p_2 setCompositeKeyHash$iv3 = composeUiNodeCompanion.b();
            if (updater$iv3.getInserting() || !o_2.d(updater$iv3.rememberedValue(), $changed$iv3)) {
                updater$iv3.updateRememberedValue($changed$iv3);
                updater$iv3.apply($changed$iv3, setCompositeKeyHash$iv3);
            }
            materializer$iv3.P(j2_2.a(j2_2.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // Tip bubble: the message followed by a close icon.
            w1_2.b(tipMsg, p0_2.b(rowScope, Modifier.Companion, 1.0f, false, 2, null), ((AppColors) $composer2.consume(ThemeKt.getLocalAppColors())).getTipText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) $composer2.consume(ThemeKt.getLocalAppTypography())).getTipTextStyle(), $composer2, $dirty2 >> 6 & 14, 0, 65528);
            // A 4-wide element separates the message from the close icon; the message gets a 1.0
            // share, so the icon stays at the row's end.
            t0_2.a(androidx.compose.foundation.layout.f_2.o(Modifier.Companion, q2.g_2.p(4)), $composer2, 6);
            // The close icon's glyph is read from a string resource and drawn as text at size 16
            // by IconText.
            String closeIcon = b2.e_2.a(R.string.icon_close, $composer2, 0);
            long iconSize = s_2.c(16);
            // 3072 is 6 shifted into the fourth slot, marking the size argument as static for
            // IconText.
            TextViewKt.IconText(null, closeIcon, ((AppColors) $composer2.consume(ThemeKt.getLocalAppColors())).getTipIcon(), iconSize, null, null, null, $composer2, 3072, 113);
            // Closing order mirrors the opens: content group, node, then the two wrapping groups
            // of the inner row, and then the same four steps for the outer padded row.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // Each conditional arrow block has its own group key, so whether a block ran or not
            // can change between recompositions without shifting the slots of the blocks after it.
            $composer2.startReplaceableGroup(-1097811233);
            // Steps C and D, whose bubble has start padding, get a vertical arrow in a row aligned
            // inside the box; tipTriangleVertical then picks the left arrow image for them.
            if (o_2.d(triangleAlignment, TutorialStep.TutorialStepD.INSTANCE) || o_2.d(triangleAlignment, TutorialStep.TutorialStepC.INSTANCE)) {
                Modifier $this$align$iv2 = boxScope.align(androidx.compose.foundation.layout.f_2.d(Modifier.Companion, 0.0f, 1, null), alignments.h());
                $composer2.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy$iv4 = o0_2.a(d0.c_2.a.g(), alignments.l(), $composer2, 0);
                $composer2.startReplaceableGroup(-1323940314);
                int $changed$iv4 = i_2.a($composer2, 0);
                CompositionLocalMap localMap$iv4 = $composer2.getCurrentCompositionLocalMap();
                tk.a_2 factory$iv4 = composeUiNodeCompanion.a();
                tk.q_2 materializer$iv4 = u1.v_2.b($this$align$iv2);
                if (!($composer2.getApplier() instanceof Applier)) {
                    i_2.c();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory$iv4);
                } else {
                    $composer2.useNode();
                }
                Composer updater$iv4 = l3_2.a($composer2);
                l3_2.b(updater$iv4, measurePolicy$iv4, composeUiNodeCompanion.e());
                l3_2.b(updater$iv4, localMap$iv4, composeUiNodeCompanion.g());
                p_2 setCompositeKeyHash$iv4 = composeUiNodeCompanion.b();
                if (updater$iv4.getInserting() || !o_2.d(updater$iv4.rememberedValue(), $changed$iv4)) {
                    updater$iv4.updateRememberedValue($changed$iv4);
                    updater$iv4.apply($changed$iv4, setCompositeKeyHash$iv4);
                }
                materializer$iv4.P(j2_2.a(j2_2.b($composer2)), $composer2, 0);
                $composer2.startReplaceableGroup(2058660585);
                // $dirty2 << 3 & 112 moves the step's slot 0 bits into slot 1 of the callee, whose
                // slot 0 is the row scope, marked static with 6. Example: a changed step (4)
                // arrives as 32.
                tipTriangleVertical(rowScope, triangleAlignment, $composer2, $dirty2 << 3 & 112 | 6);
                $composer2.endReplaceableGroup();
                $composer2.endNode();
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
            }
            $composer2.endReplaceableGroup();
            $composer2.startReplaceableGroup(-1097810838);
            // Steps E and F, with end padding, get a vertical arrow at the opposite alignment;
            // tipTriangleVertical picks the right arrow image for them.
            if (o_2.d(triangleAlignment, TutorialStep.TutorialStepF.INSTANCE) || o_2.d(triangleAlignment, TutorialStep.TutorialStepE.INSTANCE)) {
                Modifier $this$align$iv4 = boxScope.align(androidx.compose.foundation.layout.f_2.d(Modifier.Companion, 0.0f, 1, null), alignments.f());
                $composer2.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy$iv5 = o0_2.a(d0.c_2.a.g(), alignments.l(), $composer2, 0);
                $composer2.startReplaceableGroup(-1323940314);
                int $changed$iv5 = i_2.a($composer2, 0);
                CompositionLocalMap localMap$iv5 = $composer2.getCurrentCompositionLocalMap();
                tk.a_2 factory$iv5 = composeUiNodeCompanion.a();
                tk.q_2 materializer$iv5 = u1.v_2.b($this$align$iv4);
                if (!($composer2.getApplier() instanceof Applier)) {
                    i_2.c();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory$iv5);
                } else {
                    $composer2.useNode();
                }
                Composer updater$iv5 = l3_2.a($composer2);
                l3_2.b(updater$iv5, measurePolicy$iv5, composeUiNodeCompanion.e());
                l3_2.b(updater$iv5, localMap$iv5, composeUiNodeCompanion.g());
                p_2 setCompositeKeyHash$iv6 = composeUiNodeCompanion.b();
                if (updater$iv5.getInserting() || !o_2.d(updater$iv5.rememberedValue(), $changed$iv5)) {
                    updater$iv5.updateRememberedValue($changed$iv5);
                    updater$iv5.apply($changed$iv5, setCompositeKeyHash$iv6);
                }
                materializer$iv5.P(j2_2.a(j2_2.b($composer2)), $composer2, 0);
                $composer2.startReplaceableGroup(2058660585);
                tipTriangleVertical(rowScope, triangleAlignment, $composer2, $dirty2 << 3 & 112 | 6);
                $composer2.endReplaceableGroup();
                $composer2.endNode();
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
            }
            $composer2.endReplaceableGroup();
            $composer2.startReplaceableGroup(-1097810443);
            // Steps G and H, with top padding, get a horizontal arrow in a column;
            // tipTriangleHorizontal picks the up arrow image for both.
            if (o_2.d(triangleAlignment, TutorialStep.TutorialStepH.INSTANCE) || o_2.d(triangleAlignment, TutorialStep.TutorialStepG.INSTANCE)) {
                Modifier $this$align$iv6 = boxScope.align(androidx.compose.foundation.layout.f_2.h(Modifier.Companion, 0.0f, 1, null), alignments.m());
                $composer2.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy$iv6 = d0.k_2.a(d0.c_2.a.h(), alignments.k(), $composer2, 0);
                $composer2.startReplaceableGroup(-1323940314);
                int $changed$iv6 = i_2.a($composer2, 0);
                CompositionLocalMap localMap$iv6 = $composer2.getCurrentCompositionLocalMap();
                tk.a_2 factory$iv6 = composeUiNodeCompanion.a();
                tk.q_2 materializer$iv6 = u1.v_2.b($this$align$iv6);
                if (!($composer2.getApplier() instanceof Applier)) {
                    i_2.c();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory$iv6);
                } else {
                    $composer2.useNode();
                }
                Composer updater$iv6 = l3_2.a($composer2);
                l3_2.b(updater$iv6, measurePolicy$iv6, composeUiNodeCompanion.e());
                l3_2.b(updater$iv6, localMap$iv6, composeUiNodeCompanion.g());
                p_2 setCompositeKeyHash$iv8 = composeUiNodeCompanion.b();
                if (updater$iv6.getInserting() || !o_2.d(updater$iv6.rememberedValue(), $changed$iv6)) {
                    updater$iv6.updateRememberedValue($changed$iv6);
                    updater$iv6.apply($changed$iv6, setCompositeKeyHash$iv8);
                }
                materializer$iv6.P(j2_2.a(j2_2.b($composer2)), $composer2, 0);
                $composer2.startReplaceableGroup(2058660585);
                tipTriangleHorizontal(ColumnScopeInstance.INSTANCE, triangleAlignment, $composer2, $dirty2 << 3 & 112 | 6);
                $composer2.endReplaceableGroup();
                $composer2.endNode();
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
            }
            $composer2.endReplaceableGroup();
            $composer2.startReplaceableGroup(1817408733);
            // Steps A and B, with bottom padding, get a horizontal arrow aligned in the box;
            // tipTriangleHorizontal picks the down arrow image for both.
            if (o_2.d(triangleAlignment, TutorialStep.TutorialStepB.INSTANCE) || o_2.d(triangleAlignment, tutorialStepA)) {
                Modifier $this$align$iv8 = boxScope.align(androidx.compose.foundation.layout.f_2.h(Modifier.Companion, 0.0f, 1, null), alignments.b());
                $composer2.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy$iv7 = d0.k_2.a(d0.c_2.a.h(), alignments.k(), $composer2, 0);
                $composer2.startReplaceableGroup(-1323940314);
                int $changed$iv7 = i_2.a($composer2, 0);
                CompositionLocalMap localMap$iv7 = $composer2.getCurrentCompositionLocalMap();
                tk.a_2 factory$iv7 = composeUiNodeCompanion.a();
                tk.q_2 materializer$iv7 = u1.v_2.b($this$align$iv8);
                if (!($composer2.getApplier() instanceof Applier)) {
                    i_2.c();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory$iv7);
                } else {
                    $composer2.useNode();
                }
                Composer updater$iv7 = l3_2.a($composer2);
                l3_2.b(updater$iv7, measurePolicy$iv7, composeUiNodeCompanion.e());
                l3_2.b(updater$iv7, localMap$iv7, composeUiNodeCompanion.g());
                p_2 setCompositeKeyHash$iv10 = composeUiNodeCompanion.b();
                if (updater$iv7.getInserting() || !o_2.d(updater$iv7.rememberedValue(), $changed$iv7)) {
                    updater$iv7.updateRememberedValue($changed$iv7);
                    updater$iv7.apply($changed$iv7, setCompositeKeyHash$iv10);
                }
                materializer$iv7.P(j2_2.a(j2_2.b($composer2)), $composer2, 0);
                $composer2.startReplaceableGroup(2058660585);
                // Same flags as the other arrow calls with the operands swapped; the bitwise OR
                // gives the same value.
                tipTriangleHorizontal(ColumnScopeInstance.INSTANCE, triangleAlignment, $composer2, 6 | $dirty2 << 3 & 112);
                $composer2.endReplaceableGroup();
                $composer2.endNode();
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
            }
            $composer2.endReplaceableGroup();
            // Closes the box content group, the box node, and its two wrapping groups, in the
            // reverse order of their opens.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (n_2.I()) {
                n_2.S();
            }
        } else {
            // On skip, the composer jumps past this group, leaving the previously emitted box and
            // its children in place.
            $composer2.skipToGroupEnd();
        }
        // A null scope means nothing in the body can trigger a restart, so no restart lambda is
        // registered.
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            // Captured after defaults are filled in; because $default is passed again, an omitted
            // width or action is still replaced on restart.
            float width3 = width2;
            Function0 action6 = action3;
            final class TipContentInvoker extends q_2 implements p_2 {
                public TipContentInvoker() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return y_2.a;
                }

                public final void invoke(Composer $composer, int i) {
                    // The restart call passes the caller's original $changed with bit 0 set, not
                    // $dirty2, together with the original $default, so change detection runs again
                    // from the caller's view.
                    BasicFeatureTutorialMask.featureTutorialTip(triangleAlignment, width3, tipMsg, action6, $composer, a2_2.a($changed | 1), $default);
                }
            }

            updateScope.updateScope(new TipContentInvoker());
        }
    }

    /**
     * Draws the up or down arrow in a column, shifted 20 from one side; slot 0 of $changed belongs
     * to the column scope and slot 1 to the step.
     */
    public static final void tipTriangleHorizontal(ColumnScope $this$tipTriangleHorizontal, TutorialStep alignment, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1212451993);
        int $dirty2 = $changed;
        if (($changed & 14) == 0) {
            $dirty2 |= $composer2.changed($this$tipTriangleHorizontal) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty2 |= $composer2.changed(alignment) ? 32 : 16;
        }
        // With two slots, 91 keeps bit 0 and both slots' state bits, and 18 (2+16) means both
        // unchanged; only then, with skipping allowed, is the body skipped.
        if (($dirty2 & 91) != 18 || !$composer2.getSkipping()) {
            if (n_2.I()) {
                n_2.T(1212451993, $changed, -1, "com.evberia.messagechecker.ui.tutorial.TipTriangleHorizontal (BasicFeatureTutorialMask.kt:138)");
            }
            c1.b_2.a_2 alignments = c1.b_2.a;
            // Default placement: the alignment from j() with 20 at the end (mask 11 is 1011, end
            // bit clear).
            Alignment.Horizontal horizontal = alignments.j();
            PaddingValues padding$iv = androidx.compose.foundation.layout.e_2.e(0.0f, 0.0f, q2.g_2.p(20), 0.0f, 11, null);
            // Steps H and B switch to the alignment from k() with 20 at the start (mask 14, start
            // bit clear), mirroring the arrow to the other side.
            if (o_2.d(alignment, TutorialStep.TutorialStepH.INSTANCE) || o_2.d(alignment, TutorialStep.TutorialStepB.INSTANCE)) {
                horizontal = alignments.k();
                padding$iv = androidx.compose.foundation.layout.e_2.e(q2.g_2.p(20), 0.0f, 0.0f, 0.0f, 14, null);
            }
            // Both B and A choose the down arrow, and any other step, including G and H, chooses
            // the up arrow.
            int arrowRes = !o_2.d(alignment, TutorialStep.TutorialStepB.INSTANCE) ? !o_2.d(alignment, TutorialStep.TutorialStepA.INSTANCE) ? R.drawable.img_tip_arrow_up : R.drawable.img_tip_arrow_down : R.drawable.img_tip_arrow_down;
            // Alignment is applied inside the column before the padding, so the 20 offset moves
            // the arrow away from the edge it is aligned to.
            Modifier boxModifier = androidx.compose.foundation.layout.e_2.h($this$tipTriangleHorizontal.align(Modifier.Companion, horizontal), padding$iv);
            $composer2.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy$iv = d0.f_2.h(alignments.o(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int $changed$iv2 = i_2.a($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            w1.g_2.a_2 composeUiNodeCompanion = w1.g_2.x;
            tk.a_2 factory$iv = composeUiNodeCompanion.a();
            tk.q_2 materializer$iv = u1.v_2.b(boxModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                i_2.c();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer updater$iv = l3_2.a($composer2);
            l3_2.b(updater$iv, measurePolicy$iv, composeUiNodeCompanion.e());
            l3_2.b(updater$iv, localMap$iv, composeUiNodeCompanion.g());
            p_2 setCompositeKeyHash$iv = composeUiNodeCompanion.b();
            if (updater$iv.getInserting() || !o_2.d(updater$iv.rememberedValue(), $changed$iv2)) {
                updater$iv.updateRememberedValue($changed$iv2);
                updater$iv.apply($changed$iv2, setCompositeKeyHash$iv);
            }
            materializer$iv.P(j2_2.a(j2_2.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The horizontal arrow passes 16 then 8, while the vertical variant passes 8 then 16,
            // swapping the two measures for the rotated image.
            Modifier imageModifier = androidx.compose.foundation.layout.f_2.m(Modifier.Companion, q2.g_2.p(16), q2.g_2.p(8));
            // The arrow image gets a filter built from the tip background color, the same one the
            // bubble uses, so both share a color whatever the drawable's own color is;
            // "TipTriangle" is passed as its description.
            a0.c0_2.a(bc.a_2.d(arrowRes, null, null, null, false, 0, 0, $composer2, 0, 126), "TipTriangle", imageModifier, null, null, 0.0f, o1_2.a_2.c(o1_2.b, ((AppColors) $composer2.consume(ThemeKt.getLocalAppColors())).getTipBackground(), 0, 2, null), $composer2, dc.h_2.P | 432, 56);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (n_2.I()) {
                n_2.S();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            final class HorizontalTipInvoker extends q_2 implements p_2 {
                public HorizontalTipInvoker() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return y_2.a;
                }

                public final void invoke(Composer $composer, int i) {
                    // Restart goes through the alias with the saved scope and step and $changed
                    // with bit 0 set.
                    BasicFeatureTutorialMask.tipTriangleHorizontalAlias($this$tipTriangleHorizontal, alignment, $composer, a2_2.a($changed | 1));
                }
            }

            updateScope.updateScope(new HorizontalTipInvoker());
        }
    }

    /**
     * Draws the left or right arrow in a row, shifted 20 from the top or bottom; slot 0 belongs to
     * the row scope and slot 1 to the step.
     */
    public static final void tipTriangleVertical(RowScope $this$tipTriangleVertical, TutorialStep alignment, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1286023855);
        int $dirty2 = $changed;
        if (($changed & 14) == 0) {
            $dirty2 |= $composer2.changed($this$tipTriangleVertical) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty2 |= $composer2.changed(alignment) ? 32 : 16;
        }
        if (($dirty2 & 91) != 18 || !$composer2.getSkipping()) {
            if (n_2.I()) {
                n_2.T(1286023855, $changed, -1, "com.evberia.messagechecker.ui.tutorial.TipTriangleVertical (BasicFeatureTutorialMask.kt:171)");
            }
            c1.b_2.a_2 alignments = c1.b_2.a;
            // Default placement: the alignment from l() with 20 at the top (mask 13 is 1101, top
            // bit clear).
            Alignment.Vertical vertical = alignments.l();
            PaddingValues padding$iv = androidx.compose.foundation.layout.e_2.e(0.0f, q2.g_2.p(20), 0.0f, 0.0f, 13, null);
            // Steps C and E switch to the alignment from a() with 20 at the bottom (mask 7, bottom
            // bit clear). D and F keep the default, so each side offers two arrow positions.
            if (o_2.d(alignment, TutorialStep.TutorialStepC.INSTANCE) || o_2.d(alignment, TutorialStep.TutorialStepE.INSTANCE)) {
                vertical = alignments.a();
                padding$iv = androidx.compose.foundation.layout.e_2.e(0.0f, 0.0f, 0.0f, q2.g_2.p(20), 7, null);
            }
            // Both E and F choose the right arrow, and any other step, including C and D, chooses
            // the left arrow.
            int arrowRes = !o_2.d(alignment, TutorialStep.TutorialStepE.INSTANCE) ? !o_2.d(alignment, TutorialStep.TutorialStepF.INSTANCE) ? R.drawable.img_tip_arrow_left : R.drawable.img_tip_arrow_right : R.drawable.img_tip_arrow_right;
            Modifier boxModifier = androidx.compose.foundation.layout.e_2.h($this$tipTriangleVertical.align(Modifier.Companion, vertical), padding$iv);
            $composer2.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy$iv = d0.f_2.h(alignments.o(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int $changed$iv2 = i_2.a($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            w1.g_2.a_2 composeUiNodeCompanion = w1.g_2.x;
            tk.a_2 factory$iv = composeUiNodeCompanion.a();
            tk.q_2 materializer$iv = u1.v_2.b(boxModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                i_2.c();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer updater$iv = l3_2.a($composer2);
            l3_2.b(updater$iv, measurePolicy$iv, composeUiNodeCompanion.e());
            l3_2.b(updater$iv, localMap$iv, composeUiNodeCompanion.g());
            p_2 setCompositeKeyHash$iv = composeUiNodeCompanion.b();
            if (updater$iv.getInserting() || !o_2.d(updater$iv.rememberedValue(), $changed$iv2)) {
                updater$iv.updateRememberedValue($changed$iv2);
                updater$iv.apply($changed$iv2, setCompositeKeyHash$iv);
            }
            materializer$iv.P(j2_2.a(j2_2.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The vertical arrow passes 8 then 16, the transpose of the horizontal arrow's
            // measures.
            Modifier imageModifier = androidx.compose.foundation.layout.f_2.m(Modifier.Companion, q2.g_2.p(8), q2.g_2.p(16));
            a0.c0_2.a(bc.a_2.d(arrowRes, null, null, null, false, 0, 0, $composer2, 0, 126), "TipTriangle", imageModifier, null, null, 0.0f, o1_2.a_2.c(o1_2.b, ((AppColors) $composer2.consume(ThemeKt.getLocalAppColors())).getTipBackground(), 0, 2, null), $composer2, dc.h_2.P | 432, 56);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (n_2.I()) {
                n_2.S();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            final class VerticalTipInvoker extends q_2 implements p_2 {
                public VerticalTipInvoker() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return y_2.a;
                }

                public final void invoke(Composer $composer, int i) {
                    // Restart goes through the vertical alias with the saved row scope, step and
                    // $changed with bit 0 set.
                    BasicFeatureTutorialMask.tipTriangleVerticalAlias($this$tipTriangleVertical, alignment, $composer, a2_2.a($changed | 1));
                }
            }

            updateScope.updateScope(new VerticalTipInvoker());
        }
    }
}
