/*
 * Draws a single icon button that opens a small popup menu with an edit entry and a delete entry,
 * and reports the chosen entry through a callback. EditView keeps an open/closed flag in
 * remembered state; the icon's click lambda sets it to true. While it is true, the popup is
 * composed with a Collapse lambda that sets it back to false. Each menu row closes the popup first
 * and then passes ObjectVariant.ThirdVariant for edit or ObjectVariant.SecondVariant for delete to
 * onClickCallback. The three static helpers at the end are the only code that reads or writes that
 * flag.
 */
package ui.content;

import com.evberia.messagechecker.R;

import app.theme.AppColors;
import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.DimensKt;
import app.theme.ThemeKt;

import app.ui.text.TextViewKt;

import a0.BackgroundKt;
import a0.ClickableKt;
import d0.PaddingKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import d0.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import m0.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.SkippableUpdater;
import q0.SnapshotStateKt;
import q0.Updater;

import q2.Dp;
import androidx.compose.ui.unit.IntOffsetKt;
import q2.TextUnitKt;

import app.settings.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds only static members, so it is never instantiated; the composable and its state helpers are
 * reached through the class name.
 */
public abstract class EditView {
   /**
    * Composable entry point. Parameters after alignment are Compose plumbing: $changed carries
    * three bits of change info per parameter plus a force bit in bit 0, and $default has one bit
    * per parameter that was omitted and must take its default (bit 0 modifier, 2 iconColor, 4
    * expanded, 8 icon, 16 iconSize, 32 alignment, 64 callback). expanded only seeds the remembered
    * menu state on first composition; later values do not reopen or close the menu.
    */
   public static final void EditView(Modifier modifier,
      long iconColor,
      boolean expanded,
      int icon,
      long iconSize,
      Alignment alignment,
      final Function1<? super ObjectVariant, Unit> onClickCallback,
      Composer $composer,
      final int $changed,
      final int $default) {
      // Starts from the caller's flags and is refined below, so each parameter's slot ends up
      // meaning "same", "different" or "static" before the skip check.
      int $dirty = $changed;
      // Kotlin's check throws at once if a null callback slips in from Java, before any composer
      // group is opened, so the group stack is never left unbalanced by it.
      Intrinsics.checkNotNullParameter(onClickCallback, "onClickCallback");
      // Must be paired with endRestartGroup at the very end; every start/end call between them has
      // to nest in order or the slot table is corrupted.
      $composer = $composer.startRestartGroup(57317997);
      // Change flags for each parameter, three bits per parameter
      int modifierDefault = $default & 1;
      // An omitted modifier is marked 6 in slot 0 (static), because the default Modifier.Companion
      // never changes.
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
      }

      // When iconColor was omitted, it is marked 16 ("same") without asking the composer, since
      // its value is only resolved from the theme later.
      if (($changed & 112) == 0) {
         $dirty |= (($default & 2) == 0 && $composer.changed(iconColor)) ? 32 : 16;
      }

      // Each block fills one parameter's three-bit slot: 0b10 in the slot means different, 0b01
      // same, 0b11 static. For example, if expanded changed, the result is 256, which is 0b010
      // shifted into the 896 slot.
      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.changed(expanded) ? 256 : 128;
      }

      // Like iconColor, a defaulted icon is recorded as "same" (1024) and gets its value in the
      // defaults block.
      if (($changed & 7168) == 0) {
         $dirty |= (($default & 8) == 0 && $composer.changed(icon)) ? 2048 : 1024;
      }

      int iconSizeDefault = $default & 16;
      if (iconSizeDefault != 0) {
         $dirty |= 24576;
      } else if ((57344 & $changed) == 0) {
         $dirty |= $composer.changed(iconSize) ? 16384 : 8192;
      }

      int alignmentDefault = $default & 0x20;
      if (alignmentDefault != 0) {
         $dirty |= 196608;
      } else if (($changed & 458752) == 0) {
         $dirty |= $composer.changed(alignment) ? 131072 : 65536;
      }

      // The callback is compared by instance identity, not equality, so a new lambda each
      // recomposition counts as changed (1048576).
      if (($default & 0x40) != 0) {
         $dirty |= 1572864;
      } else if (($changed & 3670016) == 0) {
         $dirty |= $composer.changedInstance(onClickCallback) ? 1048576 : 524288;
      }

      Alignment popupAlignment;
      // 2995931 masks the force bit plus the low and high bit of every slot, and 599186 is "same"
      // (0b001) in all seven slots. So the body is skipped only when nothing is forced, every
      // parameter is unchanged and the composer allows skipping. On a skip the incoming alignment
      // is still kept for the restart lambda.
      if (($dirty & 2995931) == 599186 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
         popupAlignment = alignment;
      } else {
         $composer.startDefaults();
         // Bit 0 set means this is a restart with defaults already valid. The defaults group is
         // skipped and the values passed in are used as they are.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 2) != 0) {
               // -113 clears the 112 slot, and -7169 below clears the 7168 slot. Parameters filled
               // from defaults lose their "same" mark, so later comparisons treat them as
               // uncertain.
               $dirty &= -113;
            }

            if (($default & 8) != 0) {
               $dirty &= -7169;
            }

            popupAlignment = alignment;
         } else {
            if (modifierDefault != 0) {
               modifier = Modifier.Companion;
            }

            if (($default & 2) != 0) {
               // The default icon colour comes from the theme's LocalAppColors text colour, read
               // through the composer, so it follows the theme in effect at this point of the
               // tree.
               iconColor = ((AppColors)$composer.consume(ThemeKt.getLocalAppColors())).getTextColor();
               $dirty &= -113;
            }

            if (($default & 8) != 0) {
               $dirty &= -7169;
               icon = R.string.icon_more;
            }

            // iconSize falls back to the value produced by TextUnitKt.c(28) only when bit 16 of
            // $default is set.
            iconSize = iconSizeDefault != 0 ? TextUnitKt.c(28) : iconSize;
            if (alignmentDefault != 0) {
               // The popup anchors to the bottom-end corner unless an alignment is passed.
               popupAlignment = Alignment.Companion.getBottomEnd();
            } else {
               popupAlignment = alignment;
            }
         }

         // Closes the defaults section opened by startDefaults; it must run on both branches
         // above.
         $composer.endDefaults();
         // Tracing is only recorded when a trace session is active, and the matching traceEventEnd
         // is guarded the same way.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(57317997, $dirty, -1, "com.evberia.messagechecker.ui.content.EditView (EditView.kt:32)");
         }

         // Remembered open state of the menu
         $composer.startReplaceableGroup(-492369756);
         // On first composition the slot holds the Empty sentinel, so a new MutableState is
         // created from expanded and stored. On later passes the stored state is returned
         // unchanged.
         Object rememberedValue = $composer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (rememberedValue == composerCompanion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf$default(expanded, null, 2, null);
            $composer.updateRememberedValue(rememberedValue);
         }

         $composer.endReplaceableGroup();
         // This state object is shared by the Expand, Collapse, EditSelect and DeleteSelect
         // lambdas, so they all toggle the same flag.
         final MutableState<Boolean> expandedState = (MutableState<Boolean>)rememberedValue;
         int modifierDirty = $dirty & 14;
         $composer.startReplaceableGroup(693286680);
         // Shifts the modifier flags down a slot before masking. For example, modifierDirty 6
         // gives 0, so 0 is passed to rowMeasurePolicy.
         int rowChanged = modifierDirty >> 3;
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, rowChanged & 14 | rowChanged & 112);
         $composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         Function3 materializerOf = LayoutKt.materializerOf(modifier);
         // Traced with modifierDirty 6: 6<<3&112 is 48, and 48<<9&7168 is 0, so the value is 6.
         // Shifted >>3&112 at the materializer call, that becomes 0.
         int materializerChanged = (modifierDirty << 3 & 112) << 9 & 7168 | 6;
         // Guards that the composer's applier is a UI node applier before a layout node is
         // created; otherwise invalidApplier is called.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // A layout node is created only while inserting (first composition); on recomposition the
         // existing node is reused.
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Composer updater = Updater.a($composer);
         Updater.b(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The composite key hash is written only when inserting or when it differs from the
         // remembered one, which avoids redundant node updates.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, materializerChanged >> 3 & 112);
         $composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // $dirty>>9&14 moves icon's slot (7168) down into slot 0 for stringResource. For example,
         // a changed icon 2048 becomes 4.
         String expandText = StringResources_androidKt.stringResource(icon, $composer, $dirty >> 9 & 14);
         $composer.startReplaceableGroup(1157296644);
         boolean invalid = $composer.changed(expandedState);
         Object value = $composer.rememberedValue();
         // The Expand lambda is rebuilt only when expandedState changes identity or nothing is
         // cached yet, so IconText keeps receiving the same instance across recompositions.
         if (invalid || value == composerCompanion.getEmpty()) {
            final class Expand extends Lambda implements Function0 {
               Expand() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  expand();
                  return Unit.INSTANCE;
               }

               public final void expand() {
                  EditView.updateExpanded(expandedState, true);
               }
            }

            value = new Expand();
            $composer.updateRememberedValue(value);
         }

         $composer.endReplaceableGroup();
         Function0 onCLickCallback = (Function0)value;
         // The flags move iconColor's slot to slot 2 (<<3&896) and iconSize's slot to slot 3
         // (>>3&7168). The default mask 49 (1+16+32) marks the three null arguments at positions
         // 0, 4 and 5 as omitted.
         TextViewKt.IconText(
            null,
            expandText,
            iconColor,
            iconSize,
            null,
            null,
            onCLickCallback,
            $composer,
            $dirty << 3 & 896 | $dirty >> 3 & 7168,
            49
         );
         $composer.startReplaceableGroup(1988613138);
         // The popup and everything in it are composed only while the remembered flag is true;
         // closing the menu removes it from composition.
         if (EditView$lambda$1(expandedState)) {
            // Popup menu with the edit and delete entries
            int dropDownX = -((int)DimensKt.toPx(Dp.p(28), $composer, 6));
            // Every boolean option of the popup is set to true, and the secure flag policy is
            // inherited from the host window.
            PopupProperties properties = new PopupProperties(true, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true);
            long dropDownPosition = IntOffsetKt.IntOffset(dropDownX / 2, dropDownX);
            $composer.startReplaceableGroup(1157296644);
            invalid = $composer.changed(expandedState);
            value = $composer.rememberedValue();
            // Collapse is cached the same way as Expand and is later passed as the popup's third
            // argument, so it runs when the popup requests to close.
            if (invalid || value == composerCompanion.getEmpty()) {
               final class Collapse extends Lambda implements Function0 {
                  Collapse() {
                     super(0);
                  }

                  @Override
                  public Object invoke() {
                     collapse();
                     return Unit.INSTANCE;
                  }

                  public final void collapse() {
                     EditView.updateExpanded(expandedState, false);
                  }
               }

               value = new Collapse();
               $composer.updateRememberedValue(value);
            }

            $composer.endReplaceableGroup();
            // Content lambda for the popup: a column holding the edit row and the delete row, each
            // an icon, a spacer and a label.
            final class MenuContent extends Lambda implements Function2 {
               MenuContent() {
                  super(2);
               }

               @Override
               public Object invoke(Object composer, Object changed) {
                  this.invoke((Composer)composer, ((Number)changed).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(Composer $composer, int $changed) {
                  // With bit 0 clear and bit 1 set ("same"), nothing changed for this lambda and
                  // the composer may skip the whole menu body.
                  if (($changed & 11) == 2 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-193351895, $changed, -1, "com.evberia.messagechecker.ui.content.EditView.<anonymous>.<anonymous> (EditView.kt:59)");
                     }

                     Modifier.Companion companion = Modifier.Companion;
                     // The outer box is clipped to the theme's shape from LocalAppDimens and
                     // filled with the theme background colour, so the menu follows the active
                     // theme.
                     Modifier background = BackgroundKt.d(
                        ClipKt.clip(
                           PaddingKt.m(companion, 0.0F, Dp.p(7), 0.0F, 0.0F, 13, null), ((AppDimens)$composer.consume(ThemeKt.getLocalAppDimens())).getShape()
                        ),
                        ((AppColors)$composer.consume(ThemeKt.getLocalAppColors())).getBackgroundColor(),
                        null,
                        2,
                        null
                     );
                     float horizontalPadding = Dp.p(16);
                     // The same 12 is used for the column's vertical padding and for the width of
                     // both spacers between icon and label.
                     float spacing = 12;
                     // IntrinsicSize.Max lets the column take the width of its widest row, so the
                     // edit and delete rows line up at the same width.
                     Modifier menuModifier = IntrinsicKt.b(PaddingKt.j(background, horizontalPadding, Dp.p(spacing)), IntrinsicSize.Max);
                     $composer.startReplaceableGroup(-483455358);
                     Arrangement arrangement = Arrangement.INSTANCE;
                     Arrangement.Vertical top = arrangement.getTop();
                     Alignment.Companion alignmentCompanion = Alignment.Companion;
                     MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), $composer, 0);
                     $composer.startReplaceableGroup(-1323940314);
                     int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                     CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                     ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                     Function0 factory = nodeCompanion.getConstructor();
                     Function3 materializerOf = LayoutKt.materializerOf(menuModifier);
                     if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     $composer.startReusableNode();
                     if ($composer.getInserting()) {
                        $composer.createNode(factory);
                     } else {
                        $composer.useNode();
                     }

                     Composer updater = Updater.a($composer);
                     Updater.b(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                     Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                     Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                     // Same key-hash update rule as for the outer row: written only on insert or
                     // change.
                     if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                     }

                     materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                     $composer.startReplaceableGroup(2058660585);
                     ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                     // Each row is clipped to the theme's small shape so its click feedback stays
                     // within rounded bounds.
                     Modifier edit = ClipKt.clip(
                        SizeKt.h(companion, 0.0F, 1, null), ((AppDimens)$composer.consume(ThemeKt.getLocalAppDimens())).getSmallShape()
                     );
                     $composer.startReplaceableGroup(511388516);
                     // Keyed on both the state and the callback, so a new onClickCallback gets a
                     // fresh EditSelect instead of calling a stale callback.
                     boolean invalid = $composer.changed(expandedState) | $composer.changed(onClickCallback);
                     Object value = $composer.rememberedValue();
                     if (invalid || value == Composer.Companion.getEmpty()) {
                        final class EditSelect extends Lambda implements Function0 {
                           EditSelect() {
                              super(0);
                           }

                           @Override
                           public Object invoke() {
                              this.select();
                              return Unit.INSTANCE;
                           }

                           /**
                            * The menu is closed before the callback runs, so it is already
                            * dismissed even if the callback navigates away or throws.
                            */
                           public final void select() {
                              EditView.updateExpanded(expandedState, false);
                              onClickCallback.invoke(ObjectVariant.ThirdVariant.INSTANCE);
                           }
                        }

                        value = new EditSelect();
                        $composer.updateRememberedValue(value);
                     }

                     $composer.endReplaceableGroup();
                     Modifier popupModifier = ClickableKt.e(edit, false, null, null, (Function0)value, 7, null);
                     float rowPadding = 4;
                     // The 4 in rowPadding is applied to both the edit and the delete row.
                     Modifier editRowModifier = PaddingKt.k(popupModifier, 0.0F, Dp.p(rowPadding), 1, null);
                     Alignment.Vertical editAlignment = alignmentCompanion.getCenterVertically();
                     $composer.startReplaceableGroup(693286680);
                     // Passing 48 marks the alignment argument as static in slot 1, since it is
                     // always centre-vertical.
                     MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), editAlignment, $composer, 48);
                     $composer.startReplaceableGroup(-1323940314);
                     int editKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                     CompositionLocalMap editLocalMap = $composer.getCurrentCompositionLocalMap();
                     Function0 editFactory = nodeCompanion.getConstructor();
                     Function3 editMaterializer = LayoutKt.materializerOf(editRowModifier);
                     if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     $composer.startReusableNode();
                     if ($composer.getInserting()) {
                        $composer.createNode(editFactory);
                     } else {
                        $composer.useNode();
                     }

                     Composer editUpdater = Updater.a($composer);
                     Updater.b(editUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                     Updater.b(editUpdater, editLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                     Function2 editSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                     if (editUpdater.getInserting() || !Intrinsics.areEqual(editUpdater.rememberedValue(), editKeyHash)) {
                        editUpdater.updateRememberedValue(editKeyHash);
                        editUpdater.apply(editKeyHash, editSetKeyHash);
                     }

                     editMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                     $composer.startReplaceableGroup(2058660585);
                     RowScopeInstance editRowScope = RowScopeInstance.INSTANCE;
                     // Default mask 121 (1+8+16+32+64) marks positions 0 and 3 to 6 as omitted, so
                     // the edit icon has no click handler of its own and the row's clickable
                     // handles taps.
                     TextViewKt.IconText(null, StringResources_androidKt.stringResource(R.string.icon_edit, $composer, 0), ((AppColors)$composer.consume(ThemeKt.getLocalAppColors())).getTextColor(), 0L, null,
                        null, null, $composer, 0, 121);
                     SpacerKt.Spacer(SizeKt.o(companion, Dp.p(spacing)), $composer, 6);
                     String editString = StringResources_androidKt.stringResource(R.string.edit, $composer, 0);
                     TextStyle editStyle = ((AppTypography)$composer.consume(ThemeKt.getLocalAppTypography())).getBody();
                     long editColor = ((AppColors)$composer.consume(ThemeKt.getLocalAppColors())).getTextColor();
                     // 48 marks the modifier in slot 1 as static; the 65528 mask marks the
                     // remaining optional arguments as omitted so the label uses the theme body
                     // style.
                     TextKt.b(editString, companion, editColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, editStyle, $composer,
                        48, 0, 65528);
                     // These four calls close the edit row's content group, node, key-hash group
                     // and row group, in reverse order of opening.
                     $composer.endReplaceableGroup();
                     $composer.endNode();
                     $composer.endReplaceableGroup();
                     $composer.endReplaceableGroup();
                     Modifier delete = ClipKt.clip(
                        SizeKt.h(companion, 0.0F, 1, null), ((AppDimens)$composer.consume(ThemeKt.getLocalAppDimens())).getSmallShape()
                     );
                     $composer.startReplaceableGroup(511388516);
                     // Reuses the invalid and value locals for the delete row; the keys are the
                     // same pair as for edit.
                     invalid = $composer.changed(expandedState) | $composer.changed(onClickCallback);
                     value = $composer.rememberedValue();
                     if (invalid || value == Composer.Companion.getEmpty()) {
                        final class DeleteSelect extends Lambda implements Function0 {
                           DeleteSelect() {
                              super(0);
                           }

                           @Override
                           public Object invoke() {
                              this.select();
                              return Unit.INSTANCE;
                           }

                           /**
                            * Closes the menu and then reports ObjectVariant.SecondVariant, in the
                            * same order as the edit entry.
                            */
                           public final void select() {
                              EditView.updateExpanded(expandedState, false);
                              onClickCallback.invoke(ObjectVariant.SecondVariant.INSTANCE);
                           }
                        }

                        value = new DeleteSelect();
                        $composer.updateRememberedValue(value);
                     }

                     $composer.endReplaceableGroup();
                     // The delete row gets the same clip, click and padding chain as the edit row,
                     // only with DeleteSelect.
                     Modifier deleteRowModifier = PaddingKt.k(ClickableKt.e(delete, false, null, null, (Function0)value, 7, null), 0.0F, Dp.p(rowPadding), 1, null);
                     Alignment.Vertical deleteAlignment = alignmentCompanion.getCenterVertically();
                     $composer.startReplaceableGroup(693286680);
                     MeasurePolicy deleteMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), deleteAlignment, $composer, 48);
                     $composer.startReplaceableGroup(-1323940314);
                     int deleteKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                     CompositionLocalMap deleteLocalMap = $composer.getCurrentCompositionLocalMap();
                     Function0 deleteFactory = nodeCompanion.getConstructor();
                     Function3 deleteMaterializer = LayoutKt.materializerOf(deleteRowModifier);
                     if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     $composer.startReusableNode();
                     if ($composer.getInserting()) {
                        $composer.createNode(deleteFactory);
                     } else {
                        $composer.useNode();
                     }

                     Composer deleteUpdater = Updater.a($composer);
                     Updater.b(deleteUpdater, deleteMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                     Updater.b(deleteUpdater, deleteLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                     Function2 deleteSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                     if (deleteUpdater.getInserting() || !Intrinsics.areEqual(deleteUpdater.rememberedValue(), deleteKeyHash)) {
                        deleteUpdater.updateRememberedValue(deleteKeyHash);
                        deleteUpdater.apply(deleteKeyHash, deleteSetKeyHash);
                     }

                     deleteMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                     $composer.startReplaceableGroup(2058660585);
                     TextViewKt.IconText(null, StringResources_androidKt.stringResource(R.string.icon_delete, $composer, 0), ((AppColors)$composer.consume(ThemeKt.getLocalAppColors())).getTextColor(), 0L,
                        null, null, null, $composer, 0, 121);
                     SpacerKt.Spacer(SizeKt.o(companion, Dp.p(spacing)), $composer, 6);
                     // The label text comes from check_menu_delete, while the icon above uses
                     // icon_delete.
                     String deleteString = StringResources_androidKt.stringResource(R.string.check_menu_delete, $composer, 0);
                     TextStyle deleteStyle = ((AppTypography)$composer.consume(ThemeKt.getLocalAppTypography())).getBody();
                     TextKt.b(deleteString, companion, ((AppColors)$composer.consume(ThemeKt.getLocalAppColors())).getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, deleteStyle, $composer, 48, 0, 65528);
                     $composer.endReplaceableGroup();
                     $composer.endNode();
                     $composer.endReplaceableGroup();
                     $composer.endReplaceableGroup();
                     // The remaining calls close the column's content group, node, key-hash group
                     // and column group, then the group that wraps the menu body.
                     $composer.endReplaceableGroup();
                     $composer.endNode();
                     $composer.endReplaceableGroup();
                     $composer.endReplaceableGroup();
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }
               }
            }

            // Alignment flags come from slot 5 of $dirty shifted into slot 0 (>>15&14). 27648
            // marks slot 3 (properties) and slot 4 (content) as static, because both are new
            // objects whose contents never vary.
            AndroidPopup_androidKt.c(
               popupAlignment,
               dropDownPosition,
               (Function0)value,
               properties,
               ComposableLambdaKt.composableLambda($composer, -193351895, true, new MenuContent()),
               $composer,
               $dirty >> 15 & 14 | 27648,
               0
            );
         }

         // Closes the popup's conditional group, then the outer row's content group, node,
         // key-hash group and row group, in reverse order of opening.
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Null is returned when nothing in this group needs restarting; otherwise the Restart lambda
      // is registered to recompose EditView alone.
      ScopeUpdateScope endScope = $composer.endRestartGroup();
      if (endScope != null) {
         // The resolved values, including defaults already applied, are captured so a restart
         // redraws with the same inputs.
         final Modifier restartModifier = modifier;
         final long restartIconColor = iconColor;
         final int restartIcon = icon;
         final long restartIconSize = iconSize;
         final Alignment restartAlignment = popupAlignment;
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // Bit 0 is forced on so the restarted call takes the "defaults valid" path, and
               // updateChangedFlags adjusts the remaining flags for the restart.
               EditView.EditView(restartModifier, restartIconColor, expanded, restartIcon, restartIconSize, restartAlignment, onClickCallback, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }

         endScope.updateScope(new Restart());
      }

   }

   /**
    * Reads the open flag; the cast unboxes the Boolean, so a state holding null would throw here.
    */
   public static final boolean EditView$lambda$1(MutableState<Boolean> $expanded$delegate) {
      return (Boolean)$expanded$delegate.getValue();
   }

   /**
    * Writes the open flag through the snapshot state, which schedules recomposition of every
    * reader, mainly the popup condition.
    */
   public static final void EditView$lambda$2(MutableState<Boolean> $expanded$delegate, boolean value) {
      $expanded$delegate.setValue(value);
   }

   /**
    * Shared entry used by all four lambdas to open or close the menu; it delegates to
    * EditView$lambda$2.
    */
   public static final void updateExpanded(MutableState<Boolean> $expanded$delegate, boolean value) {
      EditView$lambda$2($expanded$delegate, value);
   }
}
