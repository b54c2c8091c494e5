/*
 * Draws an onboarding screen as a Compose function. A column on the theme background holds a skip
 * button in its own box, an illustration, a title and a message from string resources, a weighted
 * spacer and an accept button. The two buttons report the user's choice by passing Route.Skip or
 * Route.Accept to the navigate callback, which falls back to RouteHandler.INSTANCE when omitted.
 * Click handlers are remembered in the composer and rebuilt only when navigate changes. The
 * function registers itself to rerun with the same arguments when its scope is invalidated.
 */
package onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;

import androidx.compose.foundation.layout.f_2;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ThemeKt;

import app.ui.text.ButtonKt;

import com.evberia.messagechecker.R;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxScopeInstance;
import d0.t0_2;

import androidx.compose.ui.text.TextStyle;

import gk.y_2;

import m0.w1_2;

import q0.a2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.i_2;
import q0.j2_2;
import q0.l3_2;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;

import q2.g_2;

import tk.l_2;
import tk.p_2;
import tk.q_2;

import androidx.compose.ui.layout.MeasurePolicy;

import uk.o_2;

public abstract class MisinformationDetectionViewKt {

    /**
     * The low bits of $changed carry the caller's change state for navigate, and bit 0 of $default
     * marks navigate as omitted.
     */
    public static final void MisinformationDetectionView(l_2 navigate, Composer $composer, final int $changed, final int $default) {
        l_2 currentNavigate = navigate;
        int $dirty = $changed;
        $composer = $composer.startRestartGroup(969128560);
        // An omitted parameter gets bits 6, which pass the skip test like an unchanged argument.
        // Otherwise, unless the caller already supplied bits under mask 14, the instance is
        // compared with the last one: 4 marks it as different and 2 as the same.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer.changedInstance(currentNavigate) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 2 and the composer allows skipping.
        // With $changed 0, $default 0 and the same navigate, $dirty is 2 and 2 & 11 is 2, so the
        // previous output is kept. With $default 1, $dirty is 6, and 6 & 11 is also 2.
        if (($dirty & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The default is substituted only in the non-skipped branch, after the skip decision
            // has been made.
            if (($default & 1) != 0) {
                currentNavigate = RouteHandler.INSTANCE;
            }

            if (n_2.I()) {
                n_2.T(969128560, $dirty, -1, "com.evberia.messagechecker.ui.onboarding.MisinformationDetectionView (MisinformationDetectionView.kt:37)");
            }

            // 28 serves both as the side padding for the texts and the button and as the gap below
            // the illustration.
            float spacing = 28;
            float horizontalPadding = g_2.p(spacing);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column's modifier takes its background color from the AppColors composition
            // local.
            Modifier modifier = androidx.compose.foundation.c_2.d(f_2.f(modifierCompanion, 0.0F, 1, null),
                    ((AppColors) $composer.consume(ThemeKt.getLocalAppColors())).getBackground(), null, 2, null);
            c1.b_2.a_2 alignment = c1.b_2.a;
            Alignment.Horizontal horizontal = alignment.g();

            // Column holding the skip button, illustration, texts and accept button.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = d0.k_2.a(d0.c_2.a.h(), horizontal, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = i_2.a($composer, 0);
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            w1.g_2.a_2 uiNode = w1.g_2.x;
            tk.a_2 columnFactory = uiNode.a();
            q_2 columnMaterializer = u1.v_2.b(modifier);
            if (!($composer.getApplier() instanceof Applier)) {
                i_2.c();
            }

            // A new layout node is created on first composition; on recomposition the existing
            // node is reused and only updated.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }

            Composer columnUpdater = l3_2.a($composer);
            l3_2.b(columnUpdater, columnMeasurePolicy, uiNode.e());
            l3_2.b(columnUpdater, columnLocalMap, uiNode.g());
            p_2 setColumnKeyHash = uiNode.b();
            // The key hash is stored and applied only on insertion or when it differs from the
            // remembered value, so an unchanged hash causes no update.
            if (columnUpdater.getInserting() || !o_2.d(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }

            columnMaterializer.P(j2_2.a(j2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Box holding the skip button.
            Modifier boxModifier = columnScope.align(modifierCompanion, alignment.j());
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = d0.f_2.h(alignment.o(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = i_2.a($composer, 0);
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            tk.a_2 boxFactory = uiNode.a();
            q_2 boxMaterializer = u1.v_2.b(boxModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                i_2.c();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }

            Composer boxUpdater = l3_2.a($composer);
            l3_2.b(boxUpdater, boxMeasurePolicy, uiNode.e());
            l3_2.b(boxUpdater, boxLocalMap, uiNode.g());
            p_2 setBoxKeyHash = uiNode.b();
            if (boxUpdater.getInserting() || !o_2.d(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }

            boxMaterializer.P(j2_2.a(j2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The skip handler is kept in a remember group. A new SkipClick is built and stored
            // only when navigate changed or nothing is stored yet, so SkipButton otherwise
            // receives the same instance across recompositions.
            $composer.startReplaceableGroup(1157296644);
            boolean skipChanged = $composer.changed(currentNavigate);
            Object onSkip = $composer.rememberedValue();
            if (skipChanged || onSkip == Composer.Companion.getEmpty()) {
                final l_2 skipTarget = currentNavigate;
                final class SkipClick extends uk.q_2 implements tk.Function0 {
                    public SkipClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return y_2.a;
                    }

                    public final void run() {
                        // Sends Route.Skip to the navigate value that was current when this
                        // handler was built.
                        skipTarget.S(Route.Skip.INSTANCE);
                    }
                }
                onSkip = new SkipClick();
                $composer.updateRememberedValue(onSkip);
            }

            $composer.endReplaceableGroup();
            ButtonKt.SkipButton(null, null, (tk.Function0) onSkip, $composer, 0, 3);
            // These calls close the box's groups and node in the reverse order of the start calls
            // above. Any change here must keep the start and end calls paired.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // The illustration is sized with 230 and placed directly in the column below the skip
            // box.
            Modifier imageModifier = f_2.o(modifierCompanion, g_2.p(230));
            a0.c0_2.a(b2.c_2.d(R.drawable.img_misinformation, $composer, 0), "", imageModifier, null, null, 0.0F, null, $composer, 440, 120);
            t0_2.a(f_2.i(modifierCompanion, g_2.p(spacing)), $composer, 6);

            Modifier titleModifier = androidx.compose.foundation.layout.e_2.k(modifierCompanion, horizontalPadding, 0.0F, 2, null);
            TextStyle titleStyle = ((AppTypography) $composer.consume(app.theme.ThemeLocals.getLocalAppTypography())).getTitleStyle();
            long titleColor = ((AppColors) $composer.consume(ThemeKt.getLocalAppColors())).getTitleColor();
            // The title takes its text from a string resource and its style and color from the
            // theme, with the same alignment the message uses.
            String title = b2.e_2.a(R.string.onboard_misinformation_title, $composer, 0);
            p2.i_2.a_2 textAlign = p2.i_2.b;
            w1_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, p2.i_2.g(textAlign.a()), 0L, 0, false, 0, 0, null, titleStyle, $composer, 48,
                    0, 65016);
            // A gap of 12 separates the title from the message, compared with 28 below the
            // illustration.
            Modifier gapModifier = f_2.i(modifierCompanion, g_2.p(12));
            t0_2.a(gapModifier, $composer, 6);

            Modifier messageModifier = androidx.compose.foundation.layout.e_2.k(modifierCompanion, horizontalPadding, 0.0F, 2, null);
            TextStyle messageStyle = ((AppTypography) $composer.consume(app.theme.ThemeLocals.getLocalAppTypography())).getBodyStyle();
            long messageColor = ((AppColors) $composer.consume(ThemeKt.getLocalAppColors())).getMessageColor();
            w1_2.b(b2.e_2.a(R.string.onboard_misinformation_message, $composer, 0), messageModifier, messageColor, 0L, null, null, null, 0L, null,
                    p2.i_2.g(textAlign.a()), 0L, 0, false, 0, 0, null, messageStyle, $composer, 48, 0, 65016);
            // A weight of 1 with fill set to true makes this spacer take the column's leftover
            // height, which pushes the accept button to the bottom.
            t0_2.a(columnScope.weight(modifierCompanion, 1.0F, true), $composer, 0);

            // The button modifier receives 28, 0, 28 and 48 as its four padding values.
            Modifier buttonModifier = f_2.h(androidx.compose.foundation.layout.e_2.l(modifierCompanion, horizontalPadding, g_2.p(0), horizontalPadding,
                    g_2.p(48)), 0.0F, 1, null);
            String acceptText = b2.e_2.a(R.string.accept, $composer, 0);
            // This uses the same remember pattern as the skip handler, keyed on navigate, for the
            // accept action that sends Route.Accept.
            $composer.startReplaceableGroup(1157296644);
            boolean acceptChanged = $composer.changed(currentNavigate);
            Object onAccept = $composer.rememberedValue();
            if (acceptChanged || onAccept == Composer.Companion.getEmpty()) {
                final l_2 acceptTarget = currentNavigate;
                final class AcceptClick extends uk.q_2 implements tk.Function0 {
                    public AcceptClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return y_2.a;
                    }

                    public final void run() {
                        acceptTarget.S(Route.Accept.INSTANCE);
                    }
                }
                onAccept = new AcceptClick();
                $composer.updateRememberedValue(onAccept);
            }

            $composer.endReplaceableGroup();
            ButtonKt.PrimaryStandardButton(buttonModifier, acceptText, false, (tk.Function0) onAccept, $composer, 6, 4);
            // Closes the column's groups and node in the reverse order of opening, matching the
            // start calls at the top of the body.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (n_2.I()) {
                n_2.S();
            }
        }

        // Re-runs this composable when its scope is invalidated.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        // A callback is registered only when endRestartGroup returns a scope. Restart calls this
        // function again with the navigate used in this pass, the original $changed with bit 0
        // set, and the same $default.
        if (scope != null) {
            final l_2 restartTarget = currentNavigate;
            final class Restart extends uk.q_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object P0(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return y_2.a;
                }

                public final void invoke(Composer composer, int force) {
                    MisinformationDetectionView(restartTarget, composer, a2_2.a($changed | 1), $default);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
