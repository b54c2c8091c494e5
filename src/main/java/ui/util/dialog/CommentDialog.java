/*
 * Draws a dialog over a full overlay tinted with the theme's scrim color, holding a close icon, an
 * image, a title, an optional set of toggleable chips, an optional text input and up to two
 * buttons. commentDialog first resolves omitted arguments from the defaults bit mask. It then
 * nests three layout nodes (overlay box, dialog box, content column) and emits the sections in
 * that order. The typed text lives in one remembered MutableState, read and written through
 * getInputText and setInputText and shared by the text field, the hint check and both button
 * callbacks, so a button click sends the text as it is at that moment. onClose is reached from the
 * overlay tap, the close icon and the action handed to e.d_2.a.
 */
package ui.util.dialog;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import com.evberia.messagechecker.R;

import app.ui.text.ButtonKt;
import app.ui.text.TextViewKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import d0.t0_2;

import e2.g0_2;

import gk.y_2;

import h1.o4_2;

import hk.r_2;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardOptions;

import java.util.Collection;
import java.util.List;

import m0.w1_2;

import q0.a2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.j2_2;
import q0.l3_2;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;
import q0.y2_2;

import q2.s_2;

import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppTypography;
import app.theme.ThemeLocals;

import tk.p_2;

import androidx.compose.ui.layout.MeasurePolicy;

import uk.o_2;
import uk.q_2;

import x1.x0_2;

/**
 * Holds only static members: the composable commentDialog and four helpers that read or write the
 * text state it remembers.
 */
public abstract class CommentDialog {
    /**
     * changed carries per-argument change bits for arguments 0 to 9 in 3-bit slots starting at bit
     * 1 (argument i at bit 3*i+1), changed1 does the same for arguments 10 to 14, and defaults
     * sets bit 2^i when argument i was omitted. painter, content and hint go through o_2.i before
     * anything is composed; initialText does not, and a null initialText shows as an empty field.
     */
    public static final void commentDialog(final Painter painter, final String content, final List chips, final p_2 onChipToggle, final boolean showInput, final String initialText, final String hint, final tk.l_2 onTextChanged, final String primaryButtonText, final boolean primaryEnabled, final tk.l_2 onPrimaryClick, final String secondaryButtonText, final boolean secondaryEnabled, final tk.l_2 onSecondaryClick, final tk.a_2 onClose, Composer parentComposer, final int changed, final int changed1, final int defaults) {
        o_2.i(painter, "painter");
        o_2.i(content, "content");
        o_2.i(hint, "hint");
        // Opens the restart group closed by endRestartGroup at the end; every group and node
        // started below must be ended in reverse order before that point, or the composer's group
        // structure no longer matches.
        Composer composer = parentComposer.startRestartGroup(-27815735);
        // Bits in defaults mark arguments that were omitted by the caller
        List options = (defaults & 4) != 0 ? r_2.j() : chips;
        p_2 toggleCallback = (defaults & 8) != 0 ? null : onChipToggle;
        // inputShown and both enabled flags fall back to true; every callback and both button
        // texts fall back to null, which hides that button or skips that forward.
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
        // Remember pattern used throughout: the stored value is rebuilt only when changed reports
        // that closeCallback differs from the last pass or nothing is stored yet (Empty),
        // otherwise the same instance is reused across recompositions.
        composer.startReplaceableGroup(1157296644);
        boolean backChanged = composer.changed(closeCallback);
        Object backAction = composer.rememberedValue();
        if (backChanged || backAction == Composer.Companion.getEmpty()) {
            final tk.a_2 backTarget = closeCallback;
            // Wraps closeCallback as a no-argument action: D() runs it and returns y_2.a, and a
            // null callback makes the action do nothing.
            final class BackPressed extends q_2 implements tk.a_2 {
                public BackPressed() {
                    super(0);
                }

                @Override
                public Object D() {
                    run();
                    return y_2.a;
                }

                public final void run() {
                    tk.a_2 action = backTarget;
                    if (action != null) {
                        action.D();
                    }
                }
            }
            backAction = new BackPressed();
            composer.updateRememberedValue(backAction);
        }
        composer.endReplaceableGroup();
        // e.d_2.a receives false and the remembered back action, which stays the same instance
        // until onClose changes.
        e.d_2.a(false, (tk.a_2) backAction, composer, 0, 1);
        // Seeded from initialText on the first composition only, so later changes to initialText
        // leave the typed text alone.
        composer.startReplaceableGroup(-492369756);
        Object textStateValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (textStateValue == companion.getEmpty()) {
            textStateValue = y2_2.j(initialText, null, 2, null);
            composer.updateRememberedValue(textStateValue);
        }
        composer.endReplaceableGroup();
        final MutableState textState = (MutableState) textStateValue;
        Modifier.Companion modifier = Modifier.Companion;
        // The overlay gets the theme's scrim color; the click modifier added to it below runs
        // overlayClick, so a tap outside the dialog reaches onClose.
        Modifier overlayModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.f(modifier, 0.0f, 1, null), ((AppColors) composer.consume(ThemeLocals.getLocalAppColors())).getScrim(), null, 2, null);
        // Each interaction source is remembered once, so its clickable keeps the same source
        // across recompositions.
        composer.startReplaceableGroup(-492369756);
        Object overlaySourceValue = composer.rememberedValue();
        if (overlaySourceValue == companion.getEmpty()) {
            overlaySourceValue = c0.l_2.a();
            composer.updateRememberedValue(overlaySourceValue);
        }
        composer.endReplaceableGroup();
        MutableInteractionSource overlaySource = (MutableInteractionSource) overlaySourceValue;
        composer.startReplaceableGroup(1157296644);
        boolean overlayChanged = composer.changed(closeCallback);
        Object overlayClick = composer.rememberedValue();
        if (overlayChanged || overlayClick == companion.getEmpty()) {
            final tk.a_2 overlayTarget = closeCallback;
            // Same shape as BackPressed: runs the captured close callback if it is non-null.
            final class OverlayClicked extends q_2 implements tk.a_2 {
                public OverlayClicked() {
                    super(0);
                }

                @Override
                public Object D() {
                    run();
                    return y_2.a;
                }

                public final void run() {
                    tk.a_2 action = overlayTarget;
                    if (action != null) {
                        action.D();
                    }
                }
            }
            overlayClick = new OverlayClicked();
            composer.updateRememberedValue(overlayClick);
        }
        composer.endReplaceableGroup();
        // The click modifier wraps the tinted overlay, and 28 is then passed to e_2.i on top of
        // it; the dialog box is its only child, placed with center alignment.
        Modifier boxModifier = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.d_2.c(overlayModifier, overlaySource, null, false, null, null, (tk.a_2) overlayClick, 28, null), q2.g_2.p(28));
        c1.b_2.a_2 alignment = c1.b_2.a;
        Alignment center = alignment.e();
        // Emits the overlay box as a layout node: on first composition (getInserting) a node is
        // created from uiNode.a(), later passes reuse it with useNode. The updater then writes the
        // measure policy and the composition locals, and writes the compound key hash only when
        // inserting or when it differs from the stored one, so an unchanged hash causes no apply.
        // The same sequence repeats for the dialog box, the content column and the input column.
        composer.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = d0.f_2.h(center, false, composer, 6);
        composer.startReplaceableGroup(-1323940314);
        int boxHash = q0.i_2.a(composer, 0);
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        w1.g_2.a_2 uiNode = w1.g_2.x;
        tk.a_2 boxFactory = uiNode.a();
        tk.q_2 boxContent = u1.v_2.b(boxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            q0.i_2.c();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = l3_2.a(composer);
        l3_2.b(boxUpdater, boxPolicy, uiNode.e());
        l3_2.b(boxUpdater, boxLocals, uiNode.g());
        p_2 boxSetHash = uiNode.b();
        if (boxUpdater.getInserting() || !o_2.d(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, boxSetHash);
        }
        boxContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // The dialog panel takes the theme's dialog shape and surface color; its own click
        // modifier (EmptyAction) is what keeps panel taps from counting as overlay taps.
        Modifier dialogBackground = androidx.compose.foundation.c_2.d(e1.f_2.a(androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, 1, null), ((AppShapes) composer.consume(ThemeLocals.getLocalAppShapes())).getDialogShape()), ((AppColors) composer.consume(ThemeLocals.getLocalAppColors())).getSurface(), null, 2, null);
        composer.startReplaceableGroup(-492369756);
        Object dialogSourceValue = composer.rememberedValue();
        if (dialogSourceValue == companion.getEmpty()) {
            dialogSourceValue = c0.l_2.a();
            composer.updateRememberedValue(dialogSourceValue);
        }
        composer.endReplaceableGroup();
        // Swallows clicks on the dialog so they don't reach the overlay
        Modifier dialogModifier = androidx.compose.foundation.d_2.c(dialogBackground, (MutableInteractionSource) dialogSourceValue, null, false, null, null, EmptyAction.INSTANCE, 28, null);
        composer.startReplaceableGroup(733328855);
        // Children of the dialog box default to alignment.o(); the close icon and the column each
        // override that with boxScope.align.
        MeasurePolicy dialogPolicy = d0.f_2.h(alignment.o(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int dialogHash = q0.i_2.a(composer, 0);
        CompositionLocalMap dialogLocals = composer.getCurrentCompositionLocalMap();
        tk.a_2 dialogFactory = uiNode.a();
        tk.q_2 dialogContent = u1.v_2.b(dialogModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            q0.i_2.c();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(dialogFactory);
        } else {
            composer.useNode();
        }
        Composer dialogUpdater = l3_2.a(composer);
        l3_2.b(dialogUpdater, dialogPolicy, uiNode.e());
        l3_2.b(dialogUpdater, dialogLocals, uiNode.g());
        p_2 dialogSetHash = uiNode.b();
        if (dialogUpdater.getInserting() || !o_2.d(dialogUpdater.rememberedValue(), dialogHash)) {
            dialogUpdater.updateRememberedValue(dialogHash);
            dialogUpdater.apply(dialogHash, dialogSetHash);
        }
        dialogContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The close icon (alignment.n()) and the content column (alignment.m()) are siblings in
        // one box, not stacked in the column, and the icon is emitted first.
        Modifier closeAligned = boxScope.align(modifier, alignment.n());
        float smallSpace = 8;
        Modifier closeModifier = androidx.compose.foundation.layout.e_2.i(closeAligned, q2.g_2.p(smallSpace));
        PaddingValues closePadding = androidx.compose.foundation.layout.e_2.a(q2.g_2.p(smallSpace));
        // The icon's description comes from R.string.icon_close and its tint from the theme's
        // onSurface color, at size 20.
        String closeDescription = b2.e_2.a(R.string.icon_close, composer, 0);
        long closeTint = ((AppColors) composer.consume(ThemeLocals.getLocalAppColors())).getOnSurface();
        long closeSize = s_2.c(20);
        // Third use of the close pattern: the icon, the overlay and the back action each hold
        // their own remembered instance wrapping the same onClose.
        composer.startReplaceableGroup(1157296644);
        boolean closeChanged = composer.changed(closeCallback);
        Object closeClick = composer.rememberedValue();
        if (closeChanged || closeClick == companion.getEmpty()) {
            final tk.a_2 closeTarget = closeCallback;
            // Runs the captured close callback if it is non-null, like BackPressed and
            // OverlayClicked.
            final class CloseClicked extends q_2 implements tk.a_2 {
                public CloseClicked() {
                    super(0);
                }

                @Override
                public Object D() {
                    run();
                    return y_2.a;
                }

                public final void run() {
                    tk.a_2 action = closeTarget;
                    if (action != null) {
                        action.D();
                    }
                }
            }
            closeClick = new CloseClicked();
            composer.updateRememberedValue(closeClick);
        }
        composer.endReplaceableGroup();
        TextViewKt.IconText(closeModifier, closeDescription, closeTint, closeSize, null, closePadding, (tk.a_2) closeClick, composer, 199680, 16);
        Modifier columnAligned = androidx.compose.foundation.layout.f_2.h(boxScope.align(modifier, alignment.m()), 0.0f, 1, null);
        float largeSpace = 24;
        // Padding for the column: 24 on three sides and 36 as the second value.
        Modifier columnModifier = androidx.compose.foundation.layout.e_2.l(columnAligned, q2.g_2.p(largeSpace), q2.g_2.p(36), q2.g_2.p(largeSpace), q2.g_2.p(largeSpace));
        Alignment.Horizontal centerHorizontally = alignment.g();
        composer.startReplaceableGroup(-483455358);
        d0.c_2 arrangement = d0.c_2.a;
        // Children are centered horizontally; each gap between sections is an explicit t0_2.a
        // call, e.g. mediumSpace (16) between image and title.
        MeasurePolicy columnPolicy = d0.k_2.a(arrangement.h(), centerHorizontally, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int columnHash = q0.i_2.a(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        tk.a_2 columnFactory = uiNode.a();
        tk.q_2 columnContent = u1.v_2.b(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            q0.i_2.c();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = l3_2.a(composer);
        l3_2.b(columnUpdater, columnPolicy, uiNode.e());
        l3_2.b(columnUpdater, columnLocals, uiNode.g());
        p_2 columnSetHash = uiNode.b();
        if (columnUpdater.getInserting() || !o_2.d(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, columnSetHash);
        }
        columnContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // painter is drawn with an empty string as its second argument.
        a0.c0_2.a(painter, "", null, null, null, 0.0f, null, composer, 56, 124);
        float mediumSpace = 16;
        t0_2.a(androidx.compose.foundation.layout.f_2.i(modifier, q2.g_2.p(mediumSpace)), composer, 6);
        TextStyle titleStyle = ((AppTypography) composer.consume(ThemeLocals.getLocalAppTypography())).getTitle();
        // changed >> 3 & 14 takes bits 4 to 6, content's slot (argument 1, 3*1+1 = 4), and passes
        // them as the callee's first-argument bits.
        w1_2.b(content, null, ((AppColors) composer.consume(ThemeLocals.getLocalAppColors())).getOnSurface(), 0L, null, null, null, 0L, null, p2.i_2.g(p2.i_2.b.a()), 0L, 0, false, 0, 0, null, titleStyle, composer, changed >> 3 & 14, 0, 65018);
        // Each optional section sits in its own replaceable group with a fixed key, so the groups
        // after it stay in place whether or not it runs; emptying the chips or hiding the input
        // leaves the remembered values that follow untouched.
        composer.startReplaceableGroup(652091087);
        // Chips appear only for a non-empty list, and every element must be a ChipItem for the
        // cast inside the loop.
        if (!((Collection) options).isEmpty()) {
            t0_2.a(androidx.compose.foundation.layout.f_2.i(modifier, q2.g_2.p(largeSpace)), composer, 6);
            Modifier flowModifier = androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, 1, null);
            // The same value, 12, is used for both spacing arguments of cc.b_2.b.
            float optionSpace = 12;
            final List optionItems = options;
            final p_2 optionToggle = toggleCallback;
            // Composable lambda that emits one clickable, colored label per list element,
            // capturing the resolved list and toggle callback.
            final class OptionsContent extends q_2 implements p_2 {
                public OptionsContent() {
                    super(2);
                }

                @Override
                public Object P0(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return y_2.a;
                }

                public final void invoke(Composer optionComposer, int optionChanged) {
                    // Skips the whole chip list only when (optionChanged & 11) == 2, e.g.
                    // optionChanged = 2, and the composer allows skipping; any other value
                    // re-emits every chip.
                    if ((optionChanged & 11) == 2 && optionComposer.getSkipping()) {
                        optionComposer.skipToGroupEnd();
                    } else {
                        if (n_2.I()) {
                            n_2.T(-1203680, optionChanged, -1, "com.evberia.messagechecker.ui.util.dialog.CommentDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommentDialog.kt:139)");
                        }
                        Iterable items = (Iterable) optionItems;
                        p_2 toggle = optionToggle;
                        int index = 0;
                        for (Object item : items) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                r_2.t();
                            }
                            ChipItem option = (ChipItem) item;
                            // Remembered inside the loop, so the state belongs to the chip's
                            // position in the list and is seeded from getChecked only the first
                            // time that position is composed; later getChecked values do not reach
                            // it.
                            optionComposer.startReplaceableGroup(-492369756);
                            Object selectedValue = optionComposer.rememberedValue();
                            Composer.Companion optionCompanion = Composer.Companion;
                            if (selectedValue == optionCompanion.getEmpty()) {
                                selectedValue = y2_2.j(option.getChecked(), null, 2, null);
                                optionComposer.updateRememberedValue(selectedValue);
                            }
                            optionComposer.endReplaceableGroup();
                            MutableState selected = (MutableState) selectedValue;
                            Modifier chipShape = e1.f_2.a(Modifier.Companion, i0.g_2.c(q2.g_2.p(4)));
                            long chipColor;
                            // Selected chips use primary and onPrimary colors, others
                            // surfaceVariant and onSurface. Each branch has its own group key, so
                            // the two consume calls never share a slot.
                            if ((Boolean) selected.getValue()) {
                                optionComposer.startReplaceableGroup(-1862281636);
                                chipColor = ((AppColors) optionComposer.consume(ThemeLocals.getLocalAppColors())).getPrimary();
                            } else {
                                optionComposer.startReplaceableGroup(-1862281515);
                                chipColor = ((AppColors) optionComposer.consume(ThemeLocals.getLocalAppColors())).getSurfaceVariant();
                            }
                            optionComposer.endReplaceableGroup();
                            Modifier chipBackground = androidx.compose.foundation.c_2.d(chipShape, chipColor, null, 2, null);
                            Integer key = index;
                            // Rebuilt when the state object, the toggle callback or the index
                            // changes. The checks are joined with a non-short-circuit |, so every
                            // changed call runs and records its value in its slot.
                            optionComposer.startReplaceableGroup(1618982084);
                            boolean stateChanged = optionComposer.changed(selected) | optionComposer.changed(toggle);
                            boolean keyChanged = optionComposer.changed(key) | stateChanged;
                            Object toggleAction = optionComposer.rememberedValue();
                            if (keyChanged || toggleAction == optionCompanion.getEmpty()) {
                                // Tapping the third chip while it is unselected flips its state to
                                // true and calls toggle with (2, true).
                                toggleAction = new ToggleAction(selected, toggle, index);
                                optionComposer.updateRememberedValue(toggleAction);
                            }
                            optionComposer.endReplaceableGroup();
                            Modifier chipModifier = androidx.compose.foundation.layout.e_2.j(androidx.compose.foundation.d_2.e(chipBackground, false, null, null, (tk.a_2) toggleAction, 7, null), q2.g_2.p(12), q2.g_2.p(6));
                            String label = option.getText();
                            long labelColor;
                            if ((Boolean) selected.getValue()) {
                                optionComposer.startReplaceableGroup(-1862280918);
                                labelColor = ((AppColors) optionComposer.consume(ThemeLocals.getLocalAppColors())).getOnPrimary();
                            } else {
                                optionComposer.startReplaceableGroup(-1862280795);
                                labelColor = ((AppColors) optionComposer.consume(ThemeLocals.getLocalAppColors())).getOnSurface();
                            }
                            optionComposer.endReplaceableGroup();
                            w1_2.b(label, chipModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) optionComposer.consume(ThemeLocals.getLocalAppTypography())).getLabel(), optionComposer, 0, 0, 65528);
                            index = nextIndex;
                        }
                        if (n_2.I()) {
                            n_2.S();
                        }
                    }
                }
            }
            // OptionsContent is wrapped by x0.c_2.b with key -1203680, the same key its trace call
            // uses.
            cc.b_2.b(flowModifier, null, null, q2.g_2.p(optionSpace), null, q2.g_2.p(optionSpace), null, x0.c_2.b(composer, -1203680, true, new OptionsContent()), composer, 12782598, 86);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(652092933);
        if (inputShown) {
            t0_2.a(androidx.compose.foundation.layout.f_2.i(modifier, q2.g_2.p(largeSpace)), composer, 6);
            // The input area gets the surfaceVariant color, the theme's input shape and 100 as the
            // second argument to f_2.k.
            Modifier inputModifier = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.c_2.d(e1.f_2.a(androidx.compose.foundation.layout.f_2.k(androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, 1, null), q2.g_2.p(100), 0.0f, 2, null), ((AppShapes) composer.consume(ThemeLocals.getLocalAppShapes())).getInputShape()), ((AppColors) composer.consume(ThemeLocals.getLocalAppColors())).getSurfaceVariant(), null, 2, null), q2.g_2.p(largeSpace));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy inputPolicy = d0.k_2.a(arrangement.h(), alignment.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int inputHash = q0.i_2.a(composer, 0);
            CompositionLocalMap inputLocals = composer.getCurrentCompositionLocalMap();
            tk.a_2 inputFactory = uiNode.a();
            tk.q_2 inputContent = u1.v_2.b(inputModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(inputFactory);
            } else {
                composer.useNode();
            }
            Composer inputUpdater = l3_2.a(composer);
            l3_2.b(inputUpdater, inputPolicy, uiNode.e());
            l3_2.b(inputUpdater, inputLocals, uiNode.g());
            p_2 inputSetHash = uiNode.b();
            if (inputUpdater.getInserting() || !o_2.d(inputUpdater.rememberedValue(), inputHash)) {
                inputUpdater.updateRememberedValue(inputHash);
                inputUpdater.apply(inputHash, inputSetHash);
            }
            inputContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            final FocusManager focusManager = (FocusManager) composer.consume(x0_2.f());
            // Clears focus when the keyboard's done action is pressed
            final class DoneAction extends q_2 implements tk.l_2 {
                public DoneAction() {
                    super(1);
                }

                @Override
                public Object S(Object argument) {
                    invoke((KeyboardActionScope) argument);
                    return y_2.a;
                }

                public final void invoke(KeyboardActionScope actionScope) {
                    o_2.i(actionScope, "$this$$receiver");
                    f1.f_2.h(focusManager, false, 1, null);
                }
            }
            // Only the first of the six KeyboardActions slots is filled; the others are null.
            KeyboardActions keyboardActions = new KeyboardActions(new DoneAction(), null, null, null, null, null);
            KeyboardOptions keyboardOptions = j0.w_2.a(0, false, 0, k2.o_2.b.b(), 7, null);
            TextStyle inputStyle = g0_2.c(((AppTypography) composer.consume(ThemeLocals.getLocalAppTypography())).getBody(), ((AppColors) composer.consume(ThemeLocals.getLocalAppColors())).getOnSurface(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null);
            Modifier fieldModifier = androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, 1, null);
            // A null stored text, which happens when initialText is null and nothing has been
            // typed, is shown as an empty string; the stored value stays null until the first
            // edit.
            String currentText = getInputText(textState);
            String fieldText = currentText == null ? "" : currentText;
            SolidColor cursorBrush = o4_2.a(((AppColors) composer.consume(ThemeLocals.getLocalAppColors())).getPrimary());
            composer.startReplaceableGroup(511388516);
            // Keyed on the state object and textCallback, joined with | so both slots record their
            // values.
            boolean textChanged = composer.changed(textState) | composer.changed(textCallback);
            Object valueChange = composer.rememberedValue();
            if (textChanged || valueChange == companion.getEmpty()) {
                final tk.l_2 textListener = textCallback;
                // Value-change handler for the field, capturing textState and the resolved text
                // callback.
                final class TextChanged extends q_2 implements tk.l_2 {
                    public TextChanged() {
                        super(1);
                    }

                    @Override
                    public Object S(Object argument) {
                        invoke((String) argument);
                        return y_2.a;
                    }

                    /**
                     * Writes the new text to the shared state before forwarding it, so the field
                     * shows it on the next pass and a button pressed afterwards sends it; with no
                     * onTextChanged the state still updates.
                     */
                    public final void invoke(String it) {
                        o_2.i(it, "it");
                        CommentDialog.accessSetInputText(textState, it);
                        tk.l_2 callback = textListener;
                        if (callback != null) {
                            callback.S(it);
                        }
                    }
                }
                valueChange = new TextChanged();
                composer.updateRememberedValue(valueChange);
            }
            composer.endReplaceableGroup();
            // Decoration for the field: decides whether to show the hint, then emits the inner
            // field passed in.
            final class DecorationBox extends q_2 implements tk.q_2 {
                public DecorationBox() {
                    super(3);
                }

                @Override
                public Object P(Object first, Object second, Object third) {
                    invoke((Function2) first, (Composer) second, ((Number) third).intValue());
                    return y_2.a;
                }

                public final void invoke(Function2 innerTextField, Composer fieldComposer, int fieldChanged) {
                    o_2.i(innerTextField, "it");
                    // When the caller gave no bits for innerTextField (bits 1 to 3 zero), they are
                    // derived here: 4 if a new instance was passed, 2 if not.
                    if ((fieldChanged & 14) == 0) {
                        fieldChanged |= fieldComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    // 91 masks bits 0, 1, 3, 4 and 6; the result is 18 (bits 1 and 4) only when
                    // innerTextField was unchanged (2) and bit 4 is set, and only then, with
                    // skipping allowed, is the decoration skipped.
                    if ((fieldChanged & 91) == 18 && fieldComposer.getSkipping()) {
                        fieldComposer.skipToGroupEnd();
                    } else {
                        if (n_2.I()) {
                            n_2.T(-688485347, fieldChanged, -1, "com.evberia.messagechecker.ui.util.dialog.CommentDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommentDialog.kt:196)");
                        }
                        fieldComposer.startReplaceableGroup(-1862278958);
                        String text = CommentDialog.accessGetInputText(textState);
                        // Shows the hint while the input is blank
                        if (text == null || nn.s_2.t(text)) {
                            // changed >> 18 & 14 takes bits 19 to 21, hint's slot (argument 6,
                            // 3*6+1 = 19).
                            w1_2.b(hint, null, ((AppColors) fieldComposer.consume(ThemeLocals.getLocalAppColors())).getHint(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) fieldComposer.consume(ThemeLocals.getLocalAppTypography())).getBody(), fieldComposer, changed >> 18 & 14, 0, 65530);
                        }
                        fieldComposer.endReplaceableGroup();
                        // The inner field is emitted after the hint in the same decoration and
                        // receives only bits 1 to 3 of fieldChanged.
                        innerTextField.invoke(fieldComposer, fieldChanged & 14);
                        if (n_2.I()) {
                            n_2.S();
                        }
                    }
                }
            }
            // The field shows fieldText and calls valueChange on each edit; valueChange updates
            // textState, and the next recomposition passes the new text back in here.
            j0.c_2.a(fieldText, (tk.l_2) valueChange, fieldModifier, false, false, inputStyle, keyboardOptions, keyboardActions, false, 3, 0, null, null, null, cursorBrush, x0.c_2.b(composer, -688485347, true, new DecorationBox()), composer, 806879616, 196608, 15640);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        // This smallSpace gap is emitted whether or not the input or any button is shown.
        t0_2.a(androidx.compose.foundation.layout.f_2.i(modifier, q2.g_2.p(smallSpace)), composer, 6);
        composer.startReplaceableGroup(652095070);
        // The primary button exists only when primaryText is non-null, and its fallback is null,
        // so omitting the text hides the button.
        if (primaryText != null) {
            t0_2.a(androidx.compose.foundation.layout.f_2.i(modifier, q2.g_2.p(mediumSpace)), composer, 6);
            Modifier buttonModifier = androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, 1, null);
            composer.startReplaceableGroup(511388516);
            // Rebuilt when primaryCallback or textState changes; the action reads textState when
            // clicked, not when built, so it sends the latest text.
            boolean primaryChanged = composer.changed(primaryCallback) | composer.changed(textState);
            Object primaryClick = composer.rememberedValue();
            if (primaryChanged || primaryClick == companion.getEmpty()) {
                final tk.l_2 primaryListener = primaryCallback;
                // Click action for the primary button: hands the current text to primaryCallback
                // when one is set.
                final class PrimaryClicked extends q_2 implements tk.Function0 {
                    public PrimaryClicked() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return y_2.a;
                    }

                    public final void run() {
                        tk.l_2 callback = primaryListener;
                        if (callback != null) {
                            // The text sent is null if initialText was null and nothing has been
                            // typed.
                            callback.S(CommentDialog.accessGetInputText(textState));
                        }
                    }
                }
                primaryClick = new PrimaryClicked();
                composer.updateRememberedValue(primaryClick);
            }
            composer.endReplaceableGroup();
            // changed >> 21 & 896 moves bits 28 to 30 (primaryEnabled, argument 9, 3*9+1 = 28)
            // into bits 7 to 9, the button's third-argument slot, and | 6 sets bits 1 and 2 in the
            // modifier's slot.
            ButtonKt.PrimaryStandardButton(buttonModifier, primaryText, primaryActive, (tk.Function0) primaryClick, composer, changed >> 21 & 896 | 6, 0);
            kotlin.Unit unit = y_2.a;
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1213929314);
        // Same rules as the primary button, driven by secondaryText and secondaryCallback.
        if (secondaryText != null) {
            t0_2.a(androidx.compose.foundation.layout.f_2.i(modifier, q2.g_2.p(mediumSpace)), composer, 6);
            Modifier buttonModifier = androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, 1, null);
            composer.startReplaceableGroup(511388516);
            boolean secondaryChanged = composer.changed(secondaryCallback) | composer.changed(textState);
            Object secondaryClick = composer.rememberedValue();
            if (secondaryChanged || secondaryClick == companion.getEmpty()) {
                final tk.l_2 secondaryListener = secondaryCallback;
                // Click action for the secondary button: hands the current text to
                // secondaryCallback when one is set.
                final class SecondaryClicked extends q_2 implements tk.Function0 {
                    public SecondaryClicked() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return y_2.a;
                    }

                    public final void run() {
                        tk.l_2 callback = secondaryListener;
                        if (callback != null) {
                            callback.S(CommentDialog.accessGetInputText(textState));
                        }
                    }
                }
                secondaryClick = new SecondaryClicked();
                composer.updateRememberedValue(secondaryClick);
            }
            composer.endReplaceableGroup();
            // changed1 starts at argument 10, so & 896 takes bits 7 to 9, the slot of
            // secondaryEnabled (argument 12, third in changed1), and passes them as the button's
            // third argument.
            ButtonKt.SecondaryStandardButton(buttonModifier, secondaryText, secondaryActive, (tk.Function0) secondaryClick, composer, changed1 & 896 | 6, 0);
            kotlin.Unit unit = y_2.a;
        }
        composer.endReplaceableGroup();
        // Closes the content column, then the dialog box, then the overlay box; each layout ends
        // with end, endNode, end, end to mirror its start, start, startReusableNode, start.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (n_2.I()) {
            n_2.S();
        }
        // endRestartGroup may return null, and Restart is registered only when it does not.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Restart re-passes the already resolved values with the original defaults, so
            // fallbacks resolve to the same results. It sets bit 0 of changed before passing it
            // through a2_2.a, and painter, content, initialText and hint are passed as received.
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
                    invoke((Composer) first, ((Number) second).intValue());
                    return y_2.a;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    CommentDialog.commentDialog(painter, content, restartOptions, restartToggle, restartInputShown, initialText, hint, restartText, restartPrimaryText, restartPrimaryActive, restartPrimary, restartSecondaryText, restartSecondaryActive, restartSecondary, restartClose, restartComposer, a2_2.a(changed | 1), a2_2.a(changed1), defaults);
                }
            }
            recomposeScope.updateScope(new Restart());
        }
    }

    /**
     * The cast requires the state to hold a String or null; null is what an untouched null
     * initialText looks like here.
     */
    public static final String getInputText(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Writing the state makes its readers (the field, the hint check) recompose with the new text.
     */
    public static final void setInputText(MutableState state, String text) {
        state.setValue(text);
    }

    /**
     * Forwarder used by the local classes; it adds no behavior of its own.
     */
    public static final String accessGetInputText(MutableState state) {
        return getInputText(state);
    }

    /**
     * Forwarder to setInputText, called from TextChanged for every edit.
     */
    public static final void accessSetInputText(MutableState state, String text) {
        setInputText(state, text);
    }
}
