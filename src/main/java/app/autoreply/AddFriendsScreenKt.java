/*
 * Builds a contact-picking screen: a top bar with a title and back action, a search bar, a
 * sectioned list of contact rows with check icons, and a Done button.
 * SettingAutoReplyModeAddFriendsScreen loads friends from its view model and passes the list, the
 * selection HashMap, the search state and three callbacks to SettingAutoReplyModeAddFriendsView.
 * That view groups the friends and adds one item class per row. Each item class computes the row's
 * corner shape with getItemShape and draws it with ContactView. A click flips the row's remembered
 * flag and calls a toggle that puts the friend into the shared map, or removes it, by user id;
 * Done hands the screen's mode to the view model's save.
 */
package app.autoreply;

import a0.BackgroundKt;
import a0.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import d0.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import d0.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import d0.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import e0.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import i0.RoundedCornerShapeKt;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import u1.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import q2.Dp;

import ui.content.StarViewKt;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeAddFriendsViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.risk.AppItem;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ThemeKt;

import ui.lazylist.ComposeUtilKt;

import app.ui.text.ButtonKt;
import app.ui.text.SearchState;
import app.ui.text.TextViewKt;
import app.ui.text.ToolbarKt;

/**
 * Holds only static composables and helpers, with no fields or instance methods.
 */
public abstract class AddFriendsScreenKt {

    /**
     * Draws one contact row. It is a Box clipped to shape, holding a clickable Row made of avatar,
     * name and second line, and check icon, plus a dimming layer when enabled is false.
     * selectedFriends is read to seed and flip the row's selected flag. onCheckedChange receives
     * the new value so the caller can update that map. The row owns no copy of the selection
     * beyond the remembered flag. changed carries the caller's recomposition flags and is passed
     * on unchanged when the row restarts.
     */
    public static final void ContactView(final AppItem item, final androidx.compose.foundation.shape.RoundedCornerShape shape, final boolean isFirst, final boolean isLast, final boolean enabled, final HashMap selectedFriends, final Function1 onCheckedChange, Composer composer, final int changed) {
        String photoPath;
        Composer current = composer.startRestartGroup(1075524225);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1075524225, changed, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.ContactView (SettingAutoReplyModeAddFriendsScreen.kt:228)");
        }
        current.startReplaceableGroup(-492369756);
        Object remembered = current.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // The flag is built only when this slot has no remembered value, which is on first
        // composition. Later recompositions reuse it even if selectedFriends has changed since,
        // and from then on only ToggleContact writes to it.
        if (remembered == composerCompanion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf$default(Boolean.valueOf(selectedFriends.containsKey(item.getUserId())), null, 2, null);
            current.updateRememberedValue(remembered);
        }
        current.endReplaceableGroup();
        // Reading isSelected at the icon below makes this restart group recompose whenever
        // ToggleContact writes it. The check icon is redrawn that way, because the HashMap itself
        // is not observed.
        final MutableState isSelected = (MutableState) remembered;
        File file = null;
        if ((photoPath = item.userIconPath) != null) {
            File photoFile = new File(photoPath);
            if (!photoFile.exists()) {
                photoFile = null;
            }
            file = photoFile;
        }
        Object photo = file;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Clipping the outer Box to shape also clips the card background and the dimming overlay
        // drawn inside it. A middle row in a group therefore stays square while the group's first
        // and last rows get the corners from getItemShape.
        Modifier containerModifier = ClipKt.clip(IntrinsicKt.a(SizeKt.h(modifierCompanion, 0.0F, 1, null), IntrinsicSize.Min), shape);
        current.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy containerPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, current, 0);
        current.startReplaceableGroup(-1323940314);
        int containerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap containerLocals = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 containerFactory = node.getConstructor();
        Function3 containerContent = LayoutKt.b(containerModifier);
        // Compose requires the current applier to be an Applier before nodes can be emitted;
        // invalidApplier throws otherwise. The same guard repeats before every node this file
        // emits.
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // A layout node is created only while the composer is inserting new content. On
        // recomposition the existing node is reused and only its properties are reapplied below.
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(containerFactory);
        } else {
            current.useNode();
        }
        Composer containerUpdater = Updater.a(current);
        Updater.b(containerUpdater, containerPolicy, node.getSetMeasurePolicy());
        Updater.b(containerUpdater, containerLocals, node.getSetResolvedCompositionLocals());
        Function2 containerSetHash = node.getSetCompositeKeyHash();
        // The composite key hash is written to the node only on insert or when it differs from the
        // value remembered last time, which avoids reapplying an unchanged hash on every
        // recomposition.
        if (containerUpdater.getInserting() || !Intrinsics.areEqual(containerUpdater.rememberedValue(), Integer.valueOf(containerKeyHash))) {
            containerUpdater.updateRememberedValue(Integer.valueOf(containerKeyHash));
            containerUpdater.apply(Integer.valueOf(containerKeyHash), containerSetHash);
        }
        containerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Modifier rowBackground = BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getCardBackground(), null, 2, null);
        current.startReplaceableGroup(-492369756);
        // The interaction source is remembered with no key, so the same instance lives as long as
        // this row stays in the composition.
        Object interaction = current.rememberedValue();
        if (interaction == composerCompanion.getEmpty()) {
            interaction = InteractionSourceKt.MutableInteractionSource();
            current.updateRememberedValue(interaction);
        }
        current.endReplaceableGroup();
        MutableInteractionSource interactionSource = (MutableInteractionSource) interaction;
        // Click handler for the whole row. It captures item, selectedFriends, isSelected and
        // onCheckedChange from the enclosing call.
        final class ToggleContact extends Lambda implements Function0 {
            public ToggleContact() {
                super(0);
            }

            @Override
            public Object invoke() {
                toggle();
                return Unit.INSTANCE;
            }

            /**
             * The new value comes from the map rather than from isSelected. For example, if the id
             * is absent, containsKey is false, the flag becomes true and onCheckedChange(true)
             * lets the toggle class put the id. A second click then finds the id and sends false.
             * With a null user id, the toggle classes leave the map unchanged, so every click
             * sends true again.
             */
            public final void toggle() {
                boolean containsKey = selectedFriends.containsKey(item.getUserId());
                isSelected.setValue(Boolean.valueOf(!containsKey));
                onCheckedChange.invoke(Boolean.valueOf(!containsKey));
            }
        }
        ToggleContact onClick = new ToggleContact();
        Modifier clickable = ClickableKt.c(rowBackground, interactionSource, null, enabled, null, null, onClick, 24, null);
        // isFirst and isLast raise the second and fourth dp values from 4 to 20. A single-row
        // group passes 20, 20, 20, 20, while a middle row passes 20, 4, 20, 4, so rows inside a
        // group sit closer together than the group's outer edges.
        Modifier rowModifier = PaddingKt.l(clickable, Dp.p(20), isFirst ? Dp.p(20) : Dp.p(4), Dp.p(20), isLast ? Dp.p(20) : Dp.p(4));
        Alignment.Vertical rowAlignment = alignment.getCenterVertically();
        current.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, current, 48);
        current.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
        Function0 rowFactory = node.getConstructor();
        Function3 rowContent = LayoutKt.b(rowModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(rowFactory);
        } else {
            current.useNode();
        }
        Composer rowUpdater = Updater.a(current);
        Updater.b(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        Updater.b(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
        Function2 rowSetHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // The avatar is clipped to a circle, whether the photo file or the fallback drawable is
        // shown.
        Modifier avatarModifier = ClipKt.clip(SizeKt.l(modifierCompanion, Dp.p(50)), RoundedCornerShapeKt.getCircleShape());
        // The first argument receives either the existing photo File or the ic_people resource id,
        // so a row without a usable photo still shows an image.
        ImageKt.Image(bc.a_2.d(photo == null ? Integer.valueOf(R.drawable.ic_people) : photo, null, null, null, false, 0, 0, current, 8, 126), "", avatarModifier, null, null, 0.0F, null, current, dc.h_2.P | 0x30, 120);
        float spacing = 16;
        SpacerKt.Spacer(SizeKt.o(modifierCompanion, Dp.p(spacing)), current, 6);
        // Weight 1 with fill true makes the text column take all width the avatar, gaps and icon
        // leave, which keeps the check icon at the row's end however long the text is.
        Modifier textColumnModifier = rowScope.weight(modifierCompanion, 1.0F, true);
        Arrangement.HorizontalOrVertical textColumnArrangement = arrangement.getCenter();
        current.startReplaceableGroup(-483455358);
        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(textColumnArrangement, alignment.getStart(), current, 6);
        current.startReplaceableGroup(-1323940314);
        int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap textColumnLocals = current.getCurrentCompositionLocalMap();
        Function0 textColumnFactory = node.getConstructor();
        Function3 textColumnContent = LayoutKt.b(textColumnModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(textColumnFactory);
        } else {
            current.useNode();
        }
        Composer textColumnUpdater = Updater.a(current);
        Updater.b(textColumnUpdater, textColumnPolicy, node.getSetMeasurePolicy());
        Updater.b(textColumnUpdater, textColumnLocals, node.getSetResolvedCompositionLocals());
        Function2 textColumnSetHash = node.getSetCompositeKeyHash();
        if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
            textColumnUpdater.updateRememberedValue(Integer.valueOf(textColumnKeyHash));
            textColumnUpdater.apply(Integer.valueOf(textColumnKeyHash), textColumnSetHash);
        }
        textColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        Alignment.Vertical titleRowAlignment = alignment.getCenterVertically();
        current.startReplaceableGroup(693286680);
        MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), titleRowAlignment, current, 48);
        current.startReplaceableGroup(-1323940314);
        int titleRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap titleRowLocals = current.getCurrentCompositionLocalMap();
        Function0 titleRowFactory = node.getConstructor();
        Function3 titleRowContent = LayoutKt.b(modifierCompanion);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(titleRowFactory);
        } else {
            current.useNode();
        }
        Composer titleRowUpdater = Updater.a(current);
        Updater.b(titleRowUpdater, titleRowPolicy, node.getSetMeasurePolicy());
        Updater.b(titleRowUpdater, titleRowLocals, node.getSetResolvedCompositionLocals());
        Function2 titleRowSetHash = node.getSetCompositeKeyHash();
        if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), Integer.valueOf(titleRowKeyHash))) {
            titleRowUpdater.updateRememberedValue(Integer.valueOf(titleRowKeyHash));
            titleRowUpdater.apply(Integer.valueOf(titleRowKeyHash), titleRowSetHash);
        }
        titleRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        Alignment.Vertical nameRowAlignment = alignment.getCenterVertically();
        current.startReplaceableGroup(693286680);
        MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), nameRowAlignment, current, 48);
        current.startReplaceableGroup(-1323940314);
        int nameRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap nameRowLocals = current.getCurrentCompositionLocalMap();
        Function0 nameRowFactory = node.getConstructor();
        Function3 nameRowContent = LayoutKt.b(modifierCompanion);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nameRowFactory);
        } else {
            current.useNode();
        }
        Composer nameRowUpdater = Updater.a(current);
        Updater.b(nameRowUpdater, nameRowPolicy, node.getSetMeasurePolicy());
        Updater.b(nameRowUpdater, nameRowLocals, node.getSetResolvedCompositionLocals());
        Function2 nameRowSetHash = node.getSetCompositeKeyHash();
        if (nameRowUpdater.getInserting() || !Intrinsics.areEqual(nameRowUpdater.rememberedValue(), Integer.valueOf(nameRowKeyHash))) {
            nameRowUpdater.updateRememberedValue(Integer.valueOf(nameRowKeyHash));
            nameRowUpdater.apply(Integer.valueOf(nameRowKeyHash), nameRowSetHash);
        }
        nameRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        Modifier nameModifier = rowScope.weight(modifierCompanion, 1.0F, false);
        String name = item.userName;
        // A missing userName is shown as an empty string rather than passed on as null.
        if (name == null) {
            name = "";
        }
        TextStyle nameStyle = ((AppTypography) current.consume(ThemeKt.getLocalAppTypography())).getBody();
        // Both the name's highlight color and its text color read textPrimary. The second line at
        // 319 uses textSecondary for its highlight color instead.
        long nameHighlightColor = ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getTextPrimary();
        long nameColor = ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getTextPrimary();
        p2.q_2.a_2 overflow = p2.q_2.a;
        int nameOverflow = overflow.b();
        TextViewKt.LinkifyText(name, nameModifier, nameColor, null, false, "", ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getPrimary(), ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getHighlightBackground(), null, nameHighlightColor, null, nameOverflow, 1, null, nameStyle, null, false, null, null, current, 196608, 1573296, 435480);
        current.startReplaceableGroup(1641105905);
        // Only pinned friends get the 4 dp gap and star after the name. The surrounding group
        // keeps the composer's slot layout stable whether or not the star is present.
        if (item.isPin) {
            SpacerKt.Spacer(SizeKt.o(modifierCompanion, Dp.p(4)), current, 6);
            StarViewKt.StarView(null, ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getTextPrimary(), false, 0, 0L, null, null, current, 384, 121);
        }
        // These closing calls must mirror the opening ones in reverse: the star group, then the
        // name row's content group, node and two outer groups, then the same four for the
        // enclosing title row. Dropping or reordering one would misnest every group that follows.
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        // The second text line shows getAppName() and, unlike userName above, is not replaced with
        // an empty string here.
        String number = item.getAppName();
        TextStyle numberStyle = ((AppTypography) current.consume(ThemeKt.getLocalAppTypography())).getCaption();
        long numberHighlightColor = ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getTextSecondary();
        long numberColor = ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getTextPrimary();
        int numberOverflow = overflow.b();
        TextViewKt.LinkifyText(number, null, numberColor, null, false, "", ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getPrimary(), ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getHighlightBackground(), null, numberHighlightColor, null, numberOverflow, 1, null, numberStyle, null, false, null, null, current, 196608, 1573296, 435482);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        SpacerKt.Spacer(SizeKt.o(modifierCompanion, Dp.p(spacing)), current, 6);
        float iconSize = 24;
        Modifier iconModifier = SizeKt.i(SizeKt.o(modifierCompanion, Dp.p(iconSize)), Dp.p(iconSize));
        // The icon has three states. Enabled and unselected shows img_nonselect. Enabled and
        // selected shows img_select. Disabled always shows img_select, whatever isSelected holds.
        Painter checkPainter = PainterResources_androidKt.painterResource(enabled && !((Boolean) isSelected.getValue()).booleanValue() ? R.drawable.img_nonselect : R.drawable.img_select, current, 0);
        int tintGroup;
        long tint;
        // Disabled rows and unselected enabled rows both get the inactive tint, and only a
        // selected enabled row gets primary. Each branch opens its own replaceable group with a
        // distinct key, so the composer can tell which branch ran last time.
        if (!enabled) {
            tintGroup = -1765897652;
            current.startReplaceableGroup(tintGroup);
            tint = ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getInactive();
        } else if (((Boolean) isSelected.getValue()).booleanValue()) {
            current.startReplaceableGroup(-1765897541);
            tint = ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getPrimary();
        } else {
            tintGroup = -1765897468;
            current.startReplaceableGroup(tintGroup);
            tint = ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getInactive();
        }
        current.endReplaceableGroup();
        m0.q0_2.a(checkPainter, null, iconModifier, tint, current, 440, 0);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        // Wrapping the conditional overlay in its own group lets the composer add or drop the
        // dimming Box when enabled changes without disturbing the slots around it.
        current.startReplaceableGroup(494215131);
        if (!enabled) {
            // Dims the whole row when the contact can't be selected
            BoxKt.Box(BackgroundKt.d(SizeKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, 1, null), h1.n1_2.o(((AppColors) current.consume(ThemeKt.getLocalAppColors())).getBackground(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), current, 0);
        }
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
        // the lambda registered below is how Compose re-runs this row alone.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final class RestartContactView extends Lambda implements Function2 {
                public RestartContactView() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int changedFlags) {
                    // Re-runs ContactView with the same captured arguments and the caller's flags
                    // with bit 0 set.
                    AddFriendsScreenKt.access$ContactView(item, shape, isFirst, isLast, enabled, selectedFriends, onCheckedChange, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartContactView());
        }
    }

    /**
     * Entry composable for the screen. It connects the view model to the stateless
     * SettingAutoReplyModeAddFriendsView; mode selects which reply mode the Done action saves for.
     */
    public static final void SettingAutoReplyModeAddFriendsScreen(final SettingAutoReplyModeAddFriendsViewModel viewModel, final int mode, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(309541719);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(309541719, changed, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeAddFriendsScreen (SettingAutoReplyModeAddFriendsScreen.kt:57)");
        }
        // loadFriends runs on every execution of this body, before getFriends() is read for the
        // view below.
        viewModel.loadFriends();
        // Passes each search query straight to viewModel.searchFriends; the resulting list reaches
        // the view through getFriends().
        final class SearchFriends extends Lambda implements Function1 {
            public SearchFriends() {
                super(1);
            }

            @Override
            public Object invoke(Object query) {
                invoke((String) query);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.searchFriends(it);
            }
        }
        final class BackClick extends Lambda implements Function0 {
            public BackClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                viewModel.onBackClick();
            }
        }
        // Done saves with the same mode this screen was opened with, which is also the mode the
        // rows compare against to decide whether they are enabled.
        final class SaveClick extends Lambda implements Function0 {
            public SaveClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                viewModel.save(mode);
            }
        }
        // The three callbacks are new objects on each run of this body. The view passes the
        // selection HashMap down to every row, where the toggle classes mutate it directly.
        SettingAutoReplyModeAddFriendsView(mode, viewModel.getFriends(), viewModel.getCurrentSelectFriends(), viewModel.getSearchMutableState(), new SearchFriends(), new BackClick(), new SaveClick(), current, changed >> 3 & 0xe | 0x200);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final class RestartScreen extends Lambda implements Function2 {
                public RestartScreen() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int changedFlags) {
                    AddFriendsScreenKt.SettingAutoReplyModeAddFriendsScreen(viewModel, mode, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartScreen());
        }
    }

    /**
     * Stateless layout for the screen: a background Column with the top bar, a 24 dp gap, the
     * search bar, the friend list taking the remaining height, the Done button and a 36 dp bottom
     * gap. All data and actions come from the parameters.
     */
    public static final void SettingAutoReplyModeAddFriendsView(final int mode, final List<AppItem> friends, final HashMap<String, AppItem> currentSelectFriends, final MutableState<SearchState> searchMutableState, final Function1<? super String, Unit> onSearchFriends, final Function0<Unit> onBackClick, final Function0<Unit> onSaveClick, Composer composer, final int changed) {
        // Each of these checks throws if the corresponding argument is null.
        Intrinsics.checkNotNullParameter(friends, "friends");
        Intrinsics.checkNotNullParameter(currentSelectFriends, "currentSelectFriends");
        Intrinsics.checkNotNullParameter(searchMutableState, "searchMutableState");
        Intrinsics.checkNotNullParameter(onSearchFriends, "onSearchFriends");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        Composer current = composer.startRestartGroup(-1400932668);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1400932668, changed, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeAddFriendsView (SettingAutoReplyModeAddFriendsScreen.kt:73)");
        }
        // Reading the state's value here subscribes this restart group, so any new SearchState
        // recomposes the view and rebuilds the list content with the new keyword.
        final SearchState value = searchMutableState.getValue();
        // The scroll state is remembered starting at item 0 with offset 0. It is shared by the
        // LazyColumn and the two edge masks so they react to the same scroll position.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, current, 0, 3);
        // The keyboard controller read from the composition local can be null, which HideKeyboard
        // checks before hiding.
        final SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) current.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier columnModifier = BackgroundKt.d(SizeKt.f(modifierCompanion, 0.0F, 1, null), ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getBackground(), null, 2, null);
        current.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 columnFactory = node.getConstructor();
        Function3 columnContent = LayoutKt.b(columnModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(columnFactory);
        } else {
            current.useNode();
        }
        Composer columnUpdater = Updater.a(current);
        Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        Updater.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 columnSetHash = node.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The title comes from the add_auto_reply_friends string; the back arrow calls onBackClick
        // directly.
        ToolbarKt.BackTitleTopBar(StringResources_androidKt.stringResource(R.string.add_auto_reply_friends, current, 0), null, null, null, onBackClick, null, null, null, null, current, changed >> 3 & 0xe000, 494);
        float spacing = 24;
        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.p(spacing)), current, 6);
        // The hide-keyboard callback is rebuilt only when keyboardController changes. Otherwise
        // the remembered instance is reused, so the search bar receives the same object across
        // recompositions.
        current.startReplaceableGroup(1157296644);
        boolean keyboardChanged = current.changed(keyboardController);
        Object onDone = current.rememberedValue();
        if (keyboardChanged || onDone == Composer.Companion.getEmpty()) {
            final class HideKeyboard extends Lambda implements Function1 {
                public HideKeyboard() {
                    super(1);
                }

                @Override
                public Object invoke(Object query) {
                    invoke((String) query);
                    return Unit.INSTANCE;
                }

                /**
                 * The query text is ignored; finishing a search only hides the keyboard when a
                 * controller exists.
                 */
                public final void invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                }
            }
            onDone = new HideKeyboard();
            current.updateRememberedValue(onDone);
        }
        current.endReplaceableGroup();
        Function1 onSearchDone = (Function1) onDone;
        PaddingValues searchPadding = PaddingKt.c(Dp.p(spacing), 0.0F, 2, null);
        // The forwarding lambda is remembered keyed on onSearchFriends. A new callback from the
        // caller produces a new wrapper, and an unchanged one keeps the old wrapper.
        current.startReplaceableGroup(1157296644);
        boolean searchCallbackChanged = current.changed(onSearchFriends);
        Object onSearch = current.rememberedValue();
        if (searchCallbackChanged || onSearch == Composer.Companion.getEmpty()) {
            final class ForwardSearch extends Lambda implements Function1 {
                public ForwardSearch() {
                    super(1);
                }

                @Override
                public Object invoke(Object query) {
                    invoke((String) query);
                    return Unit.INSTANCE;
                }

                public final void invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    onSearchFriends.invoke(it);
                }
            }
            onSearch = new ForwardSearch();
            current.updateRememberedValue(onSearch);
        }
        current.endReplaceableGroup();
        // The search bar shows the current SearchState. onSearchDone hides the keyboard, and
        // onSearch forwards each query to onSearchFriends.
        ToolbarKt.SearchBar(value, onSearchDone, searchPadding, null, (Function1) onSearch, null, null, current, 384, 104);
        // Weight 1 with fill true gives the list box every pixel between the search bar and the
        // Done button, so the button stays at the bottom whatever the list length.
        Modifier listBoxModifier = columnScope.weight(modifierCompanion, 1.0F, true);
        current.startReplaceableGroup(733328855);
        MeasurePolicy listBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, current, 0);
        current.startReplaceableGroup(-1323940314);
        int listBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap listBoxLocals = current.getCurrentCompositionLocalMap();
        Function0 listBoxFactory = node.getConstructor();
        Function3 listBoxContent = LayoutKt.b(listBoxModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(listBoxFactory);
        } else {
            current.useNode();
        }
        Composer listBoxUpdater = Updater.a(current);
        Updater.b(listBoxUpdater, listBoxPolicy, node.getSetMeasurePolicy());
        Updater.b(listBoxUpdater, listBoxLocals, node.getSetResolvedCompositionLocals());
        Function2 listBoxSetHash = node.getSetCompositeKeyHash();
        if (listBoxUpdater.getInserting() || !Intrinsics.areEqual(listBoxUpdater.rememberedValue(), Integer.valueOf(listBoxKeyHash))) {
            listBoxUpdater.updateRememberedValue(Integer.valueOf(listBoxKeyHash));
            listBoxUpdater.apply(Integer.valueOf(listBoxKeyHash), listBoxSetHash);
        }
        listBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        final class FriendListContent extends Lambda implements Function1 {
            public FriendListContent() {
                super(1);
            }

            @Override
            public Object invoke(Object scope) {
                invoke((androidx.compose.foundation.lazy.LazyListScope) scope);
                return Unit.INSTANCE;
            }

            /**
             * Fills the list in a fixed order. The list header comes first. With an empty keyword,
             * the pinned section (header, rows, footer) follows, then the others section (header,
             * rows). With a keyword, all friends follow as one group, or the empty view if there
             * are none.
             */
            public final void invoke(androidx.compose.foundation.lazy.LazyListScope LazyColumn) {
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                AutoReplyModeComposables autoReplyModeComposables = AutoReplyModeComposables.INSTANCE;
                // The list header is added in every branch, before any friend rows.
                LazyListScope.d(LazyColumn, null, null, autoReplyModeComposables.getListHeader(), 3, null);
                if (value.getKeyword().length() == 0) {
                    // Without a search query, pinned friends are listed apart from the others
                    ArrayList pinned = new ArrayList();
                    for (AppItem friend : friends) {
                        if (friend.isPin) {
                            pinned.add(friend);
                        }
                    }
                    // The pinned header and footer appear only when at least one friend is pinned.
                    // For example, with no pinned friends the list goes straight from the list
                    // header to the others section.
                    if (!pinned.isEmpty()) {
                        LazyListScope.d(LazyColumn, null, null, AutoReplyModeComposables.INSTANCE.getPinnedHeader(), 3, null);
                        int replyMode = mode;
                        HashMap selected = currentSelectFriends;
                        Iterator iterator = pinned.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index only goes negative after int overflow past Integer.MAX_VALUE
                            // rows, and that case throws instead of handing a negative index to
                            // getItemShape.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            AppItem appItem = (AppItem) next;
                            // index counts within the pinned list, not within friends. With three
                            // pinned friends, the rows get indexes 0, 1 and 2, so the first takes
                            // top corners, the middle none and the last bottom corners. The key
                            // passed here matches the one PinnedFriendItem traces with.
                            LazyListScope.d(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-189853861, true, new PinnedFriendItem(appItem, pinned, index, replyMode, selected)), 3, null);
                            index = nextIndex;
                        }
                        LazyListScope.d(LazyColumn, null, null, AutoReplyModeComposables.INSTANCE.getPinnedFooter(), 3, null);
                    }
                    ArrayList unpinned = new ArrayList();
                    for (AppItem friend : friends) {
                        if (!friend.isPin) {
                            unpinned.add(friend);
                        }
                    }
                    // The others section gets a header but no footer, unlike the pinned section.
                    if (!unpinned.isEmpty()) {
                        LazyListScope.d(LazyColumn, null, null, AutoReplyModeComposables.INSTANCE.getOthersHeader(), 3, null);
                        int replyMode = mode;
                        HashMap selected = currentSelectFriends;
                        Iterator iterator = unpinned.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            AppItem appItem = (AppItem) next;
                            // Indexes restart at 0 here, so the unpinned rows form their own
                            // rounded group separate from the pinned one.
                            LazyListScope.d(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-1492817390, true, new UnpinnedFriendItem(appItem, unpinned, index, replyMode, selected)), 3, null);
                            index = nextIndex;
                        }
                    }
                } else if (!friends.isEmpty()) {
                    List results = friends;
                    int replyMode = mode;
                    HashMap selected = currentSelectFriends;
                    int index = 0;
                    for (Object next : results) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        AppItem appItem = (AppItem) next;
                        LazyListScope.d(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(467388516, true, new SearchResultItem(appItem, results, index, replyMode, selected)), 3, null);
                        index = nextIndex;
                    }
                } else {
                    // The empty view appears only when a keyword is set and friends is empty. An
                    // empty keyword with no friends shows just the list header, because both
                    // section checks fail.
                    LazyListScope.d(LazyColumn, null, null, autoReplyModeComposables.getEmptyView(), 3, null);
                }
            }
        }
        // Both edge masks take the same listState and background color as the column. The content
        // lambda is a new FriendListContent each time, capturing the current keyword, friends,
        // mode and selection map.
        LazyDslKt.LazyColumn(ComposeUtilKt.lazyColumnFooterMask$default(ComposeUtilKt.lazyColumnHeaderMask$default(modifierCompanion, listState, ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getBackground(), false, 4, null), listState, ((AppColors) current.consume(ThemeKt.getLocalAppColors())).getBackground(), false, 4, null), listState, PaddingKt.a(Dp.p(spacing)), false, null, null, null, false, new FriendListContent(), current, 384, 248);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        // Done is passed true for enabled, so it can be pressed even when nothing is selected;
        // onSaveClick is adapted to the button's Function0 type through a method reference.
        ButtonKt.PrimaryStandardButton(PaddingKt.k(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.p(spacing), 0.0F, 2, null), StringResources_androidKt.stringResource(R.string.done, current, 0), true, (tk.Function0) onSaveClick::invoke, current, changed >> 9 & 0x1c00 | 0x186, 0);
        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.p(36)), current, 6);
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in ContactView, the registered lambda re-runs the whole view with the captured
        // arguments when Compose needs to recompose it.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final class RestartView extends Lambda implements Function2 {
                public RestartView() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int changedFlags) {
                    AddFriendsScreenKt.SettingAutoReplyModeAddFriendsView(mode, friends, currentSelectFriends, searchMutableState, onSearchFriends, onBackClick, onSaveClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartView());
        }
    }

    /**
     * Forwards unchanged to ContactView; the row item classes call it through this method.
     */
    public static final void access$ContactView(AppItem item, androidx.compose.foundation.shape.RoundedCornerShape shape, boolean isFirst, boolean isLast, boolean enabled, HashMap selectedFriends, Function1 onCheckedChange, Composer composer, int changed) {
        ContactView(item, shape, isFirst, isLast, enabled, selectedFriends, onCheckedChange, composer, changed);
    }

    /**
     * Forwards unchanged to getItemShape; the row item classes call it through this method.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape access$getItemShape(int count, int index) {
        return getItemShape(count, index);
    }

    // Rounds the outer corners of the first and last rows of a group, or all corners of a single row
    public static final androidx.compose.foundation.shape.RoundedCornerShape getItemShape(int count, int index) {
        // A group of one is checked first and gets 16 dp on every corner, so count 1 with index 0
        // never reaches the first-row case. When count is 2 or more, index 0 passes 16, 16, 0, 0
        // as topStart, topEnd, bottomEnd, bottomStart. Index count-1 passes 0, 0, 16, 16. Any
        // other index gets 0 on every corner. For example, count 2 yields a top-rounded row
        // followed by a bottom-rounded row.
        float cornerRadius;
        if (count != 1) {
            float topStart;
            float topEnd;
            float bottomEnd;
            float bottomStart;
            int defaultMask;
            if (index == 0) {
                float radius = 16;
                topStart = Dp.p(radius);
                topEnd = Dp.p(radius);
                bottomEnd = 0.0F;
                bottomStart = 0.0F;
                defaultMask = 12;
                return RoundedCornerShapeKt.e(topStart, topEnd, bottomEnd, bottomStart, defaultMask, null);
            }
            if (index == count - 1) {
                float radius = 16;
                bottomStart = Dp.p(radius);
                bottomEnd = Dp.p(radius);
                topStart = 0.0F;
                topEnd = 0.0F;
                // The last-row case builds the same kind of shape as index 0 with the rounded and
                // square edges swapped.
                defaultMask = 3;
                return RoundedCornerShapeKt.e(topStart, topEnd, bottomEnd, bottomStart, defaultMask, null);
            }
            cornerRadius = 0;
        } else {
            cornerRadius = 16;
        }
        return RoundedCornerShapeKt.c(Dp.p(cornerRadius));
    }
}
