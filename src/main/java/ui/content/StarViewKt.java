/*
 * Shows a tappable icon and, while a remembered boolean is true, a popup row for removing the
 * entry from close friends. Tapping the star icon sets that boolean to true, which causes the next
 * composition to include the popup. The popup row's click sets it back to false and then runs the
 * caller's action. A dismiss of the popup also sets it to false. The nested lambda classes and
 * StarContentClickAction share this one MutableState and reach it only through the isStarred,
 * setStarred and updateStarred helpers. After each run, endRestartGroup registers a lambda that
 * calls StarView again with the resolved arguments.
 */
package ui.content;

import com.evberia.messagechecker.R;

import a0.BackgroundKt;
import a0.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import d0.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import d0.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import q0.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import q2.Dp;
import androidx.compose.ui.unit.IntOffsetKt;
import q2.TextUnitKt;
import app.settings.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;

import app.ui.text.TextViewKt;
import app.theme.AppColors;
import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.DpKt;
import app.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.w1_2;

public abstract class StarViewKt {
    /**
     * Bits of defaults follow the parameter order: 1 modifier, 2 color, 4 starred, 8 textRes, 16
     * fontSize, 32 alignment and 64 clickAction. For every one of these except starred, a set bit
     * makes the code below replace the passed value with a default. The changed argument carries
     * one 3-bit slot per parameter, starting at bit 1. Bit 0 of changed is a force flag.
     */
    public static final void StarView(
            Modifier modifier,
            long color,
            boolean starred,
            int textRes,
            long fontSize,
            Alignment alignment,
            Function0 clickAction,
            Composer composer,
            int changed,
            int defaults) {
        // dirty collects each parameter's slot. Within a slot, the value 2 means unchanged, 4
        // means changed and 6 means a default or static argument.
        int dirty = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(1866212798);
        // Compare each parameter with the previous composition to decide whether this call can be skipped.
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets slot value 6, so it counts as static and never triggers
            // recomposition by itself.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 14) == 0) {
            actualModifier = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 112) == 0) {
            // The color slot is bits 4 to 6. It gets 32 when color differs from the last call and
            // 16 otherwise. A defaulted color is marked 16 here because it is read from the theme
            // later.
            dirty |= (defaults & 2) == 0 && composerStartRestartGroup.changed(color) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(starred) ? 256 : 128;
        }
        // The textRes slot is mask 7168: 2048 means changed and 1024 means unchanged. A defaulted
        // textRes is treated like a defaulted color.
        if ((changed & 7168) == 0) {
            int textResBits;
            if ((defaults & 8) == 0 && composerStartRestartGroup.changed(textRes)) {
                textResBits = 2048;
            } else {
                textResBits = 1024;
            }
            dirty |= textResBits;
        }
        int fontSizeDefault = defaults & 16;
        if (fontSizeDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(fontSize) ? 16384 : 8192;
        }
        int alignmentDefault = defaults & 32;
        Alignment actualAlignment;
        if (alignmentDefault != 0) {
            dirty |= 196608;
            actualAlignment = alignment;
        } else {
            actualAlignment = alignment;
            if ((changed & 458752) == 0) {
                dirty |= composerStartRestartGroup.changed(alignment) ? 131072 : 65536;
            }
        }
        int clickActionDefault = defaults & 64;
        if (clickActionDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            // changedInstance compares the function by identity, so a new lambda instance on every
            // call counts as a change.
            dirty |= composerStartRestartGroup.changedInstance(clickAction) ? 1048576 : 524288;
        }
        Function0 onUnstar;
        // The mask 2995931 keeps bit 0 and the low and high bit of each slot. 599186 is the sum of
        // the unchanged values 2, 16, 128, 1024, 8192, 65536 and 524288. For example, if only
        // color changed, its slot holds 32, which is 0 under the mask bits 16 and 64. The
        // comparison then fails and the body runs.
        if ((dirty & 2995931) == 599186 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            onUnstar = clickAction;
        } else {
            composerStartRestartGroup.startDefaults();
            // Bit 0 is set by the restart lambda below through changed | 1. When the stored
            // defaults are still valid, the passed values are reused and the default group is
            // skipped.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // Clears the color slot (-113 is ~112) because its value came from the theme
                    // and is not a tracked argument.
                    dirty &= -113;
                }
                // -7169 is ~7168, which clears the textRes slot in the same way.
                dirty = (defaults & 8) != 0 ? dirty & -7169 : dirty;
                onUnstar = clickAction;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // A defaulted color is the primary text color of the AppColors read from the
                    // theme composition local.
                    color = ((AppColors) composerStartRestartGroup.consume(ThemeKt.getLocalAppColors())).getPrimaryText();
                    dirty &= -113;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                    // The default textRes is the one that StarClick compares against to decide
                    // whether a tap opens the popup.
                    textRes = R.string.icon_star;
                }
                fontSize = fontSizeDefault != 0 ? TextUnitKt.c(16) : fontSize;
                // The alignment defaults to top end. It positions the popup and also picks the
                // popup content's start padding.
                actualAlignment = alignmentDefault != 0 ? Alignment.Companion.getTopEnd() : actualAlignment;
                if (clickActionDefault != 0) {
                    // With no click action, textClick below stays null, and the popup row's action
                    // only hides the popup.
                    onUnstar = null;
                } else {
                    onUnstar = clickAction;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1866212798, dirty, -1, "com.example.messagechecker.ui.content.StarView (StarView.kt:26)");
            }
            // Whether the unstar popup is shown; starts from the given state.
            composerStartRestartGroup.startReplaceableGroup(-492369756);
            // The state is created only when nothing is remembered yet. Later values of starred do
            // not replace it, so only the first call decides whether the popup starts out open.
            Object rememberedState = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedState == companion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf(starred, SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue(rememberedState);
            }
            composerStartRestartGroup.endReplaceableGroup();
            MutableState mutableState = (MutableState) rememberedState;
            // Only the modifier slot (mask 14) is passed to the row's layout calls.
            int modifierBits = dirty & 14;
            composerStartRestartGroup.startReplaceableGroup(693286680);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            int shiftedBits = modifierBits >> 3;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerStartRestartGroup, shiftedBits & 112 | shiftedBits & 14);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(actualModifier);
            int materializerBits = (modifierBits << 3 & 112) << 9 & 7168 | 6;
            // The node is created only under a matching Applier; otherwise invalidApplier is
            // called.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // A new layout node is created on first insertion; on later compositions the existing
            // node is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeComposer = Updater.a(composerStartRestartGroup);
            Updater.b(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(nodeComposer, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is re-applied only on insertion or when it differs from the
            // remembered one, which avoids redundant node updates.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, materializerBits >> 3 & 112);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // dirty >> 9 & 14 moves the textRes slot into slot 0 for stringResource. For example,
            // 2048 >> 9 gives 4, which means changed.
            String text = StringResources_androidKt.stringResource(textRes, composerStartRestartGroup, dirty >> 9 & 14);
            composerStartRestartGroup.startReplaceableGroup(1177116233);
            Function0 textClick;
            // A click handler exists only when a click action was given. It is remembered and
            // rebuilt whenever textRes, the state or the action changes.
            if (onUnstar != null) {
                Integer textResKey = textRes;
                composerStartRestartGroup.startReplaceableGroup(1618982084);
                boolean zChanged = composerStartRestartGroup.changed(textResKey) | composerStartRestartGroup.changed(mutableState) | composerStartRestartGroup.changed(onUnstar);
                Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
                if (zChanged || objRememberedValue2 == companion.getEmpty()) {
                    int capturedTextRes = textRes;
                    Function0 capturedClick = onUnstar;
                    // The star icon opens the popup; any other icon forwards the click.
                    final class StarClick extends Lambda implements Function0 {
                        public StarClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            onClick();
                            return Unit.INSTANCE;
                        }

                        public final void onClick() {
                            // For the star resource, the tap only opens the popup, and the
                            // caller's action waits for the popup row. capturedClick is non-null
                            // here because this class is built only when onUnstar is non-null.
                            if (capturedTextRes == R.string.icon_star) {
                                StarViewKt.updateStarred(mutableState, true);
                            } else {
                                capturedClick.invoke();
                            }
                        }
                    }
                    objRememberedValue2 = new StarClick();
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                composerStartRestartGroup.endReplaceableGroup();
                textClick = (Function0) objRememberedValue2;
            } else {
                textClick = null;
            }
            composerStartRestartGroup.endReplaceableGroup();
            // dirty << 3 & 896 shifts the color slot up into IconText's third slot, so 32 becomes
            // 256. dirty >> 3 & 7168 shifts the fontSize slot into its fourth slot, so 16384
            // becomes 2048.
            TextViewKt.IconText(
                    null,
                    text,
                    color,
                    fontSize,
                    null,
                    null,
                    textClick,
                    composerStartRestartGroup,
                    dirty << 3 & 896 | dirty >> 3 & 7168,
                    49);
            composerStartRestartGroup.startReplaceableGroup(1706895607);
            // Popup that offers to remove the entry from close friends.
            if (isStarred(mutableState)) {
                PopupProperties popupProperties = new PopupProperties(true, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true);
                // The x offset is 0. The y offset is 24 converted by DpKt.toPx and truncated to an
                // int.
                long popupOffset = IntOffsetKt.IntOffset(0, (int) DpKt.toPx(Dp.p(24), composerStartRestartGroup, 6));
                composerStartRestartGroup.startReplaceableGroup(1157296644);
                // The dismiss lambda is remembered and recreated only when the state object
                // changes.
                boolean zChanged2 = composerStartRestartGroup.changed(mutableState);
                Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
                if (zChanged2 || objRememberedValue3 == companion.getEmpty()) {
                    final class DismissPopup extends Lambda implements Function0 {
                        public DismissPopup() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            onDismiss();
                            return Unit.INSTANCE;
                        }

                        public final void onDismiss() {
                            // Closing the popup from outside does not call the click action; only
                            // the row click does.
                            StarViewKt.updateStarred(mutableState, false);
                        }
                    }
                    objRememberedValue3 = new DismissPopup();
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
                }
                composerStartRestartGroup.endReplaceableGroup();
                Function0 dismissAction = (Function0) objRememberedValue3;
                // These copies are captured by PopupContent and read when the popup composes its
                // content.
                Alignment popupAlignment = actualAlignment;
                Function0 popupClick = onUnstar;
                int popupDirty = dirty;
                final class PopupContent extends Lambda implements Function2 {
                    public PopupContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object composerValue, Object flagsValue) {
                        Content((Composer) composerValue, ((Number) flagsValue).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void Content(Composer composer2, int flags) {
                        // (flags & 11) == 2 means no force flag and no slot marked changed, so the
                        // content can be skipped while the composer is skipping.
                        if ((flags & 11) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1615542906, flags, -1,
                                        "com.example.messagechecker.ui.content.StarView.<anonymous>.<anonymous> (StarView.kt:55)");
                            }
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            float topPadding = Dp.p(7);
                            Alignment contentAlignment = popupAlignment;
                            Alignment.Companion alignmentCompanion = Alignment.Companion;
                            // The start padding is 0 when the popup is aligned top start and 32
                            // otherwise, and the top padding is 7. The result is clipped to the
                            // theme's corner shape.
                            Modifier modifierBackground = BackgroundKt.d(ClipKt.clip(PaddingKt.m(modifierCompanion,
                                    Dp.p(Intrinsics.areEqual(contentAlignment, alignmentCompanion.getTopStart()) ? (float) 0 : 32), topPadding, 0.0F, 0.0F, 12, null),
                                    ((AppDimens) composer2.consume(ThemeKt.getLocalAppDimens())).getCornerShape()),
                                    ((AppColors) composer2.consume(ThemeKt.getLocalAppColors())).getSurface(), null, 2, null);
                            MutableState state = mutableState;
                            Function0 contentClick = popupClick;
                            composer2.startReplaceableGroup(511388516);
                            // The row's click action is rebuilt only when the state or the click
                            // action changes. Otherwise the remembered StarContentClickAction is
                            // reused.
                            boolean zChanged3 = composer2.changed(state) | composer2.changed(contentClick);
                            Object objRememberedValue4 = composer2.rememberedValue();
                            if (zChanged3 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                                objRememberedValue4 = new StarContentClickAction(contentClick, state);
                                composer2.updateRememberedValue(objRememberedValue4);
                            }
                            composer2.endReplaceableGroup();
                            Modifier modifierPadding = PaddingKt.j(ClickableKt.e(modifierBackground,
                                    false, null, null, (Function0) objRememberedValue4, 7, null), Dp.p(16), Dp.p(8));
                            Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
                            composer2.startReplaceableGroup(693286680);
                            // Passing 48 marks the vertical alignment argument as static. This row
                            // centers its children vertically, while the outer row aligns them to
                            // the top.
                            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                            composer2.startReplaceableGroup(-1323940314);
                            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                            Function0 constructor2 = nodeCompanion2.getConstructor();
                            Function3 materializer2 = LayoutKt.materializerOf(modifierPadding);
                            if (!(composer2.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(constructor2);
                            } else {
                                composer2.useNode();
                            }
                            Composer nodeComposer2 = Updater.a(composer2);
                            Updater.b(nodeComposer2, measurePolicy2, nodeCompanion2.getSetMeasurePolicy());
                            Updater.b(nodeComposer2, currentCompositionLocalMap2, nodeCompanion2.getSetResolvedCompositionLocals());
                            Function2 setCompositeKeyHash2 = nodeCompanion2.getSetCompositeKeyHash();
                            if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), compositeKeyHash2)) {
                                nodeComposer2.updateRememberedValue(compositeKeyHash2);
                                nodeComposer2.apply(compositeKeyHash2, setCompositeKeyHash2);
                            }
                            materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                            composer2.startReplaceableGroup(2058660585);
                            RowScopeInstance rowScope2 = RowScopeInstance.INSTANCE;
                            // The row shows the unstar icon, a spacer and the
                            // remove-from-close-friends label in the theme's body style, with both
                            // texts in the primary text color.
                            TextViewKt.IconText(null, StringResources_androidKt.stringResource(R.string.icon_unstar, composer2, 0),
                                    ((AppColors) composer2.consume(ThemeKt.getLocalAppColors())).getPrimaryText(), 0L,
                                    null, null, null, composer2, 0, 121);
                            SpacerKt.Spacer(SizeKt.o(modifierCompanion, Dp.p(10)), composer2, 6);
                            String label = StringResources_androidKt.stringResource(R.string.remove_close_friends, composer2, 0);
                            TextStyle bodyStyle = ((AppTypography) composer2.consume(ThemeKt.getLocalAppTypography())).getBodyStyle();
                            w1_2.b(label, null, ((AppColors) composer2.consume(ThemeKt.getLocalAppColors())).getPrimaryText(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, bodyStyle, composer2, 0, 0, 65530);
                            // The group ends must mirror the starts above in reverse order;
                            // otherwise the composer's slot table is left unbalanced.
                            composer2.endReplaceableGroup();
                            composer2.endNode();
                            composer2.endReplaceableGroup();
                            composer2.endReplaceableGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }
                // (dirty >> 15) & 14 moves the alignment slot into slot 0, so 131072 becomes 4.
                // 27648 marks the properties and content arguments as static.
                AndroidPopup_androidKt.c(actualAlignment, popupOffset, dismissAction, popupProperties,
                        ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1615542906, true, new PopupContent()),
                        composerStartRestartGroup, ((dirty >> 15) & 14) | 27648, 0);
            }
            // These ends close, in reverse order, the groups and the node opened before the row
            // content.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart scope is non-null only when this call read state that can change, such as
        // the remembered popup flag.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved values are captured, so a restart passes concrete arguments. The
            // original defaults bits are still sent, and bit 0 of changed stops them from being
            // recomputed.
            Modifier restartModifier = actualModifier;
            long restartColor = color;
            int restartTextRes = textRes;
            long restartFontSize = fontSize;
            Alignment restartAlignment = actualAlignment;
            Function0 restartClick = onUnstar;
            final class RestartStarView extends Lambda implements Function2 {
                public RestartStarView() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerValue, Object flagsValue) {
                    Content((Composer) composerValue, ((Number) flagsValue).intValue());
                    return Unit.INSTANCE;
                }

                public final void Content(Composer composer2, int flags) {
                    StarViewKt.StarView(
                            restartModifier,
                            restartColor,
                            starred,
                            restartTextRes,
                            restartFontSize,
                            restartAlignment,
                            restartClick,
                            composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }
            }
            endRestartGroup.updateScope(new RestartStarView());
        }
    }

    /**
     * The state holds a Boolean, and the cast assumes it was created by mutableStateOf with a
     * boolean, as in StarView.
     */
    public static final boolean isStarred(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final void setStarred(MutableState mutableState, boolean z10) {
        mutableState.setValue(Boolean.valueOf(z10));
    }

    /**
     * All three lambdas and StarContentClickAction write through this helper; true shows the popup
     * and false hides it.
     */
    public static final void updateStarred(MutableState mutableState, boolean starred) {
        setStarred(mutableState, starred);
    }
}
