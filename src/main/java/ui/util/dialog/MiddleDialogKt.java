/*
 * Draws a modal dialog in Compose. showConfirmDialog builds a full-screen scrim column around a
 * themed card that holds a title, an HTML-parsed message, a primary button and, when a second
 * label is given, a secondary button; the system back press runs the second action.
 * showSettingConfirmDialog observes a LiveData of SettingDialogState and, while its value is
 * non-null, feeds that state's fields into showConfirmDialog, wrapping the confirm action so it
 * runs onConfirm and then dismiss. Both follow the composer's group protocol: every start call is
 * closed in reverse order, and endRestartGroup registers a lambda that later calls the same
 * function again with the same arguments.
 */
package ui.util.dialog;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LiveData;

import com.evberia.messagechecker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.w1_2;

import q0.j2_2;
import q0.l3_2;

import model.SettingDialogState;

import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.ThemeKt;

import app.ui.text.ButtonKt;
import app.ui.text.TextViewKt;

public abstract class MiddleDialogKt {
    /**
     * Parameter i carries a three-bit change slot per argument starting at bit 1 (title under mask
     * 14, msg 112, str 896, clickAction 7168, str2 57344, clickAction2 458752) plus bit 0, while
     * i2 holds one default bit per argument in order (1, 2, 4, 8, 16, 32); the mask handling below
     * fills the slots of i3 before anything is drawn.
     */
    public static final void showConfirmDialog(String title, String msg, String str, Function0 clickAction, String str2, Function0 clickAction2, Composer composer, int i, int i2) {
        int i3 = i;
        String str3;
        Function0 clickAction3;
        String str4;
        Function0 clickAction4;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // All composition work below happens between this restart group and endRestartGroup, so
        // the two calls must stay paired on the same composer.
        Composer composerT = composer.startRestartGroup(-2105220753);
        // A defaulted title gets slot value 6; otherwise, unless the caller already filled the
        // slot, it gets 4 when the composer reports a change and 2 when not.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composerT.changed(title) ? 4 : 2) | i;
        }
        // The other arguments follow the same rule in their own slots: defaulted ones get 48,
        // 3072, 24576 or 196608, changed ones 32, 2048, 16384 or 131072, and unchanged ones the
        // lower value.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerT.changed(msg) ? 32 : 16;
        }
        // The default button text is resolved during composition, so it is never marked as static.
        if ((i & 896) == 0) {
            int i4;
            if ((i2 & 4) == 0) {
                str3 = str;
                i4 = composerT.changed(str3) ? 256 : 128;
            } else {
                str3 = str;
                i4 = 128;
            }
            i3 |= i4;
        } else {
            str3 = str;
        }
        final int i5 = i2 & 8;
        if (i5 != 0) {
            i3 |= 3072;
            clickAction3 = clickAction;
        } else if ((i & 7168) == 0) {
            clickAction3 = clickAction;
            i3 |= composerT.changedInstance(clickAction3) ? 2048 : 1024;
        } else {
            clickAction3 = clickAction;
        }
        final int i6 = i2 & 16;
        if (i6 != 0) {
            i3 |= 24576;
            str4 = str2;
        } else if ((57344 & i) == 0) {
            str4 = str2;
            i3 |= composerT.changed(str4) ? 16384 : 8192;
        } else {
            str4 = str2;
        }
        final int i7 = i2 & 32;
        if (i7 != 0) {
            i3 |= 196608;
            clickAction4 = clickAction2;
        } else if ((458752 & i) == 0) {
            clickAction4 = clickAction2;
            i3 |= composerT.changedInstance(clickAction4) ? 131072 : 65536;
        } else {
            clickAction4 = clickAction2;
        }
        // 374491 selects bit 0 plus the lowest and highest bit of every slot, and 74898 demands
        // only the lowest bit of each, so skipping needs bit 0 clear and every slot at 2 or 6;
        // e.g. a title slot of 4 masks to 0 and forces the body to run, as does any slot still at
        // 0.
        if ((374491 & i3) == 74898 && composerT.getSkipping()) {
            composerT.skipToGroupEnd();
        } else {
            composerT.startDefaults();
            // Defaults are resolved only when bit 0 of i is clear or the composer reports stale
            // defaults; when a recomposition passes bit 0 with valid defaults, the else branch
            // skips this group and keeps the values exactly as passed.
            if ((i & 1) == 0 || composerT.getDefaultsInvalid()) {
                if ((i2 & 4) != 0) {
                    // A missing primary label comes from the R.string.ok resource; -897 is the
                    // complement of 896, so its slot drops to 0 and the label reaches the button
                    // with no change information, leaving the comparison to the button.
                    str3 = StringResources_androidKt.stringResource(R.string.ok, composerT, 0);
                    i3 &= -897;
                }
                // Defaulted actions become shared no-op singletons, and a defaulted second label
                // becomes null, which suppresses the secondary button.
                if (i5 != 0) {
                    clickAction3 = DismissNoOp.INSTANCE;
                }
                if (i6 != 0) {
                    str4 = null;
                }
                if (i7 != 0) {
                    clickAction4 = ConfirmNoOp.INSTANCE;
                }
            } else {
                composerT.skipToGroupEnd();
                // The default bit for str still clears its slot here, so in both branches a
                // defaulted label is forwarded with slot 0.
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
            }
            composerT.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2105220753, i3, -1, "com.example.messagechecker.ui.util.dialog.ConfirmDialog (MiddleDialog.kt:39)");
            }
            // Final copies of the resolved values are what the click wrappers below capture.
            final String str6 = str3;
            final Function0 clickAction5 = clickAction3;
            final String str7 = str4;
            final Function0 clickAction6 = clickAction4;
            // Default mask 1 makes BackHandler use its own default for the enabled flag, so the
            // false placeholder is ignored and a back press runs the second action; (i3 >> 12) &
            // 112 moves clickAction2's slot into BackHandler's second slot, e.g. a defaulted
            // 196608 becomes 48.
            BackHandlerKt.BackHandler(false, clickAction6, composerT, (i3 >> 12) & 112, 1);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = arrangement.getCenter();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer modifier carries the scrim color read from LocalAppColors, so the backdrop
            // behind the card takes that color.
            Modifier modifierD = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0f, 1, null), ((AppColors) composerT.consume(ThemeKt.getLocalAppColors())).getScrim(), null, 2, null);
            composerT.startReplaceableGroup(-492369756);
            // The interaction source is cached in the slot table: it is created only when
            // rememberedValue returns the empty marker on the first pass and reused afterwards, so
            // each recomposition hands the same instance to the backdrop modifier.
            Object interactionSource = composerT.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (interactionSource == composerCompanion.getEmpty()) {
                interactionSource = InteractionSourceKt.MutableInteractionSource();
                composerT.updateRememberedValue(interactionSource);
            }
            composerT.endReplaceableGroup();
            Composer composer2 = composerT;
            // ClickNoOp is the handler given to the backdrop modifier, so that handler runs
            // nothing; the dialog's actions are reached only through its buttons and the back
            // press.
            Modifier modifierI = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.d_2.c(modifierD, (MutableInteractionSource) interactionSource, null, false, null, null, ClickNoOp.INSTANCE, 28, null), q2.g_2.p(28));
            composer2.startReplaceableGroup(-483455358);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Center arrangement places the card in the middle of the backdrop column.
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap compositionLocalMapD = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = uiNodeCompanion.getConstructor();
            Function3 function3B = LayoutKt.modifierMaterializerOf(modifierI);
            // Node emission follows a fixed pattern: check the applier, create the layout node on
            // first composition or reuse the existing one, then apply the measure policy,
            // composition locals and composite key hash.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer composerA = l3_2.a(composer2);
            l3_2.b(composerA, measurePolicyA, uiNodeCompanion.getSetMeasurePolicy());
            l3_2.b(composerA, compositionLocalMapD, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 function2B = uiNodeCompanion.getSetCompositeKeyHash();
            // The key hash is stored in the slot table and reapplied only on insertion or when it
            // differs from the stored value, sparing a node update on every pass.
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composerA.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composerA.apply(Integer.valueOf(compositeKeyHash), function2B);
            }
            function3B.invoke(j2_2.a(j2_2.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The inner card is clipped to the theme's dialog shape, filled with the surface color
            // and padded by the theme's dialogPadding dimension.
            Modifier modifierI2 = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.c_2.d(ClipKt.clip(modifierCompanion, ((AppShapes) composer2.consume(ThemeKt.getLocalAppShapes())).getDialog()), ((AppColors) composer2.consume(ThemeKt.getLocalAppColors())).getSurface(), null, 2, null), AppTheme.INSTANCE.getDimens(composer2, 6).getDialogPadding());
            composer2.startReplaceableGroup(-483455358);
            // Top arrangement stacks title, message and buttons from the card's top edge.
            MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap compositionLocalMapD2 = composer2.getCurrentCompositionLocalMap();
            Function0 constructor2 = uiNodeCompanion.getConstructor();
            Function3 function3B2 = LayoutKt.modifierMaterializerOf(modifierI2);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Composer composerA2 = l3_2.a(composer2);
            l3_2.b(composerA2, measurePolicyA2, uiNodeCompanion.getSetMeasurePolicy());
            l3_2.b(composerA2, compositionLocalMapD2, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 function2B2 = uiNodeCompanion.getSetCompositeKeyHash();
            if (composerA2.getInserting() || !Intrinsics.areEqual(composerA2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                composerA2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                composerA2.apply(Integer.valueOf(compositeKeyHash2), function2B2);
            }
            function3B2.invoke(j2_2.a(j2_2.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            p2.i_2.a_2 textAlignCompanion = p2.i_2.b;
            int titleAlign = textAlignCompanion.a();
            TextStyle titleStyle = ((AppTypography) composer2.consume(ThemeKt.getLocalAppTypography())).getTitle();
            long titleColor = ((AppColors) composer2.consume(ThemeKt.getLocalAppColors())).getTextPrimary();
            // (i3 & 14) | 48 forwards the title's own slot into the text call's first slot and
            // fixes its modifier slot at 48; the title uses the title style and primary text
            // color.
            w1_2.b(title, androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0f, 1, null), titleColor, 0L, null, null, null, 0L, null, p2.i_2.g(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer2, (i3 & 14) | 48, 0, 65016);
            SpacerKt.Spacer(androidx.compose.foundation.layout.f_2.i(modifierCompanion, q2.g_2.p(12)), composer2, 6);
            // The message is parsed as HTML into an AnnotatedString; (i3 >> 3) & 14 moves msg's
            // slot down to parseHtml's first slot, e.g. 32 becomes 4.
            AnnotatedString annotatedMsg = TextViewKt.parseHtml(msg, null, composer2, (i3 >> 3) & 14, 1);
            TextStyle msgStyle = ((AppTypography) composer2.consume(ThemeKt.getLocalAppTypography())).getBody();
            long msgColor = ((AppColors) composer2.consume(ThemeKt.getLocalAppColors())).getTextSecondary();
            int msgAlign = textAlignCompanion.a();
            // Only the modifier slot is set (48), so the text call compares the parsed string
            // itself; body style and secondary text color set the message apart from the title.
            w1_2.c(annotatedMsg, androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0f, 1, null), msgColor, 0L, null, null, null, 0L, null, p2.i_2.g(msgAlign), 0L, 0, false, 0, 0, null, null, msgStyle, composer2, 48, 0, 130552);
            SpacerKt.Spacer(androidx.compose.foundation.layout.f_2.i(modifierCompanion, q2.g_2.p(24)), composer2, 6);
            Modifier modifierH = androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0f, 1, null);
            // The wrapper around clickAction5 is cached and rebuilt only on the first pass or when
            // clickAction5 changes, so the button receives the same instance across recompositions
            // yet always reaches the current action.
            composer2.startReplaceableGroup(1157296644);
            boolean changed = composer2.changed(clickAction5);
            Object confirmClick = composer2.rememberedValue();
            if (changed || confirmClick == composerCompanion.getEmpty()) {
                final class ConfirmClick extends Lambda implements tk.Function0 {
                    ConfirmClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void onInvoke() {
                        // Calls the clickAction5 captured when this wrapper was built; a different
                        // action produces a new wrapper through the changed check above.
                        clickAction5.invoke();
                    }
                }
                confirmClick = new ConfirmClick();
                composer2.updateRememberedValue(confirmClick);
            }
            composer2.endReplaceableGroup();
            // (i3 >> 3) & 112 moves the label slot into the button's second slot, e.g. 256 becomes
            // 32; 6 fills the modifier slot, and default mask 4 makes the button use its own
            // default for the third argument in place of false.
            ButtonKt.PrimaryStandardButton(modifierH, str6, false, (tk.Function0) confirmClick, composer2, ((i3 >> 3) & 112) | 6, 4);
            // The optional secondary button gets its own group, so adding or removing it between
            // passes does not shift the slots around it.
            composer2.startReplaceableGroup(18677597);
            // With a null second label only the primary button is drawn, but the back press still
            // runs clickAction6.
            if (str7 != null) {
                SpacerKt.Spacer(androidx.compose.foundation.layout.f_2.i(modifierCompanion, q2.g_2.p(16)), composer2, 6);
                Modifier modifierH2 = androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0f, 1, null);
                composer2.startReplaceableGroup(1157296644);
                // Same caching as the primary wrapper, keyed on clickAction6.
                boolean changed2 = composer2.changed(clickAction6);
                Object secondClick = composer2.rememberedValue();
                if (changed2 || secondClick == composerCompanion.getEmpty()) {
                    final class SecondClick extends Lambda implements tk.Function0 {
                        SecondClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            onInvoke();
                            return Unit.INSTANCE;
                        }

                        public final void onInvoke() {
                            clickAction6.invoke();
                        }
                    }
                    secondClick = new SecondClick();
                    composer2.updateRememberedValue(secondClick);
                }
                composer2.endReplaceableGroup();
                // (i3 >> 9) & 112 moves the second label's slot into the button's second slot,
                // e.g. 16384 becomes 32.
                ButtonKt.SecondaryStandardButton(modifierH2, str7, false, (tk.Function0) secondClick, composer2, ((i3 >> 9) & 112) | 6, 4);
                Unit unit = Unit.INSTANCE;
            }
            // Closing calls run in reverse of their opening: the optional-button group, then the
            // card's content and layout groups with its node, then the backdrop column's groups
            // with its node, and last the outer column group.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own; the
        // lambda stored there calls showConfirmDialog again.
        ScopeUpdateScope scopeUpdateScopeB = composerT.endRestartGroup();
        if (scopeUpdateScopeB != null) {
            // After the defaults block these hold the resolved label and actions, so a
            // recomposition passes the resource label and no-op defaults rather than nulls.
            final String str8 = str3;
            final Function0 clickAction7 = clickAction3;
            final String str9 = str4;
            final Function0 clickAction8 = clickAction4;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer4, int i8) {
                    // updateChangedFlags(i | 1) sets bit 0, which, while defaults stay valid,
                    // sends the next pass into the else branch of the defaults block; i2 is passed
                    // unchanged.
                    MiddleDialogKt.showConfirmDialog(title, msg, str8, clickAction7, str9, clickAction8, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            }
            scopeUpdateScopeB.updateScope(new Recompose());
        }
    }

    /**
     * Has no skip test, so its body runs whenever it is recomposed; i is used only for tracing and
     * is forwarded again on recomposition.
     */
    public static final void showSettingConfirmDialog(final LiveData settingDialog, final Function0 dismiss, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(settingDialog, "settingDialog");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        Composer composerT = composer.startRestartGroup(1406433417);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1406433417, i, -1, "com.example.messagechecker.ui.util.dialog.SettingConfirmDialog (MiddleDialog.kt:101)");
        }
        // observeAsState subscribes to settingDialog and the value is read here, so a new emission
        // recomposes this function; a null value draws no dialog at all.
        final SettingDialogState settingDialogState = (SettingDialogState) LiveDataAdapterKt.observeAsState(settingDialog, composerT, 8).getValue();
        if (settingDialogState != null) {
            final String title = settingDialogState.getTitle();
            final String message = settingDialogState.getMessage();
            final String confirmText = settingDialogState.getConfirmText();
            composerT.startReplaceableGroup(511388516);
            // The confirm wrapper is rebuilt when either the state object or dismiss changes; it
            // runs onConfirm first and calls dismiss only after onConfirm returns, so dismiss is
            // not reached if onConfirm throws.
            boolean changed = composerT.changed(settingDialogState) | composerT.changed(dismiss);
            Object confirmClick = composerT.rememberedValue();
            if (changed || confirmClick == Composer.Companion.getEmpty()) {
                final class ConfirmAndDismiss extends Lambda implements Function0 {
                    ConfirmAndDismiss() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void onInvoke() {
                        settingDialogState.getOnConfirm().invoke();
                        dismiss.invoke();
                    }
                }
                confirmClick = new ConfirmAndDismiss();
                composerT.updateRememberedValue(confirmClick);
            }
            composerT.endReplaceableGroup();
            final Function0 clickAction = (Function0) confirmClick;
            // The cancel label becomes the second label; if it is null, showConfirmDialog draws no
            // secondary button.
            final String cancelText = settingDialogState.getCancelText();
            // The dismiss wrapper, keyed on dismiss alone, becomes the second action, so both the
            // secondary button and the back press call dismiss.
            composerT.startReplaceableGroup(1157296644);
            boolean changed2 = composerT.changed(dismiss);
            Object dismissClick = composerT.rememberedValue();
            if (changed2 || dismissClick == Composer.Companion.getEmpty()) {
                final class DismissClick extends Lambda implements Function0 {
                    DismissClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void onInvoke() {
                        dismiss.invoke();
                    }
                }
                dismissClick = new DismissClick();
                composerT.updateRememberedValue(dismissClick);
            }
            composerT.endReplaceableGroup();
            // Flags 0 and 0 leave every slot empty and mark nothing as defaulted, so
            // showConfirmDialog compares each argument through the composer and never swaps the
            // confirm label for the ok resource.
            showConfirmDialog(title, message, confirmText, clickAction, cancelText, (Function0) dismissClick, composerT, 0, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeB = composerT.endRestartGroup();
        if (scopeUpdateScopeB != null) {
            // Re-invokes with the same LiveData and dismiss, setting bit 0 of the forwarded flags.
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer2, int i2) {
                    MiddleDialogKt.showSettingConfirmDialog(settingDialog, dismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdateScopeB.updateScope(new Recompose());
        }
    }
}
