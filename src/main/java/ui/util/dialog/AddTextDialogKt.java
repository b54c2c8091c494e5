/*
 * Draws a text-entry dialog with Compose: a full-screen scrim whose click dismisses, a dialog box
 * whose own clicks are swallowed, a close icon, a title, an input row with an icon, a hint and a
 * clear icon, and an optional confirm button. The typed text lives in a MutableState remembered on
 * first composition from the text argument. Each edit writes into that state before reaching
 * onTextChange, and the confirm button reads it at click time for onConfirm. A callback handed to
 * e.d_2.a, the scrim and the close icon all call the same nullable onDismiss. Every read and write
 * of the text state goes through the four small helpers at the end.
 */
package ui.util.dialog;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import com.evberia.messagechecker.R;

import app.ui.text.ButtonKt;
import app.ui.text.TextViewKt;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import d0.o0_2;
import d0.p0_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import d0.t0_2;

import e2.g0_2;

import gk.y_2;

import h1.o4_2;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardOptions;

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
import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.ThemeKt;

import tk.p_2;

import androidx.compose.ui.layout.MeasurePolicy;

import uk.o_2;
import uk.q_2;

import x1.x0_2;

/**
 * Holds the dialog composable and the helpers that read and write its text state; the class is
 * abstract and only has static members.
 */
public abstract class AddTextDialogKt {
    /**
     * Draws the dialog and registers itself to be re-run with the same arguments. Bits in defaults
     * mark arguments the caller left out: 2 turns text into "", and 8, 16, 32 and 64 null out
     * onTextChange, confirmText, onConfirm and onDismiss. For example, defaults = 16 | 32 hides
     * the confirm button and drops the confirm handler. changed carries the caller's knowledge of
     * which arguments are stable.
     */
    public static final void AddTextDialog(String title, String text, String hint, tk.l_2 onTextChange, String confirmText,
            tk.l_2 onConfirm, tk.a_2 onDismiss, Composer outerComposer, int changed, int defaults) {
        String initialText;
        tk.l_2 textListener;
        String buttonText;
        tk.l_2 confirmListener;
        tk.a_2 dismissListener;
        // dirty gives each argument a three-bit field: title uses mask 14, text 112, hint 896,
        // then onTextChange, confirmText, onConfirm and onDismiss each sit three bits higher.
        // Within a field, 4 means changed, 2 means same, and both bits together mark a defaulted
        // argument.
        int dirty = changed;
        o_2.i(title, "title");
        o_2.i(hint, "hint");
        Composer composer = outerComposer.startRestartGroup(-1803940794);
        // Record which arguments changed since the last composition.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            // Only asks the composer when the caller left the field empty; for example, with
            // changed = 0 and a new title, dirty gains 4, and with the same title it gains 2.
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            initialText = text;
            dirty |= 48;
        } else {
            initialText = text;
            if ((changed & 112) == 0) {
                dirty |= composer.changed(initialText) ? 32 : 16;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(hint) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            textListener = onTextChange;
        } else {
            textListener = onTextChange;
            if ((changed & 7168) == 0) {
                // Listeners are compared with changedInstance, by identity, while strings go
                // through changed; a new lambda object therefore counts as a change even if it
                // does the same thing.
                dirty |= composer.changedInstance(textListener) ? 2048 : 1024;
            }
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            buttonText = confirmText;
        } else {
            buttonText = confirmText;
            if ((57344 & changed) == 0) {
                dirty |= composer.changed(buttonText) ? 16384 : 8192;
            }
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
            confirmListener = onConfirm;
        } else {
            confirmListener = onConfirm;
            if ((458752 & changed) == 0) {
                dirty |= composer.changedInstance(confirmListener) ? 131072 : 65536;
            }
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
            dismissListener = onDismiss;
        } else {
            dismissListener = onDismiss;
            if ((changed & 3670016) == 0) {
                dirty |= composer.changedInstance(dismissListener) ? 1048576 : 524288;
            }
        }
        // Skip the body when nothing changed and the composer allows skipping.
        if ((dirty & 2995931) != 599186 || !composer.getSkipping()) {
            // Defaults are applied only on this path; on the skip path the parameters keep what
            // the caller passed, and that is what the restart lambda at the end captures.
            if ((defaults & 2) != 0) {
                initialText = "";
            }
            if ((defaults & 8) != 0) {
                textListener = null;
            }
            if ((defaults & 16) != 0) {
                buttonText = null;
            }
            if ((defaults & 32) != 0) {
                confirmListener = null;
            }
            if ((defaults & 64) != 0) {
                dismissListener = null;
            }
            if (n_2.I()) {
                n_2.T(-1803940794, dirty, -1, "com.evberia.messagechecker.ui.util.dialog.AddTextDialog (AddTextDialog.kt:42)");
            }
            // Each dismiss wrapper is remembered under a group keyed on onDismiss, so it is built
            // once and rebuilt only when a different onDismiss arrives. If the listener is null,
            // the wrapper does nothing when invoked.
            composer.startReplaceableGroup(1157296644);
            boolean backDismissChanged = composer.changed(dismissListener);
            Object backCallback = composer.rememberedValue();
            if (backDismissChanged || backCallback == Composer.Companion.getEmpty()) {
                final tk.a_2 callback = dismissListener;
                final class DismissOnBack extends q_2 implements tk.a_2 {
                    public DismissOnBack() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        dismiss();
                        return y_2.a;
                    }

                    public final void dismiss() {
                        tk.a_2 action = callback;
                        if (action != null) {
                            action.D();
                        }
                    }
                }
                backCallback = new DismissOnBack();
                composer.updateRememberedValue(backCallback);
            }
            composer.endReplaceableGroup();
            // Hands the remembered dismiss wrapper to e.d_2.a with false as its first argument;
            // this runs on every composition, so the latest wrapper is always passed.
            e.d_2.a(false, (tk.a_2) backCallback, composer, 0, 1);
            // The text state is created only while the slot is empty, so later changes to the text
            // argument do not reset it. For example, after opening with "a" and typing "ab", a
            // recomposition that still passes "a" keeps showing "ab".
            composer.startReplaceableGroup(-492369756);
            Object stateSlot = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (stateSlot == composerCompanion.getEmpty()) {
                stateSlot = y2_2.j(initialText, null, 2, null);
                composer.updateRememberedValue(stateSlot);
            }
            composer.endReplaceableGroup();
            MutableState mutableState = (MutableState) stateSlot;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer layer is colored with the theme's scrim color from LocalAppColors; its
            // interaction source is remembered once so it survives recomposition.
            Modifier scrimModifier = androidx.compose.foundation.c_2.d(
                    androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null),
                    ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getScrim(), null, 2, null);
            composer.startReplaceableGroup(-492369756);
            Object scrimSourceSlot = composer.rememberedValue();
            if (scrimSourceSlot == composerCompanion.getEmpty()) {
                scrimSourceSlot = c0.l_2.a();
                composer.updateRememberedValue(scrimSourceSlot);
            }
            composer.endReplaceableGroup();
            MutableInteractionSource scrimInteractionSource = (MutableInteractionSource) scrimSourceSlot;
            composer.startReplaceableGroup(1157296644);
            boolean scrimDismissChanged = composer.changed(dismissListener);
            Object scrimClick = composer.rememberedValue();
            if (scrimDismissChanged || scrimClick == composerCompanion.getEmpty()) {
                final tk.a_2 callback = dismissListener;
                final class DismissOnOutsideClick extends q_2 implements tk.a_2 {
                    public DismissOnOutsideClick() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        dismiss();
                        return y_2.a;
                    }

                    public final void dismiss() {
                        tk.a_2 action = callback;
                        if (action != null) {
                            action.D();
                        }
                    }
                }
                scrimClick = new DismissOnOutsideClick();
                composer.updateRememberedValue(scrimClick);
            }
            composer.endReplaceableGroup();
            // The scrim's click handler calls onDismiss through the wrapper, and q2.g_2.p(28) is
            // then applied on top of the clickable modifier.
            Modifier scrimContentModifier = androidx.compose.foundation.layout.e_2.i(
                    androidx.compose.foundation.d_2.c(scrimModifier, scrimInteractionSource, null, false, null, null,
                            (tk.a_2) scrimClick, 28, null),
                    q2.g_2.p(28));
            c1.b_2.a_2 alignmentCompanion = c1.b_2.a;
            Alignment scrimAlignment = alignmentCompanion.e();
            // Sets up a layout node: measure policy, composition locals and key hash are gathered
            // first, then a new node is created while inserting or the existing one is reused. The
            // key hash is only pushed when inserting or when it differs from the remembered one,
            // which avoids re-applying it each pass. The dialog box, column and row below repeat
            // the same steps.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy scrimPolicy = d0.f_2.h(scrimAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int scrimKeyHash = q0.i_2.a(composer, 0);
            CompositionLocalMap scrimLocals = composer.getCurrentCompositionLocalMap();
            w1.g_2.a_2 nodeCompanion = w1.g_2.x;
            tk.a_2 scrimFactory = nodeCompanion.a();
            tk.q_2 scrimContent = u1.v_2.b(scrimContentModifier);
            // Applier is the composer's own interface type, so this test passes on any real
            // composer; q0.i_2.c is only reached otherwise.
            if (!(composer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(scrimFactory);
            } else {
                composer.useNode();
            }
            Composer scrimUpdater = l3_2.a(composer);
            l3_2.b(scrimUpdater, scrimPolicy, nodeCompanion.e());
            l3_2.b(scrimUpdater, scrimLocals, nodeCompanion.g());
            p_2 scrimSetKeyHash = nodeCompanion.b();
            if (scrimUpdater.getInserting() || !o_2.d(scrimUpdater.rememberedValue(), scrimKeyHash)) {
                scrimUpdater.updateRememberedValue(scrimKeyHash);
                scrimUpdater.apply(scrimKeyHash, scrimSetKeyHash);
            }
            // Emits the modifier content into the node just set up; the group opened next must be
            // closed before endNode for this node, in the reverse order it was opened.
            scrimContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The dialog box takes the dialog shape from LocalAppDimens and the dialog background
            // from LocalAppColors, and uses its own remembered interaction source separate from
            // the scrim's.
            Modifier dialogModifier = androidx.compose.foundation.c_2.d(
                    e1.f_2.a(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 1, null),
                            ((AppDimens) composer.consume(ThemeKt.getLocalAppDimens())).getDialogShape()),
                    ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getDialogBackground(), null, 2, null);
            composer.startReplaceableGroup(-492369756);
            Object dialogSourceSlot = composer.rememberedValue();
            if (dialogSourceSlot == composerCompanion.getEmpty()) {
                dialogSourceSlot = c0.l_2.a();
                composer.updateRememberedValue(dialogSourceSlot);
            }
            composer.endReplaceableGroup();
            // Clicks inside the dialog are consumed so they do not dismiss it.
            Modifier dialogContentModifier = androidx.compose.foundation.d_2.c(dialogModifier,
                    (MutableInteractionSource) dialogSourceSlot, null, false, null, null, IgnoreClick.INSTANCE, 28, null);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy dialogPolicy = d0.f_2.h(alignmentCompanion.o(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int dialogKeyHash = q0.i_2.a(composer, 0);
            CompositionLocalMap dialogLocals = composer.getCurrentCompositionLocalMap();
            tk.a_2 dialogFactory = nodeCompanion.a();
            tk.q_2 dialogContent = u1.v_2.b(dialogContentModifier);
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
            l3_2.b(dialogUpdater, dialogPolicy, nodeCompanion.e());
            l3_2.b(dialogUpdater, dialogLocals, nodeCompanion.g());
            p_2 dialogSetKeyHash = nodeCompanion.b();
            if (dialogUpdater.getInserting() || !o_2.d(dialogUpdater.rememberedValue(), dialogKeyHash)) {
                dialogUpdater.updateRememberedValue(dialogKeyHash);
                dialogUpdater.apply(dialogKeyHash, dialogSetKeyHash);
            }
            dialogContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The close icon is placed with boxScope.align inside the dialog box; closePadding of
            // 8 serves both as outer padding and as the icon's content padding.
            Modifier closeAlignModifier = boxScope.align(modifierCompanion, alignmentCompanion.n());
            float closePadding = 8;
            Modifier closeModifier = androidx.compose.foundation.layout.e_2.i(closeAlignModifier,
                    q2.g_2.p(closePadding));
            PaddingValues closeContentPadding = androidx.compose.foundation.layout.e_2.a(q2.g_2.p(closePadding));
            String closeIcon = b2.e_2.a(R.string.icon_close, composer, 0);
            long closeColor = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getTextPrimary();
            long closeSize = s_2.c(20);
            // Third remembered dismiss wrapper, keyed on onDismiss like the others; clicking the
            // close icon therefore ends up in the same listener as the scrim click.
            composer.startReplaceableGroup(1157296644);
            boolean closeDismissChanged = composer.changed(dismissListener);
            Object closeClick = composer.rememberedValue();
            if (closeDismissChanged || closeClick == composerCompanion.getEmpty()) {
                final tk.a_2 callback = dismissListener;
                final class DismissOnClose extends q_2 implements tk.a_2 {
                    public DismissOnClose() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        dismiss();
                        return y_2.a;
                    }

                    public final void dismiss() {
                        tk.a_2 action = callback;
                        if (action != null) {
                            action.D();
                        }
                    }
                }
                closeClick = new DismissOnClose();
                composer.updateRememberedValue(closeClick);
            }
            composer.endReplaceableGroup();
            TextViewKt.IconText(closeModifier, closeIcon, closeColor, closeSize, null, closeContentPadding,
                    (tk.a_2) closeClick, composer, 199680, 16);
            Modifier columnAlignModifier = boxScope.align(modifierCompanion, alignmentCompanion.m());
            float contentPadding = 24;
            // The column uses contentPadding of 24 for three of its padding values and 48 for the
            // second.
            Modifier columnModifier = androidx.compose.foundation.layout.e_2.l(columnAlignModifier,
                    q2.g_2.p(contentPadding), q2.g_2.p(48), q2.g_2.p(contentPadding), q2.g_2.p(contentPadding));
            Alignment.Horizontal columnAlignment = alignmentCompanion.g();
            composer.startReplaceableGroup(-483455358);
            d0.c_2 arrangement = d0.c_2.a;
            MeasurePolicy columnPolicy = d0.k_2.a(arrangement.h(), columnAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = q0.i_2.a(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            tk.a_2 columnFactory = nodeCompanion.a();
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
            l3_2.b(columnUpdater, columnPolicy, nodeCompanion.e());
            l3_2.b(columnUpdater, columnLocals, nodeCompanion.g());
            p_2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.getInserting() || !o_2.d(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle titleStyle = ((AppTypography) composer.consume(ThemeKt.getLocalAppTypography())).getTitleStyle();
            long titleColor = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getTextPrimary();
            TextAlign titleAlignment = p2.i_2.g(p2.i_2.b.a());
            // Copies dirty into a final local so the hint decoration class below can read the
            // hint's change bits.
            final int flags = dirty;
            // Passes only title's change bits (dirty & 0xe) to the text call, so that call can
            // skip when the title is unchanged.
            w1_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, titleAlignment, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty & 0xe, 0, 65018);
            t0_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion, q2.g_2.p(contentPadding)), composer, 6);
            // The input row takes the input shape and background from the theme, with rowSpacing
            // of 12 and a vertical value of 20 as its padding.
            Modifier inputBackgroundModifier = androidx.compose.foundation.c_2.d(
                    e1.f_2.a(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 1, null),
                            ((AppDimens) composer.consume(ThemeKt.getLocalAppDimens())).getInputShape()),
                    ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getInputBackground(), null, 2, null);
            float verticalPadding = q2.g_2.p(20);
            float rowSpacing = 12;
            Modifier rowModifier = androidx.compose.foundation.layout.e_2.j(inputBackgroundModifier,
                    q2.g_2.p(rowSpacing), verticalPadding);
            Alignment.Vertical rowAlignment = alignmentCompanion.i();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = o0_2.a(arrangement.g(), rowAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = q0.i_2.a(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            tk.a_2 rowFactory = nodeCompanion.a();
            tk.q_2 rowContent = u1.v_2.b(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = l3_2.a(composer);
            l3_2.b(rowUpdater, rowPolicy, nodeCompanion.e());
            l3_2.b(rowUpdater, rowLocals, nodeCompanion.g());
            p_2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.getInserting() || !o_2.d(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The FocusManager is read here during composition, because the keyboard handler below
            // runs outside composition and can only use a captured value.
            final FocusManager focusManager = (FocusManager) composer.consume(x0_2.f());
            String addIcon = b2.e_2.a(R.string.icon_add, composer, 0);
            long addIconSize = s_2.c(24);
            TextViewKt.IconText(modifierCompanion, addIcon, ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getAccent(),
                    addIconSize, null, null, null, composer, 3078, 112);
            t0_2.a(androidx.compose.foundation.layout.f_2.o(modifierCompanion, q2.g_2.p(rowSpacing)), composer, 6);
            // Placed in the first slot of KeyboardActions, which is onDone; when triggered it
            // passes the captured FocusManager to f1.f_2.h.
            final class ClearFocusOnDone extends q_2 implements tk.l_2 {
                public ClearFocusOnDone() {
                    super(1);
                }

                @Override
                public Object S(Object o1) {
                    onDone((KeyboardActionScope) o1);
                    return y_2.a;
                }

                public final void onDone(KeyboardActionScope scope) {
                    o_2.i(scope, "$this$$receiver");
                    f1.f_2.h(focusManager, false, 1, null);
                }
            }
            KeyboardActions keyboardActions = new KeyboardActions(new ClearFocusOnDone(), null, null, null, null, null);
            KeyboardOptions keyboardOptions = j0.w_2.a(0, false, 0, k2.o_2.b.b(), 7, null);
            TextStyle inputStyle = g0_2.c(((AppTypography) composer.consume(ThemeKt.getLocalAppTypography())).getBodyStyle(),
                    ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getTextPrimary(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null,
                    16777214, null);
            // The field gets weight 1 within the row, so it takes the width left after the icons
            // and spacers.
            Modifier fieldModifier = p0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
            String currentValue = readText(mutableState);
            SolidColor selectionColors = o4_2.a(((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getAccent());
            // The value-change handler is keyed on both the text state and onTextChange; the two
            // changed results are ORed so that a change in either one rebuilds it.
            composer.startReplaceableGroup(511388516);
            final MutableState textState = mutableState;
            boolean textStateChanged = composer.changed(textState);
            final tk.l_2 changeListener = textListener;
            boolean valueChangeChanged = textStateChanged | composer.changed(changeListener);
            Object valueChange = composer.rememberedValue();
            if (valueChangeChanged || valueChange == composerCompanion.getEmpty()) {
                // Writes the new text into the state first, so the next composition shows it as
                // currentValue, and then forwards the same text to onTextChange when one was
                // given. Without the write the field would keep showing the old value, because the
                // field's value always comes from the state.
                final class TextChangeHandler extends q_2 implements tk.l_2 {
                    public TextChangeHandler() {
                        super(1);
                    }

                    @Override
                    public Object S(Object o1) {
                        onValueChange((String) o1);
                        return y_2.a;
                    }

                    public final void onValueChange(String it) {
                        o_2.i(it, "it");
                        AddTextDialogKt.updateText(textState, it);
                        tk.l_2 listener = changeListener;
                        if (listener != null) {
                            listener.S(it);
                        }
                    }
                }
                valueChange = new TextChangeHandler();
                composer.updateRememberedValue(valueChange);
            }
            composer.endReplaceableGroup();
            tk.l_2 onValueChange = (tk.l_2) valueChange;
            // Re-points textListener at the same listener the handler captured, and that value is
            // what the restart lambda forwards.
            textListener = changeListener;
            final MutableState hintState = textState;
            // Shows the hint while the field is blank, then draws the inner text field.
            final class HintDecoration extends q_2 implements tk.q_2 {
                public HintDecoration() {
                    super(3);
                }

                @Override
                public Object P(Object o1, Object o2, Object o3) {
                    decorate((Function2) o1, (Composer) o2, ((Number) o3).intValue());
                    return y_2.a;
                }

                /**
                 * Follows the same change-bit scheme as the outer function, with innerTextField in
                 * the lowest field; it skips only when that field reads "same" and the composer
                 * allows skipping.
                 */
                public final void decorate(Function2 innerTextField, Composer fieldComposer, int fieldChanged) {
                    o_2.i(innerTextField, "it");
                    if ((fieldChanged & 0xe) == 0) {
                        fieldChanged |= fieldComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    if ((fieldChanged & 0x5b) == 18 && fieldComposer.getSkipping()) {
                        fieldComposer.skipToGroupEnd();
                    } else {
                        if (n_2.I()) {
                            n_2.T(-374546634, fieldChanged, -1,
                                    "com.evberia.messagechecker.ui.util.dialog.AddTextDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddTextDialog.kt:132)");
                        }
                        fieldComposer.startReplaceableGroup(2011542409);
                        // The hint is drawn only when nn.s_2.t returns true for the current state
                        // text; it is drawn before innerTextField, so the typed text is laid over
                        // it.
                        if (nn.s_2.t(AddTextDialogKt.currentText(hintState))) {
                            w1_2.b(hint, null, ((AppColors) fieldComposer.consume(ThemeKt.getLocalAppColors())).getSecondaryText(), 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((AppTypography) fieldComposer.consume(ThemeKt.getLocalAppTypography())).getBodyStyle(),
                                    fieldComposer, flags >> 6 & 0xe, 0, 65530);
                        }
                        fieldComposer.endReplaceableGroup();
                        // innerTextField is passed only its own change bits; the decoration has to
                        // invoke it, since it carries the field's text.
                        innerTextField.invoke(fieldComposer, fieldChanged & 0xe);
                        if (n_2.I()) {
                            n_2.S();
                        }
                    }
                }
            }
            ComposableLambda decoration = x0.c_2.b(composer, -374546634, true, new HintDecoration());
            MutableState fieldState = hintState;
            // The field's value is read from the state on each composition and edits come back
            // through onValueChange, so the state is the one source of the shown text.
            j0.c_2.a(currentValue, onValueChange, fieldModifier, false, false, inputStyle, keyboardOptions,
                    keyboardActions, false, 3, 0, null, null, null, selectionColors, decoration, composer, 806879232,
                    196608, 15640);
            t0_2.a(androidx.compose.foundation.layout.f_2.o(modifierCompanion, q2.g_2.p(rowSpacing)), composer, 6);
            composer.startReplaceableGroup(-774151239);
            // The clear icon appears only when nn.s_2.t is false for the current text; its group
            // is opened even when nothing is drawn, so the slot layout stays the same either way.
            if (!nn.s_2.t(readText(fieldState))) {
                String cancelIcon = b2.e_2.a(R.string.icon_cancel, composer, 0);
                long cancelSize = s_2.c(20);
                long cancelColor = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getSecondaryText();
                composer.startReplaceableGroup(1157296644);
                boolean clearStateChanged = composer.changed(fieldState);
                Object clearClick = composer.rememberedValue();
                if (clearStateChanged || clearClick == composerCompanion.getEmpty()) {
                    final MutableState clearState = fieldState;
                    // Writes "" straight into the state; it does not pass through
                    // TextChangeHandler, so onTextChange is not called on clearing, and the
                    // handler is keyed only on the state.
                    final class ClearTextAction extends q_2 implements tk.a_2 {
                        public ClearTextAction() {
                            super(0);
                        }

                        @Override
                        public Object D() {
                            clear();
                            return y_2.a;
                        }

                        public final void clear() {
                            AddTextDialogKt.updateText(clearState, "");
                        }
                    }
                    clearClick = new ClearTextAction();
                    composer.updateRememberedValue(clearClick);
                }
                composer.endReplaceableGroup();
                TextViewKt.IconText(modifierCompanion, cancelIcon, cancelColor, cancelSize, null, null,
                        (tk.a_2) clearClick, composer, 3078, 48);
            }
            // Closes the row's groups and node in the reverse order they were opened: the
            // clear-icon group, the content group, the node, then the two setup groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            t0_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion, q2.g_2.p(contentPadding)), composer, 6);
            composer.startReplaceableGroup(1988714163);
            // The button exists only when buttonText is non-null, so leaving out confirmText
            // (defaults bit 16) removes it, and its group is opened either way.
            if (buttonText != null) {
                Modifier buttonModifier = androidx.compose.foundation.layout.f_2.h(modifierCompanion,
                        0.0F, 1, null);
                // Enabled by the same nn.s_2.t test on the state's text that shows the clear icon,
                // so whenever the clear icon is visible the button is enabled too.
                boolean buttonEnabled = !nn.s_2.t(readText(fieldState));
                composer.startReplaceableGroup(511388516);
                boolean confirmChanged = composer.changed(confirmListener) | composer.changed(fieldState);
                Object confirmClick = composer.rememberedValue();
                if (confirmChanged || confirmClick == composerCompanion.getEmpty()) {
                    final tk.l_2 confirmAction = confirmListener;
                    final MutableState confirmState = fieldState;
                    // Reads the state when clicked, not when composed, so onConfirm gets the
                    // latest typed text; it is rebuilt when onConfirm or the state changes.
                    final class ConfirmAction extends q_2 implements tk.Function0 {
                        public ConfirmAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            confirm();
                            return y_2.a;
                        }

                        public final void confirm() {
                            tk.l_2 listener = confirmAction;
                            if (listener != null) {
                                listener.S(AddTextDialogKt.currentText(confirmState));
                            }
                        }
                    }
                    confirmClick = new ConfirmAction();
                    composer.updateRememberedValue(confirmClick);
                }
                composer.endReplaceableGroup();
                ButtonKt.PrimaryStandardButton(buttonModifier, buttonText, buttonEnabled, (tk.Function0) confirmClick, composer, 6, 0);
                kotlin.Unit unit = y_2.a;
            }
            // Unwinds the column, then the dialog box, then the scrim box, with each endNode
            // matching one startReusableNode above.
            composer.endReplaceableGroup();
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
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be re-run on its own. The lambda re-invokes the
        // dialog with the values resolved above, changed | 1 passed through a2_2.a, and the same
        // defaults, so defaults are applied again on the re-run.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final String textArg = initialText;
            final tk.l_2 textListenerArg = textListener;
            final String buttonTextArg = buttonText;
            final tk.l_2 confirmArg = confirmListener;
            final tk.a_2 dismissArg = dismissListener;
            final class Recompose extends q_2 implements p_2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object P0(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return y_2.a;
                }

                public final void recompose(Composer nextComposer, int ignoredFlags) {
                    AddTextDialogKt.AddTextDialog(title, textArg, hint, textListenerArg, buttonTextArg, confirmArg,
                            dismissArg, nextComposer, a2_2.a(changed | 1), defaults);
                }
            }
            restartScope.updateScope(new Recompose());
        }
    }

    /**
     * Casts the state's value to String; the state is created from initialText, and every writer
     * here stores a String.
     */
    public static final String readText(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Replaces the state's value, which schedules any composition that read it to run again.
     */
    public static final void writeText(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Wrapper over readText used by the decoration and confirm handlers.
     */
    public static final String currentText(MutableState mutableState) {
        return readText(mutableState);
    }

    /**
     * Wrapper over writeText used by the value-change and clear handlers.
     */
    public static final void updateText(MutableState mutableState, String str) {
        writeText(mutableState, str);
    }
}
