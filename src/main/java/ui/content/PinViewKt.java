/*
 * Draws a pin icon whose click lambda sets a remembered Boolean state to true, and while that
 * state is true shows a popup holding an unpin row. Tapping the row goes through
 * PinUnpinClickHandler, which clears the state and calls onUnpin. Dismissing the popup only clears
 * the state. The state is seeded from isPinned the first time this composable runs at a given
 * position and then lives in the composition, so later isPinned arguments do not reset it. Every
 * read and write of that state goes through the three static helpers at the bottom, and each
 * Composer start call is paired with an end call in reverse order.
 */
package ui.content;

import com.evberia.messagechecker.R;

import app.theme.AppColors;
import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.DpKt;
import app.theme.ThemeKt;
import app.ui.text.TextViewKt;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.w1_2;

/**
 * Holds the PinView composable and the helpers that read and write its popup state.
 */
public abstract class PinViewKt {
   /**
    * changed carries a force bit at bit 0 and a three-bit slot per parameter from bit 1 upward
    * (masks 14, 112, 896, 7168, 57344 for modifier, color, isPinned, size, onUnpin), while
    * defaults has one bit per parameter in the same order (1, 2, 4, 8, 16); RestartPinView calls
    * back in with the same layout.
    */
   public static final void PinView(Modifier modifier, long color, boolean isPinned, long size, Function0 onUnpin, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(onUnpin, "onUnpin");
      Composer startedComposer = composer.startRestartGroup(-1873310350);
      int dirty;
      int flag;
      // A defaulted modifier records 6 in its slot; otherwise, if the caller left the slot empty,
      // the composer is asked and 4 (changed) or 2 (same) is recorded, e.g. changed 0, defaults 0
      // and a new modifier give dirty 4.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         if (startedComposer.changed(modifier)) {
            flag = 4;
         } else {
            flag = 2;
         }

         dirty = flag | changed;
      } else {
         dirty = changed;
      }

      // A defaulted color records 16 without asking the composer, because its real value is only
      // looked up further down.
      if ((changed & 112) == 0) {
         if ((defaults & 2) == 0 && startedComposer.changed(color)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty |= flag;
      }

      // isPinned, size and onUnpin follow the modifier pattern: 384, 3072 and 24576 mark a
      // default, 256, 2048 and 16384 a change, and 128, 1024 and 8192 no change.
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         if (startedComposer.changed(isPinned)) {
            flag = 256;
         } else {
            flag = 128;
         }

         dirty |= flag;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         if (startedComposer.changed(size)) {
            flag = 2048;
         } else {
            flag = 1024;
         }

         dirty |= flag;
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((57344 & changed) == 0) {
         // onUnpin goes through changedInstance, which compares by reference rather than by
         // equals.
         if (startedComposer.changedInstance(onUnpin)) {
            flag = 16384;
         } else {
            flag = 8192;
         }

         dirty |= flag;
      }

      // Work is skipped only when the composer allows skipping and the masked flags equal 9362 = 2
      // + 16 + 128 + 1024 + 8192, i.e. every slot reads as unchanged and the force bit is clear;
      // any other value runs the body.
      if ((46811 & dirty) != 9362 || !startedComposer.getSkipping()) {
         startedComposer.startDefaults();
         // A forced re-run with valid defaults keeps the values computed last time, and -113
         // clears the color slot so a defaulted color counts as uncertain rather than unchanged.
         if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
            startedComposer.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               dirty &= -113;
            }
         } else {
            // On a normal run the defaulted values are filled in here: Modifier.Companion, the
            // theme's primary text colour read from LocalAppColors, and TextUnitKt.c(24) for size.
            if ((defaults & 1) != 0) {
               modifier = Modifier.Companion;
            }

            if ((defaults & 2) != 0) {
               color = ((AppColors)startedComposer.consume(ThemeKt.getLocalAppColors())).getTextPrimary();
               dirty &= -113;
            }

            if ((defaults & 8) != 0) {
               size = TextUnitKt.c(24);
            }
         }

         startedComposer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1873310350, dirty, -1, "com.example.messagechecker.ui.content.PinView (PinView.kt:33)");
         }

         // The state object is created only while the remembered slot is Empty, so isPinned
         // matters only on the first run; later runs reuse the stored object whatever isPinned now
         // holds.
         startedComposer.startReplaceableGroup(-492369756);
         Object stateValue = startedComposer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (stateValue == composerCompanion.getEmpty()) {
            stateValue = SnapshotStateKt.mutableStateOf(isPinned, SnapshotStateKt.structuralEqualityPolicy());
            startedComposer.updateRememberedValue(stateValue);
         }

         startedComposer.endReplaceableGroup();
         final MutableState<Boolean> pinnedState = (MutableState<Boolean>)stateValue;
         // Only the modifier slot is forwarded to the Row; e.g. rowChanged 6 gives 6 >> 3 = 0, so
         // rowMeasurePolicy gets flags 0.
         int rowChanged = dirty & 14;
         startedComposer.startReplaceableGroup(693286680);
         Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         Alignment.Vertical verticalAlignment = alignmentCompanion.getTop();
         int shiftedChanged = rowChanged >> 3;
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, startedComposer, shiftedChanged & 112 | shiftedChanged & 14);
         startedComposer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
         CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 nodeConstructor = nodeCompanion.getConstructor();
         Function3 skippableContent = LayoutKt.materializerOf(modifier);
         int contentChanged = (rowChanged << 3 & 112) << 9 & 7168 | 6;
         // invalidApplier is called when the composer's applier is not an Applier, before any node
         // is created.
         if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // A new layout node is built only while inserting; on later runs the existing node is
         // reused.
         startedComposer.startReusableNode();
         if (startedComposer.getInserting()) {
            startedComposer.createNode(nodeConstructor);
         } else {
            startedComposer.useNode();
         }

         Composer updater = Updater.a(startedComposer);
         Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The composite key hash reaches the node on insertion or when it differs from the
         // remembered one, so an unchanged hash causes no node update.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, contentChanged >> 3 & 112);
         // Row children start here: the pin icon, then the popup while the state is true.
         startedComposer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         String pinDescription = StringResources_androidKt.stringResource(R.string.icon_pin, startedComposer, 0);
         startedComposer.startReplaceableGroup(1157296644);
         // The open lambda is rebuilt only when the composer reports pinnedState changed or
         // nothing is stored yet, so IconText otherwise receives the same instance on every
         // recomposition.
         boolean pinStateChanged = startedComposer.changed(pinnedState);
         Object onPinClick = startedComposer.rememberedValue();
         if (pinStateChanged || onPinClick == composerCompanion.getEmpty()) {
            final class ShowUnpinAction extends Lambda implements Function0 {
               public ShowUnpinAction() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.onClicked();
                  return Unit.INSTANCE;
               }

               public final void onClicked() {
                  // Writing true makes readers of the state recompose, and the isPinned check
                  // below then adds the popup.
                  PinViewKt.updatePinned(pinnedState, true);
               }
            }
            onPinClick = new ShowUnpinAction();
            startedComposer.updateRememberedValue(onPinClick);
         }

         startedComposer.endReplaceableGroup();
         // The color slot (bits 4–6) is shifted left by 3 into bits 7–9, and the size slot stays
         // at 7168, matching IconText's third and fourth parameters; 49 = 1 + 16 + 32 marks the
         // three null arguments as defaults.
         TextViewKt.IconText(null, pinDescription, color, size, null, null, (Function0)onPinClick, startedComposer, dirty << 3 & 896 | dirty & 7168, 49);
         startedComposer.startReplaceableGroup(-1011387023);
         // The unpin popup is shown while the state is set
         if (isPinned(pinnedState)) {
            Alignment popupAlignment = alignmentCompanion.getTopEnd();
            PopupProperties popupProperties = new PopupProperties(true, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true);
            // The y offset is Dp.p(24) converted to pixels by DpKt.toPx and cut to an int, with x
            // 0.
            long popupOffset = IntOffsetKt.IntOffset(0, (int)DpKt.toPx(Dp.p(24), startedComposer, 6));
            startedComposer.startReplaceableGroup(1157296644);
            // The dismiss lambda is remembered the same way as the open lambda, keyed only on
            // pinnedState.
            boolean dismissStateChanged = startedComposer.changed(pinnedState);
            Object onDismiss = startedComposer.rememberedValue();
            if (dismissStateChanged || onDismiss == composerCompanion.getEmpty()) {
               final class HideUnpinAction extends Lambda implements Function0 {
                  public HideUnpinAction() {
                     super(0);
                  }

                  @Override
                  public Object invoke() {
                     this.onClicked();
                     return Unit.INSTANCE;
                  }

                  public final void onClicked() {
                     // Dismissal only hides the popup; onUnpin is not called on this path.
                     PinViewKt.updatePinned(pinnedState, false);
                  }
               }
               onDismiss = new HideUnpinAction();
               startedComposer.updateRememberedValue(onDismiss);
            }

            startedComposer.endReplaceableGroup();
            // dirty and size are copied into finals so the popup content can read them whenever
            // the popup composes.
            final int dirtyFlags = dirty;
            final long iconSize = size;
            final class UnpinPopupContent extends Lambda implements Function2 {
               public UnpinPopupContent() {
                  super(2);
               }

               @Override
               public Object invoke(Object popupComposer, Object popupChanged) {
                  this.invoke((Composer)popupComposer, ((Number)popupChanged).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(Composer popupComposer, int popupChanged) {
                  // 11 covers the force bit and the content slot's bits; only the value 2 with a
                  // skipping composer lets the popup body be skipped.
                  if ((popupChanged & 11) != 2 || !popupComposer.getSkipping()) {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(507484718, popupChanged, -1, "com.example.messagechecker.ui.content.PinView.<anonymous>.<anonymous> (PinView.kt:57)");
                     }

                     Modifier.Companion modifierCompanion = Modifier.Companion;
                     // The content is clipped to the shape from LocalAppDimens and handed the
                     // surface colour from LocalAppColors.
                     Modifier background = BackgroundKt.d(ClipKt.clip(PaddingKt.m(modifierCompanion, 0.0F, Dp.p(7), 0.0F, 0.0F, 13, null), ((AppDimens)popupComposer.consume(ThemeKt.getLocalAppDimens())).getShape()), ((AppColors)popupComposer.consume(ThemeKt.getLocalAppColors())).getSurface(), null, 2, null);
                     MutableState<Boolean> state = pinnedState;
                     Function0 unpin = onUnpin;
                     popupComposer.startReplaceableGroup(511388516);
                     // Both keys are checked with a non-short-circuit |, so each changed call runs
                     // and a new onUnpin or state rebuilds the handler.
                     boolean keysChanged = popupComposer.changed(state) | popupComposer.changed(unpin);
                     Object onUnpinClick = popupComposer.rememberedValue();
                     if (keysChanged || onUnpinClick == Composer.Companion.getEmpty()) {
                        onUnpinClick = new PinUnpinClickHandler(unpin, state);
                        popupComposer.updateRememberedValue(onUnpinClick);
                     }

                     popupComposer.endReplaceableGroup();
                     // The remembered handler is handed to ClickableKt.e on the background chain,
                     // then Dp.p(16) and Dp.p(8) go to PaddingKt.j.
                     Modifier rowModifier = PaddingKt.j(ClickableKt.e(background, false, null, null, (Function0)onUnpinClick, 7, null), Dp.p(16), Dp.p(8));
                     Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                     long textSize = iconSize;
                     int flags = dirtyFlags;
                     popupComposer.startReplaceableGroup(693286680);
                     // The row centres its children vertically instead of using the top alignment
                     // of the outer row.
                     MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, popupComposer, 48);
                     popupComposer.startReplaceableGroup(-1323940314);
                     int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(popupComposer, 0);
                     CompositionLocalMap rowLocalMap = popupComposer.getCurrentCompositionLocalMap();
                     ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                     Function0 rowNodeConstructor = rowNodeCompanion.getConstructor();
                     Function3 rowContent = LayoutKt.materializerOf(rowModifier);
                     if (!(popupComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     popupComposer.startReusableNode();
                     if (popupComposer.getInserting()) {
                        popupComposer.createNode(rowNodeConstructor);
                     } else {
                        popupComposer.useNode();
                     }

                     Composer rowUpdater = Updater.a(popupComposer);
                     Updater.b(rowUpdater, rowMeasurePolicy, rowNodeCompanion.getSetMeasurePolicy());
                     Updater.b(rowUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
                     Function2 setRowKeyHash = rowNodeCompanion.getSetCompositeKeyHash();
                     if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, setRowKeyHash);
                     }

                     rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(popupComposer)), popupComposer, 0);
                     popupComposer.startReplaceableGroup(2058660585);
                     RowScopeInstance popupRowScope = RowScopeInstance.INSTANCE;
                     // 113 = 1 + 16 + 32 + 64 marks the first, fifth, sixth and seventh arguments
                     // as defaults, so this icon gets no click lambda of its own; only the size
                     // slot is forwarded from the outer flags.
                     TextViewKt.IconText(null, StringResources_androidKt.stringResource(R.string.icon_unpin, popupComposer, 0), ((AppColors)popupComposer.consume(ThemeKt.getLocalAppColors())).getTextPrimary(), textSize, null, null, null, popupComposer, flags & 7168, 113);
                     // Puts a gap of Dp.p(10) between the icon and the label.
                     SpacerKt.Spacer(SizeKt.o(modifierCompanion, Dp.p(10)), popupComposer, 6);
                     String unpinText = StringResources_androidKt.stringResource(R.string.check_unpin, popupComposer, 0);
                     TextStyle textStyle = ((AppTypography)popupComposer.consume(ThemeKt.getLocalTypography())).getBodyMedium();
                     // The label text comes from check_unpin, drawn in bodyMedium with the primary
                     // text colour.
                     w1_2.b(unpinText, null, ((AppColors)popupComposer.consume(ThemeKt.getLocalAppColors())).getTextPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, popupComposer, 0, 0, 65530);
                     // Closes the row children group, the node and the two layout groups in
                     // reverse order of their starts; a missing or reordered end would break the
                     // composer's group structure.
                     popupComposer.endReplaceableGroup();
                     popupComposer.endNode();
                     popupComposer.endReplaceableGroup();
                     popupComposer.endReplaceableGroup();
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  } else {
                     popupComposer.skipToGroupEnd();
                  }

               }
            }
            // The popup gets the top-end alignment, the pixel offset, the dismiss lambda, the
            // properties and the content lambda keyed 507484718, the same key the content uses for
            // tracing.
            AndroidPopup_androidKt.c(popupAlignment, popupOffset, (Function0)onDismiss, popupProperties, ComposableLambdaKt.composableLambda(startedComposer, 507484718, true, new UnpinPopupContent()), startedComposer, 27654, 0);
         }

         startedComposer.endReplaceableGroup();
         startedComposer.endReplaceableGroup();
         startedComposer.endNode();
         startedComposer.endReplaceableGroup();
         startedComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         startedComposer.skipToGroupEnd();
      }

      // A scope is returned only when something inside needs a re-run; the lambda registered here
      // repeats this call with the current values.
      ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
      if (updateScope != null) {
         // The values after default filling are captured, so a re-run passes the resolved
         // modifier, color and size.
         final Modifier restartModifier = modifier;
         final long restartColor = color;
         final long restartSize = size;
         final class RestartPinView extends Lambda implements Function2 {
            public RestartPinView() {
               super(2);
            }

            @Override
            public Object invoke(Object restartComposer, Object restartChanged) {
               this.invoke((Composer)restartComposer, ((Number)restartChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // changed | 1 sets the force bit, which the defaults check near the top reads to
               // reuse the stored defaults.
               PinViewKt.PinView(restartModifier, restartColor, isPinned, restartSize, onUnpin, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
         }
         updateScope.updateScope(new RestartPinView());
      }

   }

   /**
    * Unboxes the stored Boolean; the state built in PinView always starts from a primitive
    * boolean, so it is not null there.
    */
   public static final boolean isPinned(MutableState<Boolean> state) {
      return (Boolean)state.getValue();
   }

   /**
    * Writing a new value to the snapshot state makes every composition that read it recompose.
    */
   public static final void setPinned(MutableState<Boolean> state, boolean value) {
      state.setValue(value);
   }

   /**
    * Delegates to setPinned; all click lambdas and PinUnpinClickHandler write the state through
    * this method.
    */
   public static final void updatePinned(MutableState<Boolean> state, boolean value) {
      setPinned(state, value);
   }
}
