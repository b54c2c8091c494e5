package ui.content;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.theme.AppColors;
import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.ThemeKt;
import app.ui.text.TextViewKt;
import app.util.DateUtils;

import d0.m_2;
import d0.o0_2;
import d0.p0_2;
import d0.q0_2;
import d0.t0_2;

import e2.g0_2;

import gk.y_2;

import hk.r_2;

import java.util.List;

import m0.w1_2;

import nn.s_2;

import q0.a2_2;
import q0.g1_2;
import q0.h2_2;
import q0.j2_2;
import q0.l3_2;
import q0.n_2;
import q0.v_2;

import tk.l_2;
import tk.p_2;

import u1.c0_2;

import uk.o_2;
import uk.q_2;

import x1.h0_2;

public abstract class CardContentView {
    /**
     * Each set bit in defaults swaps one argument for its default: 32 timestamp, 64 card click,
     * 128 pin click, 256 title tag, 512 customized tag, 1024 links, 2048 star click, 8192 tag
     * color, 16384 tag background. For example, defaults = 288 (32 + 256) gives time 0 and an
     * empty title tag.
     */
    public static final void CardContent(final k1.b_2 metaphor, final String title, final String subTitle, final String message, final String badge, final long timestamp, final tk.a_2 cardClick, final tk.a_2 pinClick, final String titleTag, final String customizedTag, final List linkSpanList, final tk.a_2 starClick, final l_2 onSendTrackingEvent, long tagColor, long tagBackgroundColor, q0.l_2 composer, final int changed, final int changed1, final int defaults) {
        o_2.i(metaphor, "metaphor");
        o_2.i(title, "title");
        o_2.i(subTitle, "subTitle");
        o_2.i(message, "message");
        o_2.i(badge, "badge");
        o_2.i(onSendTrackingEvent, "onSendTrackingEvent");
        q0.l_2 restartComposer = composer.t(-306974129);
        final long time = (defaults & 32) != 0 ? 0L : timestamp;
        final tk.a_2 onCardClick = (defaults & 64) != 0 ? null : cardClick;
        final tk.a_2 onPinClick = (defaults & 128) != 0 ? null : pinClick;
        final String titleTagText = (defaults & 256) != 0 ? "" : titleTag;
        final String customizedTagText = (defaults & 512) != 0 ? "" : customizedTag;
        final List links = (defaults & 1024) != 0 ? r_2.j() : linkSpanList;
        final tk.a_2 onStarClick = (defaults & 2048) != 0 ? null : starClick;
        // dirty1 starts as changed1. It loses the bits of any color filled from the theme, so
        // those flags never reach the message text call below.
        int dirty1 = changed1;
        if ((defaults & 8192) != 0) {
            tagColor = ((AppColors) restartComposer.G(ThemeKt.getLocalAppColors())).getTextPrimary();
            // -7169 is ~7168, which clears bits 1024, 2048 and 4096. Shifted left by 6 at the
            // message call, these bits would land in mask 458752, the tag color's slot.
            dirty1 &= -7169;
        }
        if ((defaults & 16384) != 0) {
            tagBackgroundColor = ((AppColors) restartComposer.G(ThemeKt.getLocalAppColors())).getHighlight();
            // -57345 is ~57344, which clears bits 8192, 16384 and 32768. After the same 6-bit
            // shift they would land in mask 3670016, the tag background's slot.
            dirty1 &= -57345;
        }
        if (n_2.I()) {
            n_2.T(-306974129, changed, dirty1, "com.example.messagechecker.ui.content.CardContentView (CardContentView.kt:48)");
        }
        Modifier cardModifier = BackgroundKt.d(e1.f_2.a(SizeKt.h(Modifier.Companion, 0.0f, 1, null), ((AppDimens) restartComposer.G(ThemeKt.getLocalAppDimens())).getCardShape()), ((AppColors) restartComposer.G(ThemeKt.getLocalAppColors())).getCardBackground(), null, 2, null);
        // When no card action is given, the click is passed as disabled. CardClickAction still
        // checks for null on its own.
        boolean enabled = onCardClick != null;
        restartComposer.f(1157296644);
        boolean changedCardClick = restartComposer.T(onCardClick);
        Object cardClickLambda = restartComposer.h();
        if (changedCardClick || cardClickLambda == q0.l_2.a.a()) {
            // Runs the card click action, if one was given.
            final class CardClickAction extends q_2 implements tk.a_2 {
                public CardClickAction() {
                    super(0);
                }

                @Override
                public Object D() {
                    invoke();
                    return y_2.a;
                }

                public final void invoke() {
                    if (onCardClick != null) {
                        onCardClick.D();
                    }
                }
            }
            cardClickLambda = new CardClickAction();
            restartComposer.M(cardClickLambda);
        }
        restartComposer.Q();
        Modifier clickableModifier = PaddingKt.i(ClickableKt.e(cardModifier, enabled, null, null, (tk.a_2) cardClickLambda, 6, null), q2.g_2.p(20));
        restartComposer.f(-483455358);
        d0.c_2 arrangement = d0.c_2.a;
        d0.c_2.l_2 vertical = arrangement.h();
        c1.b_2.a_2 companion = c1.b_2.a;
        c0_2 columnPolicy = d0.k_2.a(vertical, companion.k(), restartComposer, 0);
        restartComposer.f(-1323940314);
        int columnKey = q0.i_2.a(restartComposer, 0);
        v_2 columnLocals = restartComposer.J();
        w1.g_2.a_2 composeUiNodeCompanion = w1.g_2.x;
        tk.a_2 columnFactory = composeUiNodeCompanion.a();
        tk.q_2 columnContent = u1.v_2.b(clickableModifier);
        if (!(restartComposer.z() instanceof q0.e_2)) {
            q0.i_2.c();
        }
        restartComposer.v();
        if (restartComposer.p()) {
            restartComposer.C(columnFactory);
        } else {
            restartComposer.L();
        }
        q0.l_2 columnUpdater = l3_2.a(restartComposer);
        l3_2.b(columnUpdater, columnPolicy, composeUiNodeCompanion.e());
        l3_2.b(columnUpdater, columnLocals, composeUiNodeCompanion.g());
        p_2 columnKeySetter = composeUiNodeCompanion.b();
        if (columnUpdater.p() || !o_2.d(columnUpdater.h(), columnKey)) {
            columnUpdater.M(columnKey);
            columnUpdater.y(columnKey, columnKeySetter);
        }
        columnContent.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.f(2058660585);
        m_2 columnScopeInstance = m_2.a;
        restartComposer.f(693286680);
        c0_2 rowPolicy = o0_2.a(arrangement.g(), companion.l(), restartComposer, 0);
        restartComposer.f(-1323940314);
        int rowKey = q0.i_2.a(restartComposer, 0);
        v_2 rowLocals = restartComposer.J();
        tk.a_2 rowFactory = composeUiNodeCompanion.a();
        tk.q_2 rowContent = u1.v_2.b(Modifier.Companion);
        if (!(restartComposer.z() instanceof q0.e_2)) {
            q0.i_2.c();
        }
        restartComposer.v();
        if (restartComposer.p()) {
            restartComposer.C(rowFactory);
        } else {
            restartComposer.L();
        }
        q0.l_2 rowUpdater = l3_2.a(restartComposer);
        l3_2.b(rowUpdater, rowPolicy, composeUiNodeCompanion.e());
        l3_2.b(rowUpdater, rowLocals, composeUiNodeCompanion.g());
        p_2 rowKeySetter = composeUiNodeCompanion.b();
        if (rowUpdater.p() || !o_2.d(rowUpdater.h(), rowKey)) {
            rowUpdater.M(rowKey);
            rowUpdater.y(rowKey, rowKeySetter);
        }
        rowContent.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.f(2058660585);
        p0_2 rowScopeInstance = q0_2.a;
        Modifier imageModifier = e1.f_2.a(SizeKt.o(SizeKt.i(Modifier.Companion, q2.g_2.p(50)), q2.g_2.p(50)), i0.g_2.f());
        q0.l_2 innerComposer = restartComposer;
        a0.c0_2.a(metaphor, "", imageModifier, null, null, 0.0f, null, restartComposer, 56, 120);
        // One gap width of 16 is shared by the space after the image, the space before the badge
        // or pin, and the space above the message.
        float spacing = 16;
        t0_2.a(SizeKt.o(Modifier.Companion, q2.g_2.p(spacing)), innerComposer, 6);
        Modifier textColumnModifier = rowScopeInstance.c(p0_2.b(rowScopeInstance, Modifier.Companion, 1.0f, false, 2, null), companion.i());
        innerComposer.f(-483455358);
        c0_2 textColumnPolicy = d0.k_2.a(arrangement.h(), companion.k(), innerComposer, 0);
        innerComposer.f(-1323940314);
        int textColumnKey = q0.i_2.a(innerComposer, 0);
        v_2 textColumnLocals = innerComposer.J();
        tk.a_2 textColumnFactory = composeUiNodeCompanion.a();
        tk.q_2 textColumnContent = u1.v_2.b(textColumnModifier);
        if (!(innerComposer.z() instanceof q0.e_2)) {
            q0.i_2.c();
        }
        innerComposer.v();
        if (innerComposer.p()) {
            innerComposer.C(textColumnFactory);
        } else {
            innerComposer.L();
        }
        q0.l_2 textColumnUpdater = l3_2.a(innerComposer);
        l3_2.b(textColumnUpdater, textColumnPolicy, composeUiNodeCompanion.e());
        l3_2.b(textColumnUpdater, textColumnLocals, composeUiNodeCompanion.g());
        p_2 textColumnKeySetter = composeUiNodeCompanion.b();
        if (textColumnUpdater.p() || !o_2.d(textColumnUpdater.h(), textColumnKey)) {
            textColumnUpdater.M(textColumnKey);
            textColumnUpdater.y(textColumnKey, textColumnKeySetter);
        }
        textColumnContent.P(j2_2.a(j2_2.b(innerComposer)), innerComposer, 0);
        innerComposer.f(2058660585);
        c1.b_2.c_2 verticalAlignment = companion.i();
        innerComposer.f(693286680);
        c0_2 titleRowPolicy = o0_2.a(arrangement.g(), verticalAlignment, innerComposer, 48);
        innerComposer.f(-1323940314);
        int titleRowKey = q0.i_2.a(innerComposer, 0);
        v_2 titleRowLocals = innerComposer.J();
        tk.a_2 titleRowFactory = composeUiNodeCompanion.a();
        tk.q_2 titleRowContent = u1.v_2.b(Modifier.Companion);
        if (!(innerComposer.z() instanceof q0.e_2)) {
            q0.i_2.c();
        }
        innerComposer.v();
        if (innerComposer.p()) {
            innerComposer.C(titleRowFactory);
        } else {
            innerComposer.L();
        }
        q0.l_2 titleRowUpdater = l3_2.a(innerComposer);
        l3_2.b(titleRowUpdater, titleRowPolicy, composeUiNodeCompanion.e());
        l3_2.b(titleRowUpdater, titleRowLocals, composeUiNodeCompanion.g());
        p_2 titleRowKeySetter = composeUiNodeCompanion.b();
        if (titleRowUpdater.p() || !o_2.d(titleRowUpdater.h(), titleRowKey)) {
            titleRowUpdater.M(titleRowKey);
            titleRowUpdater.y(titleRowKey, titleRowKeySetter);
        }
        titleRowContent.P(j2_2.a(j2_2.b(innerComposer)), innerComposer, 0);
        innerComposer.f(2058660585);
        Modifier titleModifier = rowScopeInstance.a(Modifier.Companion, 1.0f, false);
        g0_2 titleStyle = ((AppTypography) innerComposer.G(ThemeKt.getLocalAppTypography())).getTitle();
        long titleColor = ((AppColors) innerComposer.G(ThemeKt.getLocalAppColors())).getAccent();
        int overflow = p2.q_2.a.b();
        TextViewKt.LinkifyText(title, titleModifier, 0L, null, false, titleTagText, ((AppColors) innerComposer.G(ThemeKt.getLocalAppColors())).getTextPrimary(), ((AppColors) innerComposer.G(ThemeKt.getLocalAppColors())).getHighlight(), null, titleColor, null, overflow, 1, null, titleStyle, null, false, null, null, innerComposer, ((changed >> 3) & 14) | ((changed >> 9) & 458752), 1573296, 435484);
        innerComposer.f(1406266768);
        // The star and its 4-wide gap are added only when a star action was given.
        if (onStarClick != null) {
            t0_2.a(SizeKt.o(Modifier.Companion, q2.g_2.p(4)), innerComposer, 6);
            long starColor = ((AppColors) innerComposer.G(ThemeKt.getLocalAppColors())).getAccent();
            innerComposer.f(1157296644);
            boolean changedStarClick = innerComposer.T(onStarClick);
            Object starClickLambda = innerComposer.h();
            if (changedStarClick || starClickLambda == q0.l_2.a.a()) {
                final class StarClickAction extends q_2 implements tk.a_2 {
                    public StarClickAction() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        invoke();
                        return y_2.a;
                    }

                    /**
                     * This needs no null check, because the class is only built inside the
                     * onStarClick != null branch and onStarClick is final.
                     */
                    public final void invoke() {
                        onStarClick.D();
                    }
                }
                starClickLambda = new StarClickAction();
                innerComposer.M(starClickLambda);
            }
            innerComposer.Q();
            StarViewKt.StarView(null, starColor, false, 0, 0L, null, (tk.a_2) starClickLambda, innerComposer, 384, 57);
        }
        innerComposer.Q();
        innerComposer.Q();
        innerComposer.R();
        innerComposer.Q();
        innerComposer.Q();
        t0_2.a(SizeKt.i(Modifier.Companion, q2.g_2.p(4)), innerComposer, 6);
        innerComposer.f(1406267299);
        // Append the formatted time only when one was given.
        String timeText = time > 0 ? " \u2022 " + DateUtils.INSTANCE.formatTime((Context) innerComposer.G(h0_2.g()), time) : "";
        innerComposer.Q();
        // With subTitle "Inbox" and a positive time, this gives "Inbox • " followed by the
        // formatted time. With time 0 or below, it is just "Inbox".
        String subTitleText = subTitle + timeText;
        g0_2 subTitleStyle = ((AppTypography) innerComposer.G(ThemeKt.getLocalAppTypography())).getSubtitle();
        w1_2.b(subTitleText, null, ((AppColors) innerComposer.G(ThemeKt.getLocalAppColors())).getTextSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, subTitleStyle, innerComposer, 0, 3072, 57338);
        innerComposer.Q();
        innerComposer.R();
        innerComposer.Q();
        innerComposer.Q();
        // The badge takes precedence over the pin. The pin is drawn only when this branch is
        // skipped and a pin action exists; otherwise neither is drawn.
        if (!s_2.t(badge)) {
            innerComposer.f(-382204222);
            t0_2.a(SizeKt.o(Modifier.Companion, q2.g_2.p(spacing)), innerComposer, 6);
            TextViewKt.BadgeText(PaddingKt.l(Modifier.Companion, q2.g_2.p(0), q2.g_2.p(3), q2.g_2.p(0), q2.g_2.p(0)), badge, null, innerComposer, ((changed >> 9) & 112) | 6, 4);
            innerComposer.Q();
        } else if (onPinClick != null) {
            innerComposer.f(-382203972);
            t0_2.a(SizeKt.o(Modifier.Companion, q2.g_2.p(spacing)), innerComposer, 6);
            Modifier pinModifier = PaddingKt.l(Modifier.Companion, q2.g_2.p(0), q2.g_2.p(3), q2.g_2.p(0), q2.g_2.p(0));
            innerComposer.f(1157296644);
            boolean changedPinClick = innerComposer.T(onPinClick);
            Object pinClickLambda = innerComposer.h();
            if (changedPinClick || pinClickLambda == q0.l_2.a.a()) {
                final class PinClickAction extends q_2 implements tk.a_2 {
                    public PinClickAction() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        invoke();
                        return y_2.a;
                    }

                    public final void invoke() {
                        // This needs no null check, because the class is only built inside the
                        // onPinClick != null branch and onPinClick is final.
                        onPinClick.D();
                    }
                }
                pinClickLambda = new PinClickAction();
                innerComposer.M(pinClickLambda);
            }
            innerComposer.Q();
            PinViewKt.PinView(pinModifier, 0L, false, 0L, (tk.a_2) pinClickLambda, innerComposer, 390, 10);
            innerComposer.Q();
        } else {
            innerComposer.f(-382203685);
            innerComposer.Q();
        }
        innerComposer.Q();
        innerComposer.R();
        innerComposer.Q();
        innerComposer.Q();
        t0_2.a(SizeKt.i(Modifier.Companion, q2.g_2.p(spacing)), innerComposer, 6);
        final g1_2 firstFlagState = (g1_2) z0.c_2.b(new Object[0], null, null, FalseStateProviderB.INSTANCE, innerComposer, 3080, 6);
        final g1_2 secondFlagState = (g1_2) z0.c_2.b(new Object[0], null, null, FalseStateProviderA.INSTANCE, innerComposer, 3080, 6);
        long linkColor = ((AppColors) innerComposer.G(ThemeKt.getLocalAppColors())).getAccent();
        boolean firstFlag = ((Boolean) firstFlagState.getValue()).booleanValue();
        boolean secondFlag = ((Boolean) secondFlagState.getValue()).booleanValue();
        long messageColor = ((AppColors) innerComposer.G(ThemeKt.getLocalAppColors())).getTextPrimary();
        innerComposer.f(1157296644);
        // Both callbacks below write secondFlagState. ToggleFlag inverts the current value, while
        // SetFlag stores the value it is given.
        boolean changedToggle = innerComposer.T(secondFlagState);
        Object toggleLambda = innerComposer.h();
        if (changedToggle || toggleLambda == q0.l_2.a.a()) {
            // Flips the stored flag; the passed value is not used.
            final class ToggleFlag extends q_2 implements l_2 {
                public ToggleFlag() {
                    super(1);
                }

                @Override
                public Object S(Object value) {
                    invoke(((Boolean) value).booleanValue());
                    return y_2.a;
                }

                public final void invoke(boolean value) {
                    secondFlagState.setValue(Boolean.valueOf(!((Boolean) secondFlagState.getValue()).booleanValue()));
                }
            }
            toggleLambda = new ToggleFlag();
            innerComposer.M(toggleLambda);
        }
        innerComposer.Q();
        l_2 onToggle = (l_2) toggleLambda;
        innerComposer.f(1157296644);
        boolean changedSetter = innerComposer.T(secondFlagState);
        Object setterLambda = innerComposer.h();
        if (changedSetter || setterLambda == q0.l_2.a.a()) {
            final class SetFlag extends q_2 implements l_2 {
                public SetFlag() {
                    super(1);
                }

                @Override
                public Object S(Object value) {
                    invoke(((Boolean) value).booleanValue());
                    return y_2.a;
                }

                /**
                 * The value is stored as given, unlike ToggleFlag, which ignores its argument.
                 */
                public final void invoke(boolean value) {
                    secondFlagState.setValue(Boolean.valueOf(value));
                }
            }
            setterLambda = new SetFlag();
            innerComposer.M(setterLambda);
        }
        innerComposer.Q();
        // The tag colors arrive here after default resolution. So whenever bit 8192 or 16384 was
        // set, the theme color is used rather than the caller's value.
        TextViewKt.ExpandingLinkifyText(null, message, messageColor, links, customizedTagText, tagColor, tagBackgroundColor, 3, firstFlag, secondFlag, onToggle, (l_2) setterLambda, null, null, null, linkColor, null, false, onSendTrackingEvent, null, innerComposer, ((changed >> 6) & 112) | 12587008 | ((changed >> 15) & 57344) | ((dirty1 << 6) & 458752) | ((dirty1 << 6) & 3670016), ((dirty1 << 18) & 234881024) | 12582912, 618497);
        innerComposer.Q();
        innerComposer.R();
        innerComposer.Q();
        innerComposer.Q();
        if (n_2.I()) {
            n_2.S();
        }
        h2_2 scope = innerComposer.B();
        if (scope != null) {
            // tagColor and tagBackgroundColor are reassigned above, so the local class below
            // cannot capture them. These final copies carry the resolved colors.
            final long tagColorValue = tagColor;
            final long tagBackgroundValue = tagBackgroundColor;
            // Re-runs this composable with the resolved arguments on recomposition.
            final class Recompose extends q_2 implements p_2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object P0(Object composerArg, Object changedArg) {
                    invoke((q0.l_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void invoke(q0.l_2 recomposer, int force) {
                    // The same defaults mask is passed back in, so defaulted arguments resolve the
                    // same way again. A defaulted time returns to 0, and defaulted colors are read
                    // from the theme again instead of from the copies.
                    CardContentView.CardContent(metaphor, title, subTitle, message, badge, time, onCardClick, onPinClick, titleTagText, customizedTagText, links, onStarClick, onSendTrackingEvent, tagColorValue, tagBackgroundValue, recomposer, a2_2.a(changed | 1), a2_2.a(changed1), defaults);
                }
            }
            scope.a(new Recompose());
        }
    }
}
