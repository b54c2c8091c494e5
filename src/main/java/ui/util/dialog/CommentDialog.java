package ui.util.dialog;

import c0.m_2;

import com.evberia.messagechecker.R;

import app.ui.text.ButtonKt;
import app.ui.text.TextViewKt;

import d0.h0_2;
import d0.t0_2;

import e2.g0_2;

import gk.y_2;

import h1.o4_2;

import hk.r_2;

import j0.u_2;
import j0.w_2;

import java.util.Collection;
import java.util.List;

import m0.w1_2;

import q0.a2_2;
import q0.g1_2;
import q0.h2_2;
import q0.j2_2;
import q0.l3_2;
import q0.n_2;
import q0.v_2;
import q0.y2_2;

import q2.s_2;

import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppTypography;
import app.theme.ThemeLocals;

import tk.p_2;

import u1.c0_2;

import uk.o_2;
import uk.q_2;

import x1.x0_2;

/**
 * Full-screen dialog over a scrim. The dialog shows a close button, an image, the content as a
 * title, optional selectable chips, an optional text field and up to two buttons. A null onClose
 * turns the back, scrim and close-button handlers into no-ops. The callbacks only report events;
 * closing the dialog is left to the caller.
 */
public abstract class CommentDialog {
    public static final void commentDialog(final k1.b_2 painter, final String content, final List chips, final p_2 onChipToggle, final boolean showInput, final String initialText, final String hint, final tk.l_2 onTextChanged, final String primaryButtonText, final boolean primaryEnabled, final tk.l_2 onPrimaryClick, final String secondaryButtonText, final boolean secondaryEnabled, final tk.l_2 onSecondaryClick, final tk.a_2 onClose, q0.l_2 parentComposer, final int changed, final int changed1, final int defaults) {
        o_2.i(painter, "painter");
        o_2.i(content, "content");
        o_2.i(hint, "hint");
        q0.l_2 composer = parentComposer.t(-27815735);
        // Bits in defaults mark arguments that were omitted by the caller
        List options = (defaults & 4) != 0 ? r_2.j() : chips;
        p_2 toggleCallback = (defaults & 8) != 0 ? null : onChipToggle;
        // An omitted showInput, primaryEnabled or secondaryEnabled becomes true. Every other
        // omitted argument below becomes null, except chips. A null primary or secondary text
        // means that button is not drawn at all.
        boolean inputShown = (defaults & 16) != 0 ? true : showInput;
        tk.l_2 textCallback = (defaults & 128) != 0 ? null : onTextChanged;
        String primaryText = (defaults & 256) != 0 ? null : primaryButtonText;
        boolean primaryActive = (defaults & 512) != 0 ? true : primaryEnabled;
        tk.l_2 primaryCallback = (defaults & 1024) != 0 ? null : onPrimaryClick;
        String secondaryText = (defaults & 2048) != 0 ? null : secondaryButtonText;
        boolean secondaryActive = (defaults & 4096) != 0 ? true : secondaryEnabled;
        tk.l_2 secondaryCallback = (defaults & 8192) != 0 ? null : onSecondaryClick;
        tk.a_2 closeCallback = (defaults & 16384) != 0 ? null : onClose;
        if (n_2.I()) {
            n_2.T(-27815735, changed, changed1, "com.evberia.messagechecker.ui.util.dialog.CommentDialog (CommentDialog.kt:63)");
        }
        composer.f(1157296644);
        // The handler captures closeCallback when it is built, so it is rebuilt whenever
        // backChanged reports a different callback. Otherwise the stored instance is reused.
        boolean backChanged = composer.T(closeCallback);
        Object backAction = composer.h();
        if (backChanged || backAction == q0.l_2.a.a()) {
            final tk.a_2 backTarget = closeCallback;
            final class BackPressed extends q_2 implements tk.a_2 {
                public BackPressed() {
                    super(0);
                }

                @Override
                public Object D() {
                    invoke();
                    return y_2.a;
                }

                public final void invoke() {
                    tk.a_2 action = backTarget;
                    if (action != null) {
                        action.D();
                    }
                }
            }
            backAction = new BackPressed();
            composer.M(backAction);
        }
        composer.Q();
        e.d_2.a(false, (tk.a_2) backAction, composer, 0, 1);
        composer.f(-492369756);
        Object textStateValue = composer.h();
        q0.l_2.a_2 companion = q0.l_2.a;
        // initialText is read only when this state is first created. A different initialText on a
        // later pass does not replace what the user has typed. It may also be null, because it is
        // never null-checked.
        if (textStateValue == companion.a()) {
            textStateValue = y2_2.j(initialText, null, 2, null);
            composer.M(textStateValue);
        }
        composer.Q();
        final g1_2 textState = (g1_2) textStateValue;
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 overlayModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.f(modifier, 0.0f, 1, null), ((AppColors) composer.G(ThemeLocals.getLocalColors())).getScrim(), null, 2, null);
        composer.f(-492369756);
        Object overlaySourceValue = composer.h();
        // Separate interaction sources are kept for the scrim and for the dialog body, so the two
        // clickable areas are tracked independently.
        if (overlaySourceValue == companion.a()) {
            overlaySourceValue = c0.l_2.a();
            composer.M(overlaySourceValue);
        }
        composer.Q();
        m_2 overlaySource = (m_2) overlaySourceValue;
        composer.f(1157296644);
        boolean overlayChanged = composer.T(closeCallback);
        Object overlayClick = composer.h();
        // Rebuilt under the same rule as the back handler, so a tap on the scrim always calls the
        // latest closeCallback.
        if (overlayChanged || overlayClick == companion.a()) {
            final tk.a_2 overlayTarget = closeCallback;
            final class OverlayClicked extends q_2 implements tk.a_2 {
                public OverlayClicked() {
                    super(0);
                }

                @Override
                public Object D() {
                    invoke();
                    return y_2.a;
                }

                public final void invoke() {
                    tk.a_2 action = overlayTarget;
                    if (action != null) {
                        action.D();
                    }
                }
            }
            overlayClick = new OverlayClicked();
            composer.M(overlayClick);
        }
        composer.Q();
        // The scrim is made clickable before the 28 padding is added, so taps in that margin also
        // reach the close handler.
        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.d_2.c(overlayModifier, overlaySource, null, false, null, null, (tk.a_2) overlayClick, 28, null), q2.g_2.p(28));
        c1.b_2.a_2 alignment = c1.b_2.a;
        c1.b_2 center = alignment.e();
        composer.f(733328855);
        c0_2 boxPolicy = d0.f_2.h(center, false, composer, 6);
        composer.f(-1323940314);
        int boxHash = q0.i_2.a(composer, 0);
        v_2 boxLocals = composer.J();
        w1.g_2.a_2 uiNode = w1.g_2.x;
        tk.a_2 boxFactory = uiNode.a();
        tk.q_2 boxContent = u1.v_2.b(boxModifier);
        if (!(composer.z() instanceof q0.e_2)) {
            q0.i_2.c();
        }
        composer.v();
        if (composer.p()) {
            composer.C(boxFactory);
        } else {
            composer.L();
        }
        q0.l_2 boxUpdater = l3_2.a(composer);
        l3_2.b(boxUpdater, boxPolicy, uiNode.e());
        l3_2.b(boxUpdater, boxLocals, uiNode.g());
        p_2 boxSetHash = uiNode.b();
        if (boxUpdater.p() || !o_2.d(boxUpdater.h(), boxHash)) {
            boxUpdater.M(boxHash);
            boxUpdater.y(boxHash, boxSetHash);
        }
        boxContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        d0.g_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        androidx.compose.ui.e_2 dialogBackground = androidx.compose.foundation.c_2.d(e1.f_2.a(androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, 1, null), ((AppShapes) composer.G(ThemeLocals.getLocalShapes())).getDialogShape()), ((AppColors) composer.G(ThemeLocals.getLocalColors())).getSurface(), null, 2, null);
        composer.f(-492369756);
        Object dialogSourceValue = composer.h();
        if (dialogSourceValue == companion.a()) {
            dialogSourceValue = c0.l_2.a();
            composer.M(dialogSourceValue);
        }
        composer.Q();
        // Swallows clicks on the dialog so they don't reach the overlay
        androidx.compose.ui.e_2 dialogModifier = androidx.compose.foundation.d_2.c(dialogBackground, (m_2) dialogSourceValue, null, false, null, null, EmptyAction.INSTANCE, 28, null);
        composer.f(733328855);
        c0_2 dialogPolicy = d0.f_2.h(alignment.o(), false, composer, 0);
        composer.f(-1323940314);
        int dialogHash = q0.i_2.a(composer, 0);
        v_2 dialogLocals = composer.J();
        tk.a_2 dialogFactory = uiNode.a();
        tk.q_2 dialogContent = u1.v_2.b(dialogModifier);
        if (!(composer.z() instanceof q0.e_2)) {
            q0.i_2.c();
        }
        composer.v();
        if (composer.p()) {
            composer.C(dialogFactory);
        } else {
            composer.L();
        }
        q0.l_2 dialogUpdater = l3_2.a(composer);
        l3_2.b(dialogUpdater, dialogPolicy, uiNode.e());
        l3_2.b(dialogUpdater, dialogLocals, uiNode.g());
        p_2 dialogSetHash = uiNode.b();
        if (dialogUpdater.p() || !o_2.d(dialogUpdater.h(), dialogHash)) {
            dialogUpdater.M(dialogHash);
            dialogUpdater.y(dialogHash, dialogSetHash);
        }
        dialogContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        androidx.compose.ui.e_2 closeAligned = boxScope.b(modifier, alignment.n());
        float smallSpace = 8;
        androidx.compose.ui.e_2 closeModifier = androidx.compose.foundation.layout.e_2.i(closeAligned, q2.g_2.p(smallSpace));
        h0_2 closePadding = androidx.compose.foundation.layout.e_2.a(q2.g_2.p(smallSpace));
        String closeDescription = b2.e_2.a(R.string.icon_close, composer, 0);
        long closeTint = ((AppColors) composer.G(ThemeLocals.getLocalColors())).getOnSurface();
        long closeSize = s_2.c(20);
        composer.f(1157296644);
        // Same rebuild rule as the other close handlers. All three paths end in the same
        // closeCallback.
        boolean closeChanged = composer.T(closeCallback);
        Object closeClick = composer.h();
        if (closeChanged || closeClick == companion.a()) {
            final tk.a_2 closeTarget = closeCallback;
            final class CloseClicked extends q_2 implements tk.a_2 {
                public CloseClicked() {
                    super(0);
                }

                @Override
                public Object D() {
                    invoke();
                    return y_2.a;
                }

                public final void invoke() {
                    tk.a_2 action = closeTarget;
                    if (action != null) {
                        action.D();
                    }
                }
            }
            closeClick = new CloseClicked();
            composer.M(closeClick);
        }
        composer.Q();
        TextViewKt.IconText(closeModifier, closeDescription, closeTint, closeSize, null, closePadding, (tk.a_2) closeClick, composer, 199680, 16);
        androidx.compose.ui.e_2 columnAligned = androidx.compose.foundation.layout.f_2.h(boxScope.b(modifier, alignment.m()), 0.0f, 1, null);
        float largeSpace = 24;
        // The top inset is 36 rather than largeSpace (24), which leaves room for the close button
        // aligned into the same corner.
        androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.l(columnAligned, q2.g_2.p(largeSpace), q2.g_2.p(36), q2.g_2.p(largeSpace), q2.g_2.p(largeSpace));
        c1.b_2.b_3 centerHorizontally = alignment.g();
        composer.f(-483455358);
        d0.c_2 arrangement = d0.c_2.a;
        c0_2 columnPolicy = d0.k_2.a(arrangement.h(), centerHorizontally, composer, 48);
        composer.f(-1323940314);
        int columnHash = q0.i_2.a(composer, 0);
        v_2 columnLocals = composer.J();
        tk.a_2 columnFactory = uiNode.a();
        tk.q_2 columnContent = u1.v_2.b(columnModifier);
        if (!(composer.z() instanceof q0.e_2)) {
            q0.i_2.c();
        }
        composer.v();
        if (composer.p()) {
            composer.C(columnFactory);
        } else {
            composer.L();
        }
        q0.l_2 columnUpdater = l3_2.a(composer);
        l3_2.b(columnUpdater, columnPolicy, uiNode.e());
        l3_2.b(columnUpdater, columnLocals, uiNode.g());
        p_2 columnSetHash = uiNode.b();
        if (columnUpdater.p() || !o_2.d(columnUpdater.h(), columnHash)) {
            columnUpdater.M(columnHash);
            columnUpdater.y(columnHash, columnSetHash);
        }
        columnContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        d0.m_2 columnScope = d0.m_2.a;
        a0.c0_2.a(painter, "", null, null, null, 0.0f, null, composer, 56, 124);
        float mediumSpace = 16;
        t0_2.a(androidx.compose.foundation.layout.f_2.i(modifier, q2.g_2.p(mediumSpace)), composer, 6);
        g0_2 titleStyle = ((AppTypography) composer.G(ThemeLocals.getLocalTypography())).getTitle();
        // Each parameter owns three bits of changed, starting at bit 1. content is the second
        // parameter, so its bits 4-6 are shifted by 3 and masked with 14 to land on bits 1-3.
        w1_2.b(content, null, ((AppColors) composer.G(ThemeLocals.getLocalColors())).getOnSurface(), 0L, null, null, null, 0L, null, p2.i_2.g(p2.i_2.b.a()), 0L, 0, false, 0, 0, null, titleStyle, composer, changed >> 3 & 14, 0, 65018);
        composer.f(652091087);
        // With an empty chip list, neither the gap nor the chip row is added.
        if (!((Collection) options).isEmpty()) {
            t0_2.a(androidx.compose.foundation.layout.f_2.i(modifier, q2.g_2.p(largeSpace)), composer, 6);
            androidx.compose.ui.e_2 flowModifier = androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, 1, null);
            float optionSpace = 12;
            final List optionItems = options;
            final p_2 optionToggle = toggleCallback;
            final class OptionsContent extends q_2 implements p_2 {
                public OptionsContent() {
                    super(2);
                }

                @Override
                public Object P0(Object first, Object second) {
                    invoke((q0.l_2) first, ((Number) second).intValue());
                    return y_2.a;
                }

                public final void invoke(q0.l_2 optionComposer, int optionChanged) {
                    // optionChanged & 11 equal to 2 means nothing this lambda reads has changed.
                    // The body is then skipped when the composer allows it.
                    if ((optionChanged & 11) == 2 && optionComposer.w()) {
                        optionComposer.E();
                    } else {
                        if (n_2.I()) {
                            n_2.T(-1203680, optionChanged, -1, "com.evberia.messagechecker.ui.util.dialog.CommentDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommentDialog.kt:139)");
                        }
                        Iterable items = (Iterable) optionItems;
                        p_2 toggle = optionToggle;
                        int index = 0;
                        for (Object item : items) {
                            int nextIndex = index + 1;
                            // index counts up from 0 by one, so it can only be negative after int
                            // overflow.
                            if (index < 0) {
                                r_2.t();
                            }
                            CommentOption option = (CommentOption) item;
                            optionComposer.f(-492369756);
                            Object selectedValue = optionComposer.h();
                            q0.l_2.a_2 optionCompanion = q0.l_2.a;
                            // Each chip's selection state is created once from
                            // option.getSelected() and is kept by position in the loop, not by
                            // option. A later change to getSelected(), or a reordered list, leaves
                            // the existing states in place.
                            if (selectedValue == optionCompanion.a()) {
                                selectedValue = y2_2.j(option.getSelected(), null, 2, null);
                                optionComposer.M(selectedValue);
                            }
                            optionComposer.Q();
                            g1_2 selected = (g1_2) selectedValue;
                            androidx.compose.ui.e_2 chipShape = e1.f_2.a(androidx.compose.ui.e_2.a_5, i0.g_2.c(q2.g_2.p(4)));
                            long chipColor;
                            if ((Boolean) selected.getValue()) {
                                optionComposer.f(-1862281636);
                                chipColor = ((AppColors) optionComposer.G(ThemeLocals.getLocalColors())).getPrimary();
                            } else {
                                optionComposer.f(-1862281515);
                                chipColor = ((AppColors) optionComposer.G(ThemeLocals.getLocalColors())).getSurfaceVariant();
                            }
                            optionComposer.Q();
                            androidx.compose.ui.e_2 chipBackground = androidx.compose.foundation.c_2.d(chipShape, chipColor, null, 2, null);
                            Integer key = index;
                            optionComposer.f(1618982084);
                            // The toggle handler captures the state, the callback and the index.
                            // It is rebuilt when any of the three differs from the stored one.
                            boolean stateChanged = optionComposer.T(selected) | optionComposer.T(toggle);
                            boolean keyChanged = optionComposer.T(key) | stateChanged;
                            Object toggleAction = optionComposer.h();
                            if (keyChanged || toggleAction == optionCompanion.a()) {
                                toggleAction = new ToggleAction(selected, toggle, index);
                                optionComposer.M(toggleAction);
                            }
                            optionComposer.Q();
                            // The click target is attached before the 12/6 padding, so the whole
                            // padded chip responds to taps.
                            androidx.compose.ui.e_2 chipModifier = androidx.compose.foundation.layout.e_2.j(androidx.compose.foundation.d_2.e(chipBackground, false, null, null, (tk.a_2) toggleAction, 7, null), q2.g_2.p(12), q2.g_2.p(6));
                            String label = option.getText();
                            long labelColor;
                            if ((Boolean) selected.getValue()) {
                                optionComposer.f(-1862280918);
                                labelColor = ((AppColors) optionComposer.G(ThemeLocals.getLocalColors())).getOnPrimary();
                            } else {
                                optionComposer.f(-1862280795);
                                labelColor = ((AppColors) optionComposer.G(ThemeLocals.getLocalColors())).getOnSurface();
                            }
                            optionComposer.Q();
                            w1_2.b(label, chipModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) optionComposer.G(ThemeLocals.getLocalTypography())).getLabel(), optionComposer, 0, 0, 65528);
                            index = nextIndex;
                        }
                        if (n_2.I()) {
                            n_2.S();
                        }
                    }
                }
            }
            cc.b_2.b(flowModifier, null, null, q2.g_2.p(optionSpace), null, q2.g_2.p(optionSpace), null, x0.c_2.b(composer, -1203680, true, new OptionsContent()), composer, 12782598, 86);
        }
        composer.Q();
        composer.f(652092933);
        if (inputShown) {
            t0_2.a(androidx.compose.foundation.layout.f_2.i(modifier, q2.g_2.p(largeSpace)), composer, 6);
            androidx.compose.ui.e_2 inputModifier = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.c_2.d(e1.f_2.a(androidx.compose.foundation.layout.f_2.k(androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, 1, null), q2.g_2.p(100), 0.0f, 2, null), ((AppShapes) composer.G(ThemeLocals.getLocalShapes())).getInputShape()), ((AppColors) composer.G(ThemeLocals.getLocalColors())).getSurfaceVariant(), null, 2, null), q2.g_2.p(largeSpace));
            composer.f(-483455358);
            c0_2 inputPolicy = d0.k_2.a(arrangement.h(), alignment.k(), composer, 0);
            composer.f(-1323940314);
            int inputHash = q0.i_2.a(composer, 0);
            v_2 inputLocals = composer.J();
            tk.a_2 inputFactory = uiNode.a();
            tk.q_2 inputContent = u1.v_2.b(inputModifier);
            if (!(composer.z() instanceof q0.e_2)) {
                q0.i_2.c();
            }
            composer.v();
            if (composer.p()) {
                composer.C(inputFactory);
            } else {
                composer.L();
            }
            q0.l_2 inputUpdater = l3_2.a(composer);
            l3_2.b(inputUpdater, inputPolicy, uiNode.e());
            l3_2.b(inputUpdater, inputLocals, uiNode.g());
            p_2 inputSetHash = uiNode.b();
            if (inputUpdater.p() || !o_2.d(inputUpdater.h(), inputHash)) {
                inputUpdater.M(inputHash);
                inputUpdater.y(inputHash, inputSetHash);
            }
            inputContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
            composer.f(2058660585);
            final f1.f_2 focusManager = (f1.f_2) composer.G(x0_2.f());
            // Clears focus when the keyboard's done action is pressed
            final class DoneAction extends q_2 implements tk.l_2 {
                public DoneAction() {
                    super(1);
                }

                @Override
                public Object S(Object argument) {
                    invoke((u_2) argument);
                    return y_2.a;
                }

                public final void invoke(u_2 actionScope) {
                    o_2.i(actionScope, "$this$$receiver");
                    f1.f_2.h(focusManager, false, 1, null);
                }
            }
            j0.v_2 keyboardActions = new j0.v_2(new DoneAction(), null, null, null, null, null, 62, null);
            w_2 keyboardOptions = new w_2(0, false, 0, k2.o_2.b.b(), 7, null);
            g0_2 inputStyle = g0_2.c(((AppTypography) composer.G(ThemeLocals.getLocalTypography())).getBody(), ((AppColors) composer.G(ThemeLocals.getLocalColors())).getOnSurface(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null);
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, 1, null);
            // The state can hold null when initialText was null. The field is then given an empty
            // string instead.
            String currentText = getInputText(textState);
            String fieldText = currentText == null ? "" : currentText;
            o4_2 cursorBrush = new o4_2(((AppColors) composer.G(ThemeLocals.getLocalColors())).getPrimary(), null);
            composer.f(511388516);
            // Rebuilt when either the text state or textCallback changes, so typing always reaches
            // the current listener.
            boolean textChanged = composer.T(textState) | composer.T(textCallback);
            Object valueChange = composer.h();
            if (textChanged || valueChange == companion.a()) {
                final tk.l_2 textListener = textCallback;
                final class TextChanged extends q_2 implements tk.l_2 {
                    public TextChanged() {
                        super(1);
                    }

                    @Override
                    public Object S(Object argument) {
                        invoke((String) argument);
                        return y_2.a;
                    }

                    public final void invoke(String it) {
                        o_2.i(it, "it");
                        // The state is written before the listener runs. Anything the listener
                        // triggers that reads the text therefore sees the new value.
                        CommentDialog.accessSetInputText(textState, it);
                        tk.l_2 callback = textListener;
                        if (callback != null) {
                            callback.S(it);
                        }
                    }
                }
                valueChange = new TextChanged();
                composer.M(valueChange);
            }
            composer.Q();
            final class DecorationBox extends q_2 implements tk.q_2 {
                public DecorationBox() {
                    super(3);
                }

                @Override
                public Object P(Object first, Object second, Object third) {
                    invoke((p_2) first, (q0.l_2) second, ((Number) third).intValue());
                    return y_2.a;
                }

                public final void invoke(p_2 innerTextField, q0.l_2 fieldComposer, int fieldChanged) {
                    o_2.i(innerTextField, "it");
                    // When the caller left innerTextField's bits unset, they are filled in as
                    // changed (4) or unchanged (2) before the skip test below.
                    if ((fieldChanged & 14) == 0) {
                        fieldChanged |= fieldComposer.o(innerTextField) ? 4 : 2;
                    }
                    if ((fieldChanged & 91) == 18 && fieldComposer.w()) {
                        fieldComposer.E();
                    } else {
                        if (n_2.I()) {
                            n_2.T(-688485347, fieldChanged, -1, "com.evberia.messagechecker.ui.util.dialog.CommentDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommentDialog.kt:196)");
                        }
                        fieldComposer.f(-1862278958);
                        String text = CommentDialog.accessGetInputText(textState);
                        // Shows the hint while the input is blank
                        if (text == null || nn.s_2.t(text)) {
                            // changed >> 18 & 14 moves hint's bits (it is the seventh parameter,
                            // bits 19-21) down to bits 1-3.
                            w1_2.b(hint, null, ((AppColors) fieldComposer.G(ThemeLocals.getLocalColors())).getHint(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) fieldComposer.G(ThemeLocals.getLocalTypography())).getBody(), fieldComposer, changed >> 18 & 14, 0, 65530);
                        }
                        fieldComposer.Q();
                        innerTextField.P0(fieldComposer, fieldChanged & 14);
                        if (n_2.I()) {
                            n_2.S();
                        }
                    }
                }
            }
            j0.c_2.a(fieldText, (tk.l_2) valueChange, fieldModifier, false, false, inputStyle, keyboardOptions, keyboardActions, false, 3, 0, null, null, null, cursorBrush, x0.c_2.b(composer, -688485347, true, new DecorationBox()), composer, 806879616, 196608, 15640);
            composer.Q();
            com.evberia.messagechecker.R();
            composer.Q();
            composer.Q();
        }
        composer.Q();
        // This gap is always added, even with neither button shown. Each button then adds its own
        // mediumSpace gap above it.
        t0_2.a(androidx.compose.foundation.layout.f_2.i(modifier, q2.g_2.p(smallSpace)), composer, 6);
        composer.f(652095070);
        if (primaryText != null) {
            t0_2.a(androidx.compose.foundation.layout.f_2.i(modifier, q2.g_2.p(mediumSpace)), composer, 6);
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, 1, null);
            composer.f(511388516);
            // The handler is rebuilt when the callback or the text state changes. The text itself
            // is read at click time, so the callback gets the current input, which may be null.
            boolean primaryChanged = composer.T(primaryCallback) | composer.T(textState);
            Object primaryClick = composer.h();
            if (primaryChanged || primaryClick == companion.a()) {
                final tk.l_2 primaryListener = primaryCallback;
                final class PrimaryClicked extends q_2 implements tk.a_2 {
                    public PrimaryClicked() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        invoke();
                        return y_2.a;
                    }

                    public final void invoke() {
                        tk.l_2 callback = primaryListener;
                        if (callback != null) {
                            callback.S(CommentDialog.accessGetInputText(textState));
                        }
                    }
                }
                primaryClick = new PrimaryClicked();
                composer.M(primaryClick);
            }
            composer.Q();
            // changed >> 21 & 896 moves primaryEnabled's bits (tenth parameter, bits 28-30) to
            // bits 7-9, where the button's third argument expects them.
            ButtonKt.PrimaryStandardButton(buttonModifier, primaryText, primaryActive, (tk.a_2) primaryClick, composer, changed >> 21 & 896 | 6, 0);
            y_2 unit = y_2.a;
        }
        composer.Q();
        composer.f(1213929314);
        if (secondaryText != null) {
            t0_2.a(androidx.compose.foundation.layout.f_2.i(modifier, q2.g_2.p(mediumSpace)), composer, 6);
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, 1, null);
            composer.f(511388516);
            // Same rule as the primary button. The secondary callback also receives the text as it
            // is when clicked, possibly null.
            boolean secondaryChanged = composer.T(secondaryCallback) | composer.T(textState);
            Object secondaryClick = composer.h();
            if (secondaryChanged || secondaryClick == companion.a()) {
                final tk.l_2 secondaryListener = secondaryCallback;
                final class SecondaryClicked extends q_2 implements tk.a_2 {
                    public SecondaryClicked() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        invoke();
                        return y_2.a;
                    }

                    public final void invoke() {
                        tk.l_2 callback = secondaryListener;
                        if (callback != null) {
                            callback.S(CommentDialog.accessGetInputText(textState));
                        }
                    }
                }
                secondaryClick = new SecondaryClicked();
                composer.M(secondaryClick);
            }
            composer.Q();
            // The second flags word starts again at onPrimaryClick. secondaryEnabled is its third
            // parameter, so its bits 7-9 are forwarded unshifted.
            ButtonKt.SecondaryStandardButton(buttonModifier, secondaryText, secondaryActive, (tk.a_2) secondaryClick, composer, changed1 & 896 | 6, 0);
            y_2 unit = y_2.a;
        }
        composer.Q();
        composer.Q();
        com.evberia.messagechecker.R();
        composer.Q();
        composer.Q();
        composer.Q();
        com.evberia.messagechecker.R();
        composer.Q();
        composer.Q();
        composer.Q();
        com.evberia.messagechecker.R();
        composer.Q();
        composer.Q();
        if (n_2.I()) {
            n_2.S();
        }
        // On restart the resolved values are passed back with the same defaults mask. Omitted
        // arguments therefore resolve to the same values again, and changed | 1 sets bit 0 for the
        // rerun.
        h2_2 recomposeScope = composer.B();
        if (recomposeScope != null) {
            final List restartOptions = options;
            final p_2 restartToggle = toggleCallback;
            final boolean restartInputShown = inputShown;
            final tk.l_2 restartText = textCallback;
            final String restartPrimaryText = primaryText;
            final boolean restartPrimaryActive = primaryActive;
            final tk.l_2 restartPrimary = primaryCallback;
            final String restartSecondaryText = secondaryText;
            final boolean restartSecondaryActive = secondaryActive;
            final tk.l_2 restartSecondary = secondaryCallback;
            final tk.a_2 restartClose = closeCallback;
            final class Restart extends q_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object P0(Object first, Object second) {
                    invoke((q0.l_2) first, ((Number) second).intValue());
                    return y_2.a;
                }

                public final void invoke(q0.l_2 restartComposer, int changedFlags) {
                    CommentDialog.commentDialog(painter, content, restartOptions, restartToggle, restartInputShown, initialText, hint, restartText, restartPrimaryText, restartPrimaryActive, restartPrimary, restartSecondaryText, restartSecondaryActive, restartSecondary, restartClose, restartComposer, a2_2.a(changed | 1), a2_2.a(changed1), defaults);
                }
            }
            recomposeScope.a(new Restart());
        }
    }

    /**
     * Returns null when the state holds null, as it does for a null initialText that has not been
     * edited yet.
     */
    public static final String getInputText(g1_2 state) {
        return (String) state.getValue();
    }

    public static final void setInputText(g1_2 state, String text) {
        state.setValue(text);
    }

    /**
     * Static wrappers through which the nested handlers read and write the input text.
     */
    public static final String accessGetInputText(g1_2 state) {
        return getInputText(state);
    }

    public static final void accessSetInputText(g1_2 state, String text) {
        setInputText(state, text);
    }
}
