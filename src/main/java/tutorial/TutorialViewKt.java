/*
 * Draws one tutorial tip for a TutorialType. TutorialView checks the runtime subclass of type and
 * passes that subclass's rect() and the onClick callback to one of nine tip composables; None or
 * an unmatched type draws nothing. Each tip reads edges of the target rect through pxToDp, often
 * with the screen size from the current Configuration, and passes the results through
 * coerceAtLeast with a zero minimum. It then lays out a Box with a fixed alignment whose one child
 * is BasicFeatureTutorialMask.featureTutorialTip, given a TutorialStep object, the 160 value, a
 * string resource and onClick. Every composable here merges its caller's changed bits with fresh
 * comparisons into dirty, skips its body when both parameters are unchanged and the composer
 * allows skipping, and registers a restart lambda that calls it again.
 */
package tutorial;

import al.RangesKt;

import android.content.res.Configuration;

import com.evberia.messagechecker.R;

import androidx.compose.foundation.layout.BoxScopeInstance;
import d0.PaddingKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.SkippableUpdater;
import q0.Updater;

import q2.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.DpUtilsKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class TutorialViewKt {
    /**
     * Picks the tip from the runtime subclass of type and passes that subclass's rect() plus
     * onClick to it. The tip gets dirty & 112, which keeps onClick's bits 4–6 in the same position
     * and clears type's bits 1–3. The tip's first slot then reads 0, so it compares rect on its
     * own. Example: dirty 20 gives 20 & 112 = 16, telling the tip that onClick is unchanged.
     */
    public static final void TutorialView(final TutorialType type, final Function0 onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The key passed to startRestartGroup identifies this call site to the composer.
        // endRestartGroup further down closes the group on both the composing and the skipping
        // path, so no early return may be placed between the two calls.
        Composer composerStartRestartGroup = composer.startRestartGroup(1035650438);
        // Bits 1–3 of changed carry what the caller knows about type. When they are all zero the
        // composer compares type with its stored value and records 4 for changed or 2 for
        // unchanged, ORed with the caller's bits. Otherwise the caller's bits are taken as they
        // are.
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(type) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick uses bits 4–6 (mask 112) the same way, with 32 for a different instance and 16
        // for the same one. changedInstance compares by instance, so a callback the caller
        // rebuilds on every call counts as different each time.
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        // The body is skipped only when dirty & 91 equals 18 and the composer is skipping. Example
        // with changed 0: both parameters unchanged give 2 | 16 = 18, and 18 & 91 = 18, so it
        // skips. A new type gives 4 | 16 = 20, and 20 & 91 = 16, so it runs. Bit 0 is inside mask
        // 91, so a caller that sets it always makes the body run.
        if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            // traceEventStart and traceEventEnd are both guarded by isTraceInProgress and pair up
            // around the dispatch. The string passed is only a label for the trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1035650438, dirty, -1, "com.evberia.messagechecker.ui.tutorial.TutorialView (TutorialView.kt:14)");
            }
            // Every branch opens a replaceable group with its own key before calling its tip. When
            // type switches to another subclass the key changes, so the composer discards the old
            // tip's group instead of matching its slots against the new tip.
            if (type instanceof TutorialType.AddFavorite) {
                composerStartRestartGroup.startReplaceableGroup(-51901750);
                // Only rect() and onClick cross into the tip. The tip never sees the TutorialType,
                // so no other data on the subclass affects what is drawn.
                addFavoriteTip(((TutorialType.AddFavorite) type).rect(), onClick, composerStartRestartGroup, dirty & 112);
            } else if (type instanceof TutorialType.LongClickMessage) {
                composerStartRestartGroup.startReplaceableGroup(-51901671);
                longClickMessageTip(((TutorialType.LongClickMessage) type).rect(), onClick, composerStartRestartGroup, dirty & 112);
            } else if (type instanceof TutorialType.SwitchZenraRio) {
                composerStartRestartGroup.startReplaceableGroup(-51901589);
                switchZenraRioTip(((TutorialType.SwitchZenraRio) type).rect(), onClick, composerStartRestartGroup, dirty & 112);
            } else if (type instanceof TutorialType.UserListAddZenraRio) {
                composerStartRestartGroup.startReplaceableGroup(-51901498);
                userListAddZenraRioTip(((TutorialType.UserListAddZenraRio) type).rect(), onClick, composerStartRestartGroup, dirty & 112);
            } else if (type instanceof TutorialType.ConversationAddZenraRio) {
                composerStartRestartGroup.startReplaceableGroup(-51901398);
                conversationAddZenraRioTip(((TutorialType.ConversationAddZenraRio) type).rect(), onClick, composerStartRestartGroup, dirty & 112);
            } else if (type instanceof TutorialType.NotificationSelection) {
                composerStartRestartGroup.startReplaceableGroup(-51901299);
                notificationSelectionTip(((TutorialType.NotificationSelection) type).rect(), onClick, composerStartRestartGroup, dirty & 112);
            } else if (type instanceof TutorialType.SettingAutoReply) {
                composerStartRestartGroup.startReplaceableGroup(-51901210);
                settingAutoReplyTip(((TutorialType.SettingAutoReply) type).rect(), onClick, composerStartRestartGroup, dirty & 112);
            } else if (type instanceof TutorialType.EditAutoReply) {
                composerStartRestartGroup.startReplaceableGroup(-51901129);
                editAutoReplyTip(((TutorialType.EditAutoReply) type).rect(), onClick, composerStartRestartGroup, dirty & 112);
            } else if (type instanceof TutorialType.EditAiSummary) {
                composerStartRestartGroup.startReplaceableGroup(-51901051);
                editAiSummaryTip(((TutorialType.EditAiSummary) type).rect(), onClick, composerStartRestartGroup, dirty & 112);
            } else {
                // None and any subclass not matched above each open an empty group under its own
                // key and draw nothing. onClick is not passed on in either case, so no tip can
                // fire it.
                if (type instanceof TutorialType.None) {
                    composerStartRestartGroup.startReplaceableGroup(-51900982);
                } else {
                    composerStartRestartGroup.startReplaceableGroup(-51900961);
                }
            }
            // This single end call closes whichever group the taken branch opened. It balances
            // only because each branch, including the two empty ones, opens exactly one group, so
            // a new branch has to open one as well.
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the composer keeps what this group produced last time and no tip is
            // called.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup is called on both paths. When it returns a scope, the lambda registered
        // on it is what the composer calls to rerun this function alone. When it returns null,
        // nothing is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Runs this composable again when its scope is recomposed.
            final class TutorialViewRestart extends Lambda implements Function2 {
                /**
                 * super(2) gives the lambda an arity of two, matching the Composer and the int
                 * that Function2 receives.
                 */
                TutorialViewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The flags argument is ignored. The call is rebuilt from the captured type,
                 * onClick and changed, with bit 0 set by changed | 1 before updateChangedFlags.
                 * When that bit reaches dirty, dirty & 91 is odd and can never equal 18, so a
                 * restart runs the body.
                 */
                public final void invoke(Composer composer2, int flags) {
                    TutorialViewKt.TutorialView(type, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // A new lambda is registered on every pass, so the captured type and onClick are those
            // of the most recent call.
            scopeUpdateScopeEndRestartGroup.updateScope(new TutorialViewRestart());
        }
    }

    /**
     * Places the tip in a Box aligned to BottomEnd. The Box's modifier gets two computed values,
     * each passed through coerceAtLeast with zero. The first is the screen width minus rect's
     * right edge minus 14, and the second is the screen height minus rect's top plus 12. This is
     * the only tip that reads screenHeightDp.
     */
    public static final void addFavoriteTip(final Rect rect, final Function0 onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(1609753143);
        // Change detection follows TutorialView, with rect in bits 1–3 and onClick in bits 4–6.
        // The composer's changed compares rect by equality, so an equal Rect in a new object
        // counts as unchanged.
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(rect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        // Example: an equal rect with a new onClick instance gives 2 | 32 = 34, and 34 & 91 = 2,
        // so the tip is rebuilt even though its position would be the same.
        if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1609753143, dirty, -1, "com.evberia.messagechecker.ui.tutorial.AddFavoriteTip (TutorialView.kt:31)");
            }
            // Consuming LocalConfiguration makes this composable read the current Configuration,
            // so a configuration change such as rotation recomposes it with the new sizes.
            // screenWidthDp is an int in dp from the platform.
            float screenWidth = Dp.p(((Configuration) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
            // The same composition local is consumed again for the height. Within one pass both
            // reads see the same Configuration.
            float screenHeight = Dp.p(((Configuration) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp);
            Modifier.Companion companion = Modifier.Companion;
            Modifier baseModifier = SizeKt.f(companion, 0.0f, 1, null);
            // Example: on a 360 dp wide screen with 300 dp from pxToDp(rect.getRight()), this gives 360 −
            // 300 − 14 = 46. At 350 dp it gives −4, which the clamp below turns into 0.
            Dp horizontalOffset = Dp.k(Dp.p(Dp.p(screenWidth - DpUtilsKt.pxToDp(rect.getRight(), composerStartRestartGroup, 0)) - Dp.p(14)));
            // Offsets are never allowed to go below zero.
            float minOffset = 0;
            // The second clamped value is screenHeight − pxToDp(rect.getTop()) + 12. With an 800 dp
            // screen and 700 dp from rect.getTop(), it is 112. Both values are floored at minOffset, so
            // a rect past the screen size yields 0 and never a negative value.
            Modifier modifierPadding = PaddingKt.m(baseModifier, 0.0f, 0.0f, RangesKt.coerceAtLeast(horizontalOffset, Dp.k(Dp.p(minOffset))).u(), RangesKt.coerceAtLeast(Dp.k(Dp.p(Dp.p(screenHeight - DpUtilsKt.pxToDp(rect.getTop(), composerStartRestartGroup, 0)) + Dp.p(12))), Dp.k(Dp.p(minOffset))).u(), 3, null);
            Alignment.Companion companion2 = Alignment.Companion;
            // BottomEnd places the Box's child at the bottom and at the end edge. That is the
            // right edge in left-to-right layouts and the left edge in right-to-left ones.
            Alignment alignment = companion2.getBottomEnd();
            // Box layout holding the tip.
            composerStartRestartGroup.startReplaceableGroup(733328855);
            // rememberBoxMeasurePolicy keeps one policy for this alignment across recompositions.
            // false means the child is not forced up to the Box's minimum size.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this spot in the composition. Further down it is
            // written to the node only when it changes.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            // The composition locals in force here, LocalConfiguration among them, are captured
            // and later set on the node, so the layout sees the same values as this function.
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            // materializerOf wraps modifierPadding. The computed values reach the layout only when
            // this materializer is invoked below, so any new offset must be part of
            // modifierPadding to take effect.
            Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startNode and endNode bracket the Box's layout node. On the first pass
            // getInserting() is true and a node is built from the ComposeUiNode constructor. On
            // later passes the existing node is reused and only updated.
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.a(composerStartRestartGroup);
            Updater.b(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.b(updaterComposer, compositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            // The hash is stored and applied to the node when the node is new or when the
            // remembered value differs. An unchanged hash causes no node update.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is materialized after the node exists and its measure policy and locals
            // are set, and before the child is composed.
            function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            // Groups close in reverse order of opening: this content group first, then endNode,
            // then the groups keyed -1323940314 and 733328855. Dropping or moving any end call
            // leaves the composer's groups out of step.
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Flags for featureTutorialTip: (dirty << 6) & 7168 moves onClick's bits from 4–6 to
            // 10–12, the slot of the fourth parameter. 54 fills the first two slots with 6 and 48
            // for the step object and the 160 value. Example: dirty 18 gives 1152 & 7168 = 1024,
            // and 1024 | 54 = 1078. The string's slot stays 0, so the callee compares the string
            // itself.
            BasicFeatureTutorialMask.featureTutorialTip(TutorialStep.TutorialStepA.INSTANCE, Dp.p(160), StringResources_androidKt.stringResource(R.string.my_favorite_app_tutorial, composerStartRestartGroup, 0), onClick, composerStartRestartGroup, ((dirty << 6) & 7168) | 54, 0);
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the Box and tip from the last pass in place, and the Configuration
            // is not read again.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Runs this composable again when its scope is recomposed.
            final class AddFavoriteTipRestart extends Lambda implements Function2 {
                AddFavoriteTipRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Restarting calls addFavoriteTip with the captured rect and onClick.
                    // LocalConfiguration is read inside the body, so a restart picks up the
                    // current screen size while keeping the rect from the most recent call.
                    TutorialViewKt.addFavoriteTip(rect, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new AddFavoriteTipRestart());
        }
    }

    /**
     * Long-click tip. The horizontal value is screenWidth − pxToDp(rect.getRight()) with no extra margin,
     * unlike the 14 in addFavoriteTip. The vertical value is pxToDp(rect.getBottom()) − 28. Only the
     * screen width is read here.
     */
    public static final void longClickMessageTip(final Rect rect, final Function0 onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Each tip has its own restart key, so the composer keeps their groups apart.
        Composer composerStartRestartGroup = composer.startRestartGroup(266235354);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(rect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        // Example: changed 16 from TutorialView with an unchanged rect gives 2 | 16 = 18, so the
        // tip skips when the composer allows it. onClick is not compared again here because bits
        // 4–6 already hold 16.
        if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(266235354, dirty, -1, "com.evberia.messagechecker.ui.tutorial.LongClickMessage (TutorialView.kt:115)");
            }
            // Only the width is consumed. The vertical value depends on rect alone, so a change in
            // screen height by itself leaves that value unchanged.
            float screenWidth = Dp.p(((Configuration) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
            Modifier.Companion companion = Modifier.Companion;
            Modifier baseModifier = SizeKt.f(companion, 0.0f, 1, null);
            // Example: a 400 dp screen and 320 dp from rect.getRight() give 80. A value from rect.getRight()
            // larger than the width clamps to 0.
            Dp horizontalOffset = Dp.k(Dp.p(screenWidth - DpUtilsKt.pxToDp(rect.getRight(), composerStartRestartGroup, 0)));
            // Offsets are never allowed to go below zero.
            float minOffset = 0;
            // horizontalPadding holds the floored horizontal value. In the call below it is the
            // third number after the modifier, after the vertical one.
            float horizontalPadding = RangesKt.coerceAtLeast(horizontalOffset, Dp.k(Dp.p(minOffset))).u();
            // With 20 dp from rect.getBottom(), this is 20 − 28 = −8, which is clamped to 0. Any rect.getBottom()
            // below 28 dp therefore gives the same result.
            Modifier modifierPadding = PaddingKt.m(baseModifier, 0.0f, RangesKt.coerceAtLeast(Dp.k(Dp.p(DpUtilsKt.pxToDp(rect.getBottom(), composerStartRestartGroup, 0) - Dp.p(28))), Dp.k(Dp.p(minOffset))).u(), horizontalPadding, 0.0f, 9, null);
            Alignment.Companion companion2 = Alignment.Companion;
            // TopEnd places the child at the top and at the end edge, where addFavoriteTip uses
            // BottomEnd. Here the vertical value comes from rect's bottom rather than from the
            // screen height.
            Alignment alignment = companion2.getTopEnd();
            // Box layout holding the tip.
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.a(composerStartRestartGroup);
            Updater.b(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.b(updaterComposer, compositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shows R.string.conversation_page_tutorial with TutorialStepG. The 160 value and the
            // flag expression are the same in every tip, so a change to featureTutorialTip's
            // parameters must be made in each of them.
            BasicFeatureTutorialMask.featureTutorialTip(TutorialStep.TutorialStepG.INSTANCE, Dp.p(160), StringResources_androidKt.stringResource(R.string.conversation_page_tutorial, composerStartRestartGroup, 0), onClick, composerStartRestartGroup, ((dirty << 6) & 7168) | 54, 0);
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip the screen width is not read, and the last layout stays.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Runs this composable again when its scope is recomposed.
            final class LongClickMessageTipRestart extends Lambda implements Function2 {
                LongClickMessageTipRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // A restart reruns longClickMessageTip with the captured rect, onClick and
                    // changed, and reads the screen width afresh.
                    TutorialViewKt.longClickMessageTip(rect, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new LongClickMessageTipRestart());
        }
    }

    /**
     * Aims at rect's horizontal centre. The horizontal value is the screen width minus
     * pxToDp(rect.getLeft() + rect.getWidth() / 2) minus 28, and the vertical value is rect's
     * bottom, with TopEnd alignment and TutorialStepG. settingAutoReplyTip, editAutoReplyTip and
     * editAiSummaryTip repeat this body. Among the four, only the string resource, the composer
     * keys and the trace label differ.
     */
    public static final void notificationSelectionTip(final Rect rect, final Function0 onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(1886737211);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(rect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        // Same skip rule as the other tips: the tip is left untouched only when dirty & 91 == 18
        // and the composer is skipping.
        if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1886737211, dirty, -1, "com.evberia.messagechecker.ui.tutorial.NotificationSelectionTip (TutorialView.kt:136)");
            }
            float screenWidth = Dp.p(((Configuration) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
            Modifier.Companion companion = Modifier.Companion;
            Modifier baseModifier = SizeKt.f(companion, 0.0f, 1, null);
            // Example: a 360 dp screen with pxToDp giving 300 for the centre yields 360 − 300 − 28
            // = 32. A centre of 340 yields −8, which becomes 0 below. The centre is summed in
            // rect's own units and passed to pxToDp as one value. Halving uses float division, so
            // an odd width keeps its fraction.
            Dp horizontalOffset = Dp.k(Dp.p(Dp.p(screenWidth - DpUtilsKt.pxToDp(rect.getLeft() + rect.getWidth() / 2, composerStartRestartGroup, 0)) - Dp.p(28)));
            // Offsets are never allowed to go below zero.
            float minOffset = 0;
            float horizontalPadding = RangesKt.coerceAtLeast(horizontalOffset, Dp.k(Dp.p(minOffset))).u();
            // pxToDp(rect.getBottom()) is used without any added offset, so the clamp only acts when that
            // value is negative.
            Modifier modifierPadding = PaddingKt.m(baseModifier, 0.0f, RangesKt.coerceAtLeast(Dp.k(DpUtilsKt.pxToDp(rect.getBottom(), composerStartRestartGroup, 0)), Dp.k(Dp.p(minOffset))).u(), horizontalPadding, 0.0f, 9, null);
            Alignment.Companion companion2 = Alignment.Companion;
            Alignment alignment = companion2.getTopEnd();
            // Box layout holding the tip.
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Same node sequence as in addFavoriteTip: a new node on the first pass, the existing
            // one afterwards.
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.a(composerStartRestartGroup);
            Updater.b(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.b(updaterComposer, compositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shows R.string.setting_app_notification_selection_tutorial. The text is resolved
            // through stringResource during this pass, not stored by this function.
            BasicFeatureTutorialMask.featureTutorialTip(TutorialStep.TutorialStepG.INSTANCE, Dp.p(160), StringResources_androidKt.stringResource(R.string.setting_app_notification_selection_tutorial, composerStartRestartGroup, 0), onClick, composerStartRestartGroup, ((dirty << 6) & 7168) | 54, 0);
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Runs this composable again when its scope is recomposed.
            final class NotificationSelectionTipRestart extends Lambda implements Function2 {
                NotificationSelectionTipRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // A restart reruns notificationSelectionTip with the captured arguments and
                    // reads the screen width again.
                    TutorialViewKt.notificationSelectionTip(rect, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new NotificationSelectionTipRestart());
        }
    }

    /**
     * Same placement as notificationSelectionTip, showing R.string.auto_reply_tutorial.
     */
    public static final void settingAutoReplyTip(final Rect rect, final Function0 onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(1156845313);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(rect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1156845313, dirty, -1, "com.evberia.messagechecker.ui.tutorial.SettingAutoReplyTip (TutorialView.kt:157)");
            }
            float screenWidth = Dp.p(((Configuration) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
            Modifier.Companion companion = Modifier.Companion;
            Modifier baseModifier = SizeKt.f(companion, 0.0f, 1, null);
            // Example: a 412 dp screen with pxToDp giving 100 for the centre yields 412 − 100 − 28
            // = 284. Any centre within 28 dp of the right edge, or past it, ends at 0 after the
            // floor.
            Dp horizontalOffset = Dp.k(Dp.p(Dp.p(screenWidth - DpUtilsKt.pxToDp(rect.getLeft() + rect.getWidth() / 2, composerStartRestartGroup, 0)) - Dp.p(28)));
            // Offsets are never allowed to go below zero.
            float minOffset = 0;
            float horizontalPadding = RangesKt.coerceAtLeast(horizontalOffset, Dp.k(Dp.p(minOffset))).u();
            // Example: 150 from pxToDp(rect.getBottom()) passes through as 150. A rect above the
            // top of the screen, giving a negative value, yields 0.
            Modifier modifierPadding = PaddingKt.m(baseModifier, 0.0f, RangesKt.coerceAtLeast(Dp.k(DpUtilsKt.pxToDp(rect.getBottom(), composerStartRestartGroup, 0)), Dp.k(Dp.p(minOffset))).u(), horizontalPadding, 0.0f, 9, null);
            Alignment.Companion companion2 = Alignment.Companion;
            Alignment alignment = companion2.getTopEnd();
            // Box layout holding the tip.
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.a(composerStartRestartGroup);
            Updater.b(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.b(updaterComposer, compositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shows R.string.auto_reply_tutorial with the shared TutorialStepG.
            BasicFeatureTutorialMask.featureTutorialTip(TutorialStep.TutorialStepG.INSTANCE, Dp.p(160), StringResources_androidKt.stringResource(R.string.auto_reply_tutorial, composerStartRestartGroup, 0), onClick, composerStartRestartGroup, ((dirty << 6) & 7168) | 54, 0);
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Runs this composable again when its scope is recomposed.
            final class SettingAutoReplyTipRestart extends Lambda implements Function2 {
                SettingAutoReplyTipRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // A restart reruns settingAutoReplyTip with the captured rect and onClick.
                    TutorialViewKt.settingAutoReplyTip(rect, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new SettingAutoReplyTipRestart());
        }
    }

    /**
     * Same placement as notificationSelectionTip, showing R.string.edit_auto_reply_tutorial. A
     * change to the centre formula or to the 28 margin must be repeated in all four centre-based
     * tips to keep them in line.
     */
    public static final void editAutoReplyTip(final Rect rect, final Function0 onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(1666027);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(rect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1666027, dirty, -1, "com.evberia.messagechecker.ui.tutorial.EditAutoReplyTip (TutorialView.kt:178)");
            }
            float screenWidth = Dp.p(((Configuration) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
            Modifier.Companion companion = Modifier.Companion;
            Modifier baseModifier = SizeKt.f(companion, 0.0f, 1, null);
            // Example: a 320 dp screen with pxToDp giving 240 for the centre yields 320 − 240 − 28
            // = 52.
            Dp horizontalOffset = Dp.k(Dp.p(Dp.p(screenWidth - DpUtilsKt.pxToDp(rect.getLeft() + rect.getWidth() / 2, composerStartRestartGroup, 0)) - Dp.p(28)));
            // Offsets are never allowed to go below zero.
            float minOffset = 0;
            float horizontalPadding = RangesKt.coerceAtLeast(horizontalOffset, Dp.k(Dp.p(minOffset))).u();
            // The vertical value has no margin added, so it becomes zero only when
            // pxToDp(rect.getBottom()) is negative.
            Modifier modifierPadding = PaddingKt.m(baseModifier, 0.0f, RangesKt.coerceAtLeast(Dp.k(DpUtilsKt.pxToDp(rect.getBottom(), composerStartRestartGroup, 0)), Dp.k(Dp.p(minOffset))).u(), horizontalPadding, 0.0f, 9, null);
            Alignment.Companion companion2 = Alignment.Companion;
            Alignment alignment = companion2.getTopEnd();
            // Box layout holding the tip.
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.a(composerStartRestartGroup);
            Updater.b(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.b(updaterComposer, compositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shows R.string.edit_auto_reply_tutorial with TutorialStepG.
            BasicFeatureTutorialMask.featureTutorialTip(TutorialStep.TutorialStepG.INSTANCE, Dp.p(160), StringResources_androidKt.stringResource(R.string.edit_auto_reply_tutorial, composerStartRestartGroup, 0), onClick, composerStartRestartGroup, ((dirty << 6) & 7168) | 54, 0);
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Runs this composable again when its scope is recomposed.
            final class EditAutoReplyTipRestart extends Lambda implements Function2 {
                EditAutoReplyTipRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // A restart reruns editAutoReplyTip with the captured rect and onClick.
                    TutorialViewKt.editAutoReplyTip(rect, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new EditAutoReplyTipRestart());
        }
    }

    /**
     * Same placement as notificationSelectionTip, showing R.string.ai_summary_edit_tutorial.
     */
    public static final void editAiSummaryTip(final Rect rect, final Function0 onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(216356558);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(rect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(216356558, dirty, -1, "com.evberia.messagechecker.ui.tutorial.EditAiSummaryTip (TutorialView.kt:199)");
            }
            float screenWidth = Dp.p(((Configuration) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
            Modifier.Companion companion = Modifier.Companion;
            Modifier baseModifier = SizeKt.f(companion, 0.0f, 1, null);
            // Example: a 400 dp screen with pxToDp giving 390 for the centre yields 400 − 390 − 28
            // = −18, which the floor below turns into 0.
            Dp horizontalOffset = Dp.k(Dp.p(Dp.p(screenWidth - DpUtilsKt.pxToDp(rect.getLeft() + rect.getWidth() / 2, composerStartRestartGroup, 0)) - Dp.p(28)));
            // Offsets are never allowed to go below zero.
            float minOffset = 0;
            float horizontalPadding = RangesKt.coerceAtLeast(horizontalOffset, Dp.k(Dp.p(minOffset))).u();
            // The vertical value gets the same zero minimum, and only pxToDp(rect.getBottom())
            // feeds it.
            Modifier modifierPadding = PaddingKt.m(baseModifier, 0.0f, RangesKt.coerceAtLeast(Dp.k(DpUtilsKt.pxToDp(rect.getBottom(), composerStartRestartGroup, 0)), Dp.k(Dp.p(minOffset))).u(), horizontalPadding, 0.0f, 9, null);
            Alignment.Companion companion2 = Alignment.Companion;
            Alignment alignment = companion2.getTopEnd();
            // Box layout holding the tip.
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.a(composerStartRestartGroup);
            Updater.b(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.b(updaterComposer, compositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shows R.string.ai_summary_edit_tutorial with TutorialStepG.
            BasicFeatureTutorialMask.featureTutorialTip(TutorialStep.TutorialStepG.INSTANCE, Dp.p(160), StringResources_androidKt.stringResource(R.string.ai_summary_edit_tutorial, composerStartRestartGroup, 0), onClick, composerStartRestartGroup, ((dirty << 6) & 7168) | 54, 0);
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Runs this composable again when its scope is recomposed.
            final class EditAiSummaryTipRestart extends Lambda implements Function2 {
                EditAiSummaryTipRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // A restart reruns editAiSummaryTip with the captured rect and onClick.
                    TutorialViewKt.editAiSummaryTip(rect, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new EditAiSummaryTipRestart());
        }
    }

    /**
     * Aligns to TopStart and reads no Configuration. The first value is pxToDp(rect.getRight())
     * with no margin, and the second is rect's top shifted by 30 minus half its height; both are
     * at least zero. It is the only tip that passes TutorialStepD.
     */
    public static final void switchZenraRioTip(final Rect rect, final Function0 onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(587969340);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(rect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        // Example with changed 0 and both arguments new: dirty is 4 | 32 = 36, and 36 & 91 = 0, so
        // the body runs.
        if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(587969340, dirty, -1, "com.evberia.messagechecker.ui.tutorial.SwitchZenraRioTip (TutorialView.kt:53)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier baseModifier = SizeKt.f(companion, 0.0f, 1, null);
            // Example: 250 from pxToDp(rect.getRight()) stays 250. Only a negative value is raised
            // to 0.
            Dp horizontalOffset = Dp.k(DpUtilsKt.pxToDp(rect.getRight(), composerStartRestartGroup, 0));
            // Offsets are never allowed to go below zero.
            float minOffset = 0;
            // The second value is pxToDp(rect.getTop()) − (30 − pxToDp(rect.getHeight() / 2)). Example: 200 dp
            // with a half of 20 dp gives 200 − 10 = 190. When the half exceeds 30 dp, the result
            // is larger than pxToDp(rect.getTop()). rect.getHeight() is halved before conversion, not after.
            Modifier modifierPadding = PaddingKt.m(baseModifier, RangesKt.coerceAtLeast(horizontalOffset, Dp.k(Dp.p(minOffset))).u(), RangesKt.coerceAtLeast(Dp.k(Dp.p(DpUtilsKt.pxToDp(rect.getTop(), composerStartRestartGroup, 0) - Dp.p(Dp.p(30) - DpUtilsKt.pxToDp(rect.getHeight() / 2, composerStartRestartGroup, 0)))), Dp.k(Dp.p(minOffset))).u(), 0.0f, 0.0f, 12, null);
            Alignment.Companion companion2 = Alignment.Companion;
            // TopStart places the child at the top and at the start edge, which is the left one in
            // left-to-right layouts.
            Alignment alignment = companion2.getTopStart();
            // Box layout holding the tip.
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.a(composerStartRestartGroup);
            Updater.b(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.b(updaterComposer, compositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shows R.string.mainpage_close_friends_tutorial with TutorialStepD.
            BasicFeatureTutorialMask.featureTutorialTip(TutorialStep.TutorialStepD.INSTANCE, Dp.p(160), StringResources_androidKt.stringResource(R.string.mainpage_close_friends_tutorial, composerStartRestartGroup, 0), onClick, composerStartRestartGroup, ((dirty << 6) & 7168) | 54, 0);
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Runs this composable again when its scope is recomposed.
            final class SwitchZenraRioTipRestart extends Lambda implements Function2 {
                SwitchZenraRioTipRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // A restart reruns switchZenraRioTip with the captured rect. Without a
                    // Configuration read, its output depends only on that rect.
                    TutorialViewKt.switchZenraRioTip(rect, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new SwitchZenraRioTipRestart());
        }
    }

    /**
     * Uses neither the screen size nor rect's horizontal position. The vertical value is rect's
     * top plus 44 and the other value is a fixed 32, with TopEnd alignment and TutorialStepG. A
     * rect that changes but keeps getTop() equal still recomposes the tip but yields the same
     * values.
     */
    public static final void userListAddZenraRioTip(final Rect rect, final Function0 onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(880186420);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(rect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(880186420, dirty, -1, "com.evberia.messagechecker.ui.tutorial.UserListAddZenraRioTip (TutorialView.kt:75)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier baseModifier = SizeKt.f(companion, 0.0f, 1, null);
            // The vertical offset is never allowed to go below zero.
            Modifier modifierPadding = PaddingKt.m(baseModifier, 0.0f, RangesKt.coerceAtLeast(Dp.k(Dp.p(DpUtilsKt.pxToDp(rect.getTop(), composerStartRestartGroup, 0) + Dp.p(44))), Dp.k(Dp.p(0))).u(), Dp.p(32), 0.0f, 9, null);
            Alignment.Companion companion2 = Alignment.Companion;
            Alignment alignment = companion2.getTopEnd();
            // Box layout holding the tip.
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.a(composerStartRestartGroup);
            Updater.b(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.b(updaterComposer, compositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shows R.string.userlist_close_friends_tutorial.
            BasicFeatureTutorialMask.featureTutorialTip(TutorialStep.TutorialStepG.INSTANCE, Dp.p(160), StringResources_androidKt.stringResource(R.string.userlist_close_friends_tutorial, composerStartRestartGroup, 0), onClick, composerStartRestartGroup, ((dirty << 6) & 7168) | 54, 0);
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Runs this composable again when its scope is recomposed.
            final class UserListAddZenraRioTipRestart extends Lambda implements Function2 {
                UserListAddZenraRioTipRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // A restart reruns userListAddZenraRioTip with the captured rect and onClick.
                    TutorialViewKt.userListAddZenraRioTip(rect, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new UserListAddZenraRioTipRestart());
        }
    }

    /**
     * Aligns to TopStart and reads no Configuration. The vertical value is rect's bottom plus 8,
     * and the horizontal one is rect's left shifted by 28 minus half its width; both are at least
     * zero.
     */
    public static final void conversationAddZenraRioTip(final Rect rect, final Function0 onClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(1715059502);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(rect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1715059502, dirty, -1, "com.evberia.messagechecker.ui.tutorial.ConversationAddZenraRioTip (TutorialView.kt:95)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier baseModifier = SizeKt.f(companion, 0.0f, 1, null);
            // Example: 300 dp from rect.getBottom() gives 308.
            Dp verticalOffset = Dp.k(Dp.p(DpUtilsKt.pxToDp(rect.getBottom(), composerStartRestartGroup, 0) + Dp.p(8)));
            // Offsets are never allowed to go below zero.
            float minOffset = 0;
            // verticalPadding is ready before the call below, where it is the second number after
            // the modifier, following the horizontal value.
            float verticalPadding = RangesKt.coerceAtLeast(verticalOffset, Dp.k(Dp.p(minOffset))).u();
            // The first value is pxToDp(rect.getLeft()) − (28 − pxToDp(rect.getWidth() / 2)). With 40 dp and a
            // half of 12 dp, it is 40 − 16 = 24. rect.getWidth() is halved before conversion.
            Modifier modifierPadding = PaddingKt.m(baseModifier, RangesKt.coerceAtLeast(Dp.k(Dp.p(DpUtilsKt.pxToDp(rect.getLeft(), composerStartRestartGroup, 0) - Dp.p(Dp.p(28) - DpUtilsKt.pxToDp(rect.getWidth() / 2, composerStartRestartGroup, 0)))), Dp.k(Dp.p(minOffset))).u(), verticalPadding, 0.0f, 0.0f, 12, null);
            Alignment.Companion companion2 = Alignment.Companion;
            // TopStart alignment, shared only with switchZenraRioTip.
            Alignment alignment = companion2.getTopStart();
            // Box layout holding the tip.
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.a(composerStartRestartGroup);
            Updater.b(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.b(updaterComposer, compositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Passes TutorialStep.ConversationZenraRio, where most tips pass
            // TutorialStep.Common.
            BasicFeatureTutorialMask.featureTutorialTip(TutorialStep.TutorialStepH.INSTANCE, Dp.p(160), StringResources_androidKt.stringResource(R.string.conversation_close_friends_tutorial, composerStartRestartGroup, 0), onClick, composerStartRestartGroup, ((dirty << 6) & 7168) | 54, 0);
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Runs this composable again when its scope is recomposed.
            final class ConversationAddZenraRioTipRestart extends Lambda implements Function2 {
                ConversationAddZenraRioTipRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // A restart reruns conversationAddZenraRioTip with the captured rect, onClick
                    // and changed.
                    TutorialViewKt.conversationAddZenraRioTip(rect, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ConversationAddZenraRioTipRestart());
        }
    }
}
