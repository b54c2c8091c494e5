/*
 * Compose UI building blocks for settings screens: a themed bubble container, a lazy list placed
 * inside that bubble, a header with an optional tappable info glyph and an optional subtitle,
 * plain and HTML-parsed text, clickable text rows, an add row, a menu row and a switch row. Every
 * function opens a restart group, folds its arguments into per-parameter change bits in a dirty
 * value, and skips its body when no argument changed. Omitted styles and colors are resolved from
 * the theme locals read through ThemeKt. After the body, each function registers a restart lambda
 * that calls it again with the same arguments. SettingList renders through SettingBubbleContainer,
 * and SettingItemHeader renders through SettingSubTitle and SettingContent.
 */
package ui.setting.util;

import a0.BackgroundKt;
import a0.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import d0.PaddingKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import com.evberia.messagechecker.R;

import a0.ImageKt;

import b2.PainterResources_androidKt;
import b2.StringResources_androidKt;

import c0.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.Alignment;

import d0.Arrangement;
import d0.BoxKt;
import d0.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import d0.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import d0.SpacerKt;
import d0.p0_2;

import e0.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import e0.LazyListStateKt;

import e1.ClipKt;

import androidx.compose.ui.text.AnnotatedString;
import e2.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import gk.Unit;

import hk.z_2;

import i0.RoundedCornerShapeKt;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.ui.graphics.painter.Painter;

import m0.TextKt;

import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppTypography;
import app.theme.IconFontKt;
import app.theme.ThemeKt;

import p2.BaselineShift;
import p2.TextAlign;
import p2.TextOverflow;

import androidx.compose.runtime.Applier;
import q0.ComposablesKt;
import androidx.compose.runtime.Composer;
import q0.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import q0.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.SkippableUpdater;
import q0.Updater;

import q2.Dp;
import q2.TextUnitKt;

import app.ui.text.LinkInfo;
import app.ui.text.TextMatcher;
import app.ui.text.TextViewKt;

import ui.content.EditView;

import tk.Function0;
import tk.Function1;
import tk.Function2;
import tk.Function3;

import u1.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import uk.Intrinsics;
import uk.Lambda;

import w1.ComposeUiNode;

import x0.ComposableLambdaKt;

/**
 * Holds only static composable functions and no fields, so no state is shared between calls. Each
 * function ends with the same three parameters: the Composer, a changed int holding the caller's
 * per-parameter change bits, and a defaults bitmask whose bit n means that parameter n was
 * omitted.
 */
public abstract class SettingShareViewKt {
    /**
     * Emits one box node whose modifier combines the caller's modifier with the theme's bubble
     * shape and bubble background color, then runs content inside it. In changed, bit 0 forces
     * recomposition, bits 1-3 hold the modifier slot and bits 4-6 hold the content slot. Defaults
     * bit 0 means the modifier was omitted, and Modifier.Companion is then used.
     */
    public static final void SettingBubbleContainer(Modifier modifier, Function2 content, Composer composer, int changed,
            int defaults) {
        Intrinsics.i(content, "content");
        // The integer key must stay the same on every pass so the composer can match this call to
        // its stored slots. Both the skip path and the full path reach endRestartGroup below, so
        // the group is always closed.
        Composer restartComposer = composer.startRestartGroup(704550064);
        int modifierBit = defaults & 1;
        int dirty;
        // An omitted modifier is marked static (slot value 0b11, written as 6), so it never counts
        // as changed. Otherwise the slot records changed(modifier) as 4 (different) or 2 (same),
        // unless the caller has already filled the slot.
        if (modifierBit != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // content is compared with changedInstance, which is an identity check, so a caller that
        // passes a new lambda instance on every pass never reaches the skip path.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // Mask 0x5b keeps the force bit and the low two bits of both slots, and 18 means both
        // slots read "same" with no force. Example: an omitted modifier (6) plus unchanged content
        // (16) gives 22, and 22 & 0x5b = 18, so the body is skipped while getSkipping is true.
        // Changed content gives 6 | 32 = 38, and 38 & 0x5b = 2, so the body runs.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is applied only on the composing path, so a skipped pass keeps the
            // result it produced before.
            if (modifierBit != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.I()) {
                ComposerKt.T(704550064, dirty, -1,
                        "com.evberia.messagechecker.ui.setting.util.SettingBubbleContainer (SettingShareView.kt:291)");
            }
            // Reading the shapes and colors through consume subscribes this group to those theme
            // locals, so a theme change invalidates the group. The caller's modifier comes first
            // in the chain, and the bubble shape and bubble background are added after it.
            Modifier outerModifier = BackgroundKt.d(
                    ClipKt.a(SizeKt.h(modifier, 0.0F, 1, null),
                            ((AppShapes) restartComposer.consume(ThemeKt.getLocalAppShapes())).getBubble()),
                    ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getBubbleBackground(), null, 2, null);
            // Four groups open here in a fixed order: replaceable 733328855, replaceable
            // -1323940314, the reusable node and replaceable 2058660585. They close in reverse
            // after content runs. Any edit must keep every start paired with its end, or later
            // slot lookups go out of step.
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy maxMeasurePolicy = BoxKt.h(c1.b_2.a.o(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKey = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap currentLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.x;
            Function0 factoryReference = composeUiNodeCompanion.a();
            Function3 materializer = LayoutKt.b(outerModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.startReusableNode();
            // On the first composition a new layout node is built from the factory. On later
            // passes the existing node is reused and only its properties are refreshed below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factoryReference);
            } else {
                restartComposer.useNode();
            }
            // The measure policy and the current local map are written on every pass. The
            // composite key hash is written only when inserting or when it differs from the
            // remembered value, which avoids redundant node updates.
            Composer nodeUpdater = Updater.a(restartComposer);
            Updater.b(nodeUpdater, maxMeasurePolicy, composeUiNodeCompanion.e());
            Updater.b(nodeUpdater, currentLocalMap, composeUiNodeCompanion.g());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.b();
            if (nodeUpdater.getInserting() || !Intrinsics.d(nodeUpdater.rememberedValue(), compositeKey)) {
                nodeUpdater.updateRememberedValue(compositeKey);
                nodeUpdater.apply(compositeKey, setCompositeKeyHash);
            }
            // The materializer applies outerModifier to the node. It has to run after the node
            // exists and before any child is emitted into it.
            materializer.P(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // content's slot moves from bits 4-6 down to bits 1-3, so the lambda receives its own
            // change state. The children it emits land inside the box node opened above.
            content.P0(restartComposer, dirty >> 3 & 0xe);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        // endRestartGroup returns a scope only when something read in this group can invalidate
        // it. A null result means no restart lambda is needed.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // modifier was reassigned above, so this final copy is what the lambda captures. A
            // restart therefore passes the resolved Modifier.Companion rather than the original
            // argument, and since defaults is passed again that value is replaced anyway.
            Modifier modifierCopy = modifier;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void render(Composer restartedComposer, int ignored) {
                    // changed | 1 sets the force bit in the value handed on, and the same defaults
                    // mask is passed back so omitted parameters are resolved again.
                    SettingShareViewKt.SettingBubbleContainer(modifierCopy, content, restartedComposer,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Renders text after passing it through TextViewKt.parseHtml, applying the modifier, style and
     * color. Slots: modifier in bits 1-3, text in bits 4-6, textStyle in bits 7-9, textColor in
     * bits 10-12. Defaults bit 4 takes the theme's content typography and bit 8 takes the theme's
     * secondary text color.
     */
    public static final void SettingContent(Modifier modifier, String text, TextStyle textStyle, long textColor,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.i(text, "text");
        Composer restartComposer = composer.startRestartGroup(-1037378916);
        int modifierBit = defaults & 1;
        Modifier resolvedModifier;
        if (modifierBit != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        TextStyle resolvedTextStyle;
        // A caller-filled slot is left untouched. A defaulted style is marked 128 (same) without
        // comparing, because its real value is only known after the theme is read in the defaults
        // group below.
        if ((changed & 0x380) == 0) {
            int styleFlag;
            if ((defaults & 4) == 0) {
                resolvedTextStyle = textStyle;
                if (restartComposer.changed(textStyle)) {
                    styleFlag = 256;
                } else {
                    styleFlag = 128;
                }
            } else {
                resolvedTextStyle = textStyle;
                styleFlag = 128;
            }
            dirty |= styleFlag;
        } else {
            resolvedTextStyle = textStyle;
        }
        if ((changed & 0x1c00) == 0) {
            int colorFlag;
            // The color is compared only when the caller supplied it. A defaulted color is also
            // recorded as 1024 (same) for the same reason as the style.
            if ((defaults & 8) == 0 && restartComposer.changed(textColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        // Mask 0x16db covers the force bit and four slots, and 1170 is "same" (0b01) in each slot:
        // 2 + 16 + 128 + 1024. Any slot marked different (4, 32, 256 or 2048) breaks the equality,
        // and the body runs.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The defaults group lets a forced restart with still-valid defaults skip theme
            // resolution. The restart lambda already carries the resolved style and color, and the
            // slots of defaulted parameters are cleared to "uncertain" so callees compare them
            // themselves.
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Runs on first composition, on a normal call, or when the composer reports the
                // stored defaults as invalid. Each omitted value is read from the theme here, and
                // its slot is cleared because it no longer reflects the argument the caller
                // passed.
                if (modifierBit != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    resolvedTextStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getContent();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    textColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getSecondaryText();
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.I()) {
                ComposerKt.T(-1037378916, dirty, -1,
                        "com.evberia.messagechecker.ui.setting.util.SettingContent (SettingShareView.kt:391)");
            }
            // Slots are shifted into the positions the callee expects. text goes from bits 4-6 to
            // bits 1-3 for parseHtml. The modifier goes from bits 1-3 to bits 4-6 (dirty << 3).
            // The color goes from bits 10-12 to bits 7-9 (>> 3 & 0x380). The style goes from bits
            // 7-9 to bits 22-24 of the second flags int (<< 15 & 0x1c00000), matching its
            // eighteenth parameter position.
            int shiftedDirty = dirty >> 3;
            TextKt.c(TextViewKt.parseHtml(text, null, restartComposer, shiftedDirty & 0xe, 1), resolvedModifier,
                    textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, resolvedTextStyle,
                    restartComposer, dirty << 3 & 0x70 | shiftedDirty & 0x380, dirty << 15 & 0x1c00000, 131064);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The captured copies hold the resolved values, so a restart that skips the defaults
            // group reuses exactly what this pass drew.
            Modifier modifierCopy = resolvedModifier;
            TextStyle textStyleCopy = resolvedTextStyle;
            long textColorCopy = textColor;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void render(Composer restartedComposer, int ignored) {
                    SettingShareViewKt.SettingContent(modifierCopy, text, textStyleCopy, textColorCopy,
                            restartedComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Renders an optional title row followed by an optional subtitle. The row is emitted only for
     * a non-empty title. Without onInfoClick it is a plain SettingSubTitle. With onInfoClick the
     * title gets an appended info glyph, and only the glyph's annotated range triggers the
     * callback. Defaults bit 4 nulls subtitle and bit 8 nulls onInfoClick, so defaults 12 yields
     * the title alone.
     */
    public static final void SettingItemHeader(Modifier modifier, String title, String subtitle, Function0 onInfoClick,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.i(title, "title");
        Composer restartComposer = composer.startRestartGroup(530633025);
        int modifierBit = defaults & 1;
        Modifier resolvedModifier;
        if (modifierBit != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        // When subtitle is omitted its slot is marked static (0x180). The real default, null, is
        // only assigned after the skip test, because it is a constant and needs no defaults group.
        int subtitleBit = defaults & 4;
        String optionalSubtitle;
        if (subtitleBit != 0) {
            dirty |= 0x180;
            optionalSubtitle = subtitle;
        } else if ((changed & 0x380) == 0) {
            optionalSubtitle = subtitle;
            dirty |= restartComposer.changed(subtitle) ? 256 : 128;
        } else {
            optionalSubtitle = subtitle;
        }
        int infoClickBit = defaults & 8;
        Function0 infoClickAction;
        // onInfoClick is compared by identity. Omitting it marks the slot static (0xc00), so it
        // cannot stop the header from skipping.
        if (infoClickBit != 0) {
            dirty |= 0xc00;
            infoClickAction = onInfoClick;
        } else if ((changed & 0x1c00) == 0) {
            infoClickAction = onInfoClick;
            dirty |= restartComposer.changedInstance(onInfoClick) ? 2048 : 1024;
        } else {
            infoClickAction = onInfoClick;
        }
        // Same four-slot skip test as in SettingContent. All of modifier, title, subtitle and
        // onInfoClick must read "same" and the force bit must be clear.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierBit != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // Omitted values become null here. Because the restart lambda passes defaults again,
            // they become null again on every restart.
            if (subtitleBit != 0) {
                optionalSubtitle = null;
            }
            if (infoClickBit != 0) {
                infoClickAction = null;
            }
            if (ComposerKt.I()) {
                ComposerKt.T(530633025, dirty, -1,
                        "com.evberia.messagechecker.ui.setting.util.SettingItemHeader (SettingShareView.kt:57)");
            }
            // Group 21989842 encloses the optional row. An empty title leaves the group empty, so
            // the subtitle's groups keep the same position whether or not the row exists.
            restartComposer.startReplaceableGroup(21989842);
            if (title.length() > 0) {
                Alignment.Vertical rowVerticalAlignment = c1.b_2.a.i();
                // rowFlags keeps the modifier slot and marks slot 2 (the vertical alignment
                // argument) static. Shifting right by 3 turns 0x180 into 0x30 for the measure
                // policy, while the modifier bits fall below the 0xe mask and drop out.
                int rowFlags = dirty & 0xe | 0x180;
                restartComposer.startReplaceableGroup(693286680);
                androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = Arrangement.a.g();
                int shiftedRowFlags = rowFlags >> 3;
                MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, rowVerticalAlignment, restartComposer,
                        shiftedRowFlags & 0x70 | shiftedRowFlags & 0xe);
                restartComposer.startReplaceableGroup(-1323940314);
                int compositeKey = ComposablesKt.a(restartComposer, 0);
                CompositionLocalMap currentLocalMap = restartComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.x;
                Function0 factoryReference = composeUiNodeCompanion.a();
                Function3 materializer = LayoutKt.b(resolvedModifier);
                // Worked value: rowFlags << 3 & 0x70 moves the modifier bits to 4-6, << 9 lifts
                // them to 13-15, and & 0x1c00 removes them, leaving 6. The materializer then
                // receives 6 >> 3 & 0x70 = 0.
                int materializerFlags = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.c();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(factoryReference);
                } else {
                    restartComposer.useNode();
                }
                Composer nodeUpdater = Updater.a(restartComposer);
                Updater.b(nodeUpdater, measurePolicy, composeUiNodeCompanion.e());
                Updater.b(nodeUpdater, currentLocalMap, composeUiNodeCompanion.g());
                Function2 setCompositeKeyHash = composeUiNodeCompanion.b();
                if (nodeUpdater.getInserting() || !Intrinsics.d(nodeUpdater.rememberedValue(), compositeKey)) {
                    nodeUpdater.updateRememberedValue(compositeKey);
                    nodeUpdater.apply(compositeKey, setCompositeKeyHash);
                }
                materializer.P(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer,
                        materializerFlags >> 3 & 0x70);
                restartComposer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // The two branches use different group keys (1119469991 and 1119470080). Switching
                // between plain and linked titles therefore replaces the stored slots instead of
                // reusing ones laid out for the other branch.
                if (infoClickAction == null) {
                    restartComposer.startReplaceableGroup(1119469991);
                    // Flags dirty & 0x70 | 6 keep title in slot 1, which matches SettingSubTitle's
                    // second parameter, and mark the constant Modifier.Companion static. Defaults
                    // 12 leave style and color to SettingSubTitle's theme defaults.
                    SettingSubTitle(Modifier.Companion, title, null, 0L, restartComposer, dirty & 0x70 | 6, 12);
                    restartComposer.endReplaceableGroup();
                } else {
                    restartComposer.startReplaceableGroup(1119470080);
                    // The info icon glyph is appended to the title and made clickable through an annotation.
                    String infoSuffix = " " + StringResources_androidKt.a(R.string.icon_info, restartComposer, 0) + " ";
                    String titleWithInfo = title + infoSuffix;
                    // infoLink's start and end, found by matching infoSuffix inside titleWithInfo,
                    // bound both the glyph styling and the clickable annotation. Because the
                    // suffix is appended last, the match lies after the title text.
                    LinkInfo infoLink = (LinkInfo) z_2.e0(TextMatcher.Companion.findAll(titleWithInfo, infoSuffix));
                    // Group 1119470310 encloses the building of the annotated title, which is
                    // rebuilt on every pass rather than remembered.
                    restartComposer.startReplaceableGroup(1119470310);
                    AnnotatedString.Builder infoBuilder = new AnnotatedString.Builder();
                    infoBuilder.append(titleWithInfo);
                    FontFamily iconFontFamily = IconFontKt.getIconFont();
                    long iconFontSize = TextUnitKt.c(20);
                    // The span over the link range uses the theme highlight color, the icon font,
                    // a size built from 20 and a baseline shift built from -0.2. Text outside that
                    // range keeps the title style passed to ClickableText.
                    long iconColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getHighlight();
                    float iconBaselineShift = BaselineShift.c(-0.2F);
                    infoBuilder.addStyle(SpanStyle.create(iconColor, iconFontSize, null, null, null, iconFontFamily, null, 0L,
                            BaselineShift.b(iconBaselineShift), null, null, 0L, null, null, null, null, 65244, null),
                            infoLink.getStart(), infoLink.getEnd());
                    // The "info" tag carries infoLink's url over the same range as the styling. It
                    // is the only annotation the builder adds, so any annotation found at a tapped
                    // offset comes from the glyph.
                    infoBuilder.addStringAnnotation("info", infoLink.getUrl(), infoLink.getStart(), infoLink.getEnd());
                    AnnotatedString annotatedTitle = infoBuilder.toAnnotatedString();
                    restartComposer.endReplaceableGroup();
                    int startAlign = TextAlign.b.f();
                    TextStyle titleStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getBody();
                    long titleColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getPrimaryText();
                    androidx.compose.ui.text.style.TextAlign textAlign = TextAlign.g(startAlign);
                    restartComposer.startReplaceableGroup(511388516);
                    // The click callback is remembered under key 511388516 and rebuilt when either
                    // the annotated title or the click action changes, so it always tests the
                    // current title's ranges and calls the current action.
                    boolean changedTextOrClick = restartComposer.changed(annotatedTitle) | restartComposer.changed(infoClickAction);
                    Object textClickCallback = restartComposer.rememberedValue();
                    if (changedTextOrClick || textClickCallback == Composer.Companion.getEmpty()) {
                        Function0 infoClickCopy = infoClickAction;
                        final class InfoClickLambda extends Lambda implements Function1 {
                            public InfoClickLambda() {
                                super(1);
                            }

                            @Override
                            public Object S(Object obj) {
                                onTextClick(((Number) obj).intValue());
                                return Unit.a;
                            }

                            /**
                             * getStringAnnotations(offset, offset) returns the annotations whose
                             * range covers the tapped offset. infoClickCopy runs only when that
                             * lookup yields an entry, so taps on the plain title text do not reach
                             * it.
                             */
                            public final void onTextClick(int offset) {
                                if ((AnnotatedString.Range) z_2.g0(annotatedTitle.getStringAnnotations(offset, offset)) != null) {
                                    infoClickCopy.D();
                                }
                            }
                        }
                        textClickCallback = new InfoClickLambda();
                        restartComposer.updateRememberedValue(textClickCallback);
                    }
                    restartComposer.endReplaceableGroup();
                    // The linked title uses the theme body typography and primary text color with
                    // start alignment. Its changed flags are 0, so the callee treats every
                    // argument as uncertain and compares each one itself.
                    TextViewKt.ClickableText(annotatedTitle, null, titleColor, textAlign, 0, 0, null, titleStyle,
                            (Function1) textClickCallback, null, restartComposer, 0, 626);
                    restartComposer.endReplaceableGroup();
                }
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            restartComposer.endReplaceableGroup();
            // Group 21991659 holds the spacer of 12, which is added only when a title row precedes
            // the subtitle. A header with only a subtitle starts directly with the content text.
            if (optionalSubtitle != null) {
                restartComposer.startReplaceableGroup(21991659);
                if (title.length() > 0) {
                    SpacerKt.a(SizeKt.i(Modifier.Companion, Dp.p(12)), restartComposer, 6);
                }
                restartComposer.endReplaceableGroup();
                // The same resolvedModifier is applied to both the title row and the subtitle.
                // Only the modifier slot is forwarded (dirty & 0xe), and defaults 12 give the
                // subtitle the theme's content typography and secondary color.
                SettingContent(resolvedModifier, optionalSubtitle, null, 0L, restartComposer, dirty & 0xe, 12);
            }
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier modifierCopy = resolvedModifier;
            // These are the values after null defaults were applied. Passing them back together
            // with the same defaults mask reproduces this pass on restart.
            String subtitleCopy = optionalSubtitle;
            Function0 infoClickCopy = infoClickAction;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void render(Composer restartedComposer, int ignored) {
                    SettingShareViewKt.SettingItemHeader(modifierCopy, title, subtitleCopy, infoClickCopy,
                            restartedComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Places a lazy column inside SettingBubbleContainer. content receives the LazyListScope and
     * emits the rows. Slots: modifier in bits 1-3, content in bits 4-6, where content is compared
     * by identity. Defaults bit 0 substitutes Modifier.Companion.
     */
    public static final void SettingList(Modifier modifier, Function1 content, Composer composer, int changed,
            int defaults) {
        Intrinsics.i(content, "content");
        Composer restartComposer = composer.startRestartGroup(-1071956476);
        int modifierBit = defaults & 1;
        int dirty;
        if (modifierBit != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // Same two-slot skip test as in SettingBubbleContainer, with mask 0x5b and target 18.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierBit != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.I()) {
                ComposerKt.T(-1071956476, dirty, -1,
                        "com.evberia.messagechecker.ui.setting.util.SettingList (SettingShareView.kt:406)");
            }
            int listDirty = dirty;
            final class ListContentLambda extends Lambda implements Function2 {
                public ListContentLambda() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void render(Composer listComposer, int listChanged) {
                    // Mask 0xb checks the force bit and the lambda's own slot. A value of 2 means
                    // unchanged with no force, so the list content is skipped while the composer
                    // allows skipping.
                    if ((listChanged & 0xb) == 2 && listComposer.getSkipping()) {
                        listComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.T(-252628367, listChanged, -1,
                                    "com.evberia.messagechecker.ui.setting.util.SettingList.<anonymous> (SettingShareView.kt:407)");
                        }
                        LazyListState lazyListState = LazyListStateKt.a(0, 0, listComposer, 0, 3);
                        Function1 itemsContent = content;
                        // The wrapper is remembered under key 1157296644 and rebuilt only when
                        // changed(itemsContent) reports a difference. Otherwise the same function
                        // instance is handed to the list each pass.
                        listComposer.startReplaceableGroup(1157296644);
                        boolean changedContent = listComposer.changed(itemsContent);
                        Object lazyColumnContent = listComposer.rememberedValue();
                        if (changedContent || lazyColumnContent == Composer.Companion.getEmpty()) {
                            final class LazyColumnContent extends Lambda implements Function1 {
                                private final Function1 items;

                                public LazyColumnContent(Function1 items) {
                                    super(1);
                                    this.items = items;
                                }

                                @Override
                                public Object S(Object obj) {
                                    emitItems((LazyListScope) obj);
                                    return Unit.a;
                                }

                                /**
                                 * Forwards the scope unchanged to the caller's content, so every
                                 * item the caller declares is added to this list.
                                 */
                                public final void emitItems(LazyListScope lazyListScope) {
                                    Intrinsics.i(lazyListScope, "$this$LazyColumn");
                                    items.S(lazyListScope);
                                }
                            }
                            // The new wrapper is stored in the slot that rememberedValue read.
                            // Without updateRememberedValue the empty marker would stay there, and
                            // the wrapper would be rebuilt on every pass.
                            lazyColumnContent = new LazyColumnContent(itemsContent);
                            listComposer.updateRememberedValue(lazyColumnContent);
                        }
                        listComposer.endReplaceableGroup();
                        // The remembered wrapper and the list state obtained above are handed to
                        // LazyDslKt with flags 0, so the callee makes its own comparisons.
                        LazyDslKt.a(null, lazyListState, null, false, null, null, null, false,
                                (Function1) lazyColumnContent, listComposer, 0, 253);
                        if (ComposerKt.I()) {
                            ComposerKt.S();
                        }
                    }
                }
            }
            // The modifier slot is forwarded and 0x30 marks the content slot static. The
            // container's skip test therefore depends only on the modifier and the force bit,
            // while the wrapped lambda is registered under group key -252628367.
            SettingBubbleContainer(modifier,
                    ComposableLambdaKt.b(restartComposer, -252628367, true, new ListContentLambda()), restartComposer,
                    dirty & 0xe | 0x30, 0);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        // The restart lambda passes the original content and the resolved modifier. Omitted
        // modifiers resolve to Modifier.Companion again because defaults is reused.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier modifierCopy = modifier;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void render(Composer restartedComposer, int ignored) {
                    SettingShareViewKt.SettingList(modifierCopy, content, restartedComposer,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Renders title as plain text, without parseHtml. Slots and defaults follow SettingContent,
     * but an omitted style takes the theme body typography and an omitted color takes the primary
     * text color. SettingItemHeader uses it for titles that have no info link.
     */
    public static final void SettingSubTitle(Modifier modifier, String title, TextStyle textStyle, long textColor,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.i(title, "title");
        Composer restartComposer = composer.startRestartGroup(1646635295);
        int modifierBit = defaults & 1;
        Modifier resolvedModifier;
        if (modifierBit != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        TextStyle resolvedTextStyle;
        if ((changed & 0x380) == 0) {
            int styleFlag;
            if ((defaults & 4) == 0) {
                resolvedTextStyle = textStyle;
                if (restartComposer.changed(textStyle)) {
                    styleFlag = 256;
                } else {
                    styleFlag = 128;
                }
            } else {
                resolvedTextStyle = textStyle;
                styleFlag = 128;
            }
            dirty |= styleFlag;
        } else {
            resolvedTextStyle = textStyle;
        }
        if ((changed & 0x1c00) == 0) {
            int colorFlag;
            if ((defaults & 8) == 0 && restartComposer.changed(textColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        // Four slots must all read "same" (1170) under mask 0x16db, with the force bit clear,
        // before the body is skipped.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a forced restart with valid defaults the theme is not read again. The captured
            // style and color from the previous pass are used, and only the slots of defaulted
            // parameters are cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierBit != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    resolvedTextStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getBody();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    textColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getPrimaryText();
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.I()) {
                ComposerKt.T(1646635295, dirty, -1,
                        "com.evberia.messagechecker.ui.setting.util.SettingSubTitle (SettingShareView.kt:376)");
            }
            // title moves from slot 1 to slot 0, the modifier moves from slot 0 to slot 1, and the
            // color moves from bits 10-12 to bits 7-9. The style moves from bits 7-9 into bits
            // 19-21 of the second int (<< 12 & 0x380000), the slot of the callee's seventeenth
            // parameter.
            int shiftedDirty = dirty >> 3;
            TextKt.b(title, resolvedModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    resolvedTextStyle, restartComposer, shiftedDirty & 0xe | dirty << 3 & 0x70 | shiftedDirty & 0x380,
                    dirty << 12 & 0x380000, 65528);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier modifierCopy = resolvedModifier;
            TextStyle textStyleCopy = resolvedTextStyle;
            long textColorCopy = textColor;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void render(Composer restartedComposer, int ignored) {
                    SettingShareViewKt.SettingSubTitle(modifierCopy, title, textStyleCopy, textColorCopy,
                            restartedComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Renders a clickable column of two texts, text above message, both in the same textStyle.
     * Slots: modifier 1-3, text 4-6, message 7-9, textStyle 10-12, textColor 13-15, messageColor
     * 16-18, onItemClick 19-21. Defaults bits 8, 16 and 32 take the body typography, the primary
     * color and the secondary color from the theme.
     */
    public static final void SettingTextAndMessageItem(Modifier modifier, String text, String message,
            TextStyle textStyle, long textColor, long messageColor, Function0 onItemClick, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.i(text, "text");
        Intrinsics.i(message, "message");
        Intrinsics.i(onItemClick, "onItemClick");
        Composer restartComposer = composer.startRestartGroup(1969166519);
        int modifierBit = defaults & 1;
        Modifier resolvedModifier;
        if (modifierBit != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        // message has no theme default, so the defaults bit only marks the slot static (0x180) and
        // the caller's argument is used as given.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(message) ? 256 : 128;
        }
        TextStyle resolvedTextStyle;
        if ((changed & 0x1c00) == 0) {
            int styleFlag;
            if ((defaults & 8) == 0) {
                resolvedTextStyle = textStyle;
                if (restartComposer.changed(textStyle)) {
                    styleFlag = 2048;
                } else {
                    styleFlag = 1024;
                }
            } else {
                resolvedTextStyle = textStyle;
                styleFlag = 1024;
            }
            dirty |= styleFlag;
        } else {
            resolvedTextStyle = textStyle;
        }
        if ((0xe000 & changed) == 0) {
            int textColorFlag;
            if ((defaults & 0x10) == 0 && restartComposer.changed(textColor)) {
                textColorFlag = 16384;
            } else {
                textColorFlag = 8192;
            }
            dirty |= textColorFlag;
        }
        if ((0x70000 & changed) == 0) {
            int messageColorFlag;
            if ((defaults & 0x20) == 0 && restartComposer.changed(messageColor)) {
                messageColorFlag = 131072;
            } else {
                messageColorFlag = 65536;
            }
            dirty |= messageColorFlag;
        }
        int clickFlag;
        // An omitted onItemClick is marked static with 1572864 (0x180000 = 0b11 in slot 6).
        // Otherwise the slot records an identity comparison as 1048576 (different) or 524288
        // (same).
        if ((defaults & 0x40) != 0) {
            clickFlag = 1572864;
            dirty |= clickFlag;
        } else if ((changed & 0x380000) == 0) {
            clickFlag = restartComposer.changedInstance(onItemClick) ? 1048576 : 524288;
            dirty |= clickFlag;
        }
        // Seven slots must read "same": 599186 is 0x92492, which sets the low bit of each slot
        // from bit 1 up to bit 19, and the mask 0x2db6db keeps the force bit and the two low bits
        // of every slot.
        if ((0x2db6db & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                // Only the three theme-backed parameters have their slots cleared. The modifier,
                // text, message and click slots keep the bits set above.
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                if (modifierBit != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    resolvedTextStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getBody();
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    textColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getPrimaryText();
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    messageColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getSecondaryText();
                    dirty &= ~0x70000;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.I()) {
                ComposerKt.T(1969166519, dirty, -1,
                        "com.evberia.messagechecker.ui.setting.util.SettingTextAndMessageItem (SettingShareView.kt:331)");
            }
            // resolvedModifier is extended by SizeKt first, then by the click wrapper, then by
            // PaddingKt with 20 and 12. With the padding applied last in the chain, the clickable
            // area includes the padded region.
            Modifier fullWidthModifier = SizeKt.h(resolvedModifier, 0.0F, 1, null);
            restartComposer.startReplaceableGroup(1157296644);
            // The click wrapper is remembered under key 1157296644 and rebuilt when
            // changed(onItemClick) reports a difference. It only delegates to onItemClick, so each
            // tap calls whatever action the latest rebuild captured.
            boolean changedClickAction = restartComposer.changed(onItemClick);
            Object clickCallback = restartComposer.rememberedValue();
            if (changedClickAction || clickCallback == Composer.Companion.getEmpty()) {
                final class ClickLambda extends Lambda implements Function0 {
                    public ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        onClick();
                        return Unit.a;
                    }

                    public final void onClick() {
                        onItemClick.D();
                    }
                }
                clickCallback = new ClickLambda();
                restartComposer.updateRememberedValue(clickCallback);
            }
            restartComposer.endReplaceableGroup();
            Modifier clickableModifier = ClickableKt.e(fullWidthModifier, false, null, null, (Function0) clickCallback,
                    7, null);
            float verticalPadding = Dp.p(12);
            Modifier paddedModifier = PaddingKt.j(clickableModifier, Dp.p(20), verticalPadding);
            restartComposer.startReplaceableGroup(-483455358);
            // The column's measure policy comes from ColumnKt with flags 0. The node then goes
            // through the same insert-or-reuse and updater sequence as the box in
            // SettingBubbleContainer.
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), c1.b_2.a.k(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap currentLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.x;
            Function0 factoryReference = composeUiNodeCompanion.a();
            Function3 materializer = LayoutKt.b(paddedModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factoryReference);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = Updater.a(restartComposer);
            Updater.b(nodeUpdater, measurePolicy, composeUiNodeCompanion.e());
            Updater.b(nodeUpdater, currentLocalMap, composeUiNodeCompanion.g());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.b();
            if (nodeUpdater.getInserting() || !Intrinsics.d(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.P(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // For the first text, text moves from bits 4-6 to 1-3 and textColor moves from bits
            // 13-15 to 7-9 (>> 6 & 0x380). styleFlags lifts textStyle from bits 10-12 to 19-21 of
            // the second int, the slot of the callee's seventeenth parameter.
            int shiftedDirty = dirty >> 6;
            int styleFlags = dirty << 9 & 0x380000;
            TextKt.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    resolvedTextStyle, restartComposer, dirty >> 3 & 0xe | shiftedDirty & 0x380, styleFlags, 65530);
            // message is cut at 2 lines using the overflow value from TextOverflow. Its slot moves
            // from bits 7-9 to 1-3, and messageColor moves from bits 16-18 to 7-9 (>> 9 & 0x380).
            // The added 0xc30 marks the constant overflow and line-count arguments static.
            TextKt.b(message, null, messageColor, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false,
                    2, 0, null, resolvedTextStyle, restartComposer, shiftedDirty & 0xe | dirty >> 9 & 0x380,
                    styleFlags | 0xc30, 55290);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The captured values already include any theme defaults, so a forced restart that
            // skips the defaults group redraws with the same style and colors.
            Modifier modifierCopy = resolvedModifier;
            TextStyle textStyleCopy = resolvedTextStyle;
            long textColorCopy = textColor;
            long messageColorCopy = messageColor;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void render(Composer restartedComposer, int ignored) {
                    SettingShareViewKt.SettingTextAndMessageItem(modifierCopy, text, message, textStyleCopy,
                            textColorCopy, messageColorCopy, onItemClick, restartedComposer,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Renders text in a full-width, clickable row padded by 20. Slots: modifier 1-3, text 4-6,
     * textStyle 7-9, textColor 10-12, onItemClick 13-15. Omitted style and color fall back to the
     * theme body typography and primary text color.
     */
    public static final void SettingTextItem(Modifier modifier, String text, TextStyle textStyle, long textColor,
            Function0 onItemClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.i(text, "text");
        Intrinsics.i(onItemClick, "onItemClick");
        Composer restartComposer = composer.startRestartGroup(-1434547757);
        int modifierBit = defaults & 1;
        Modifier resolvedModifier;
        if (modifierBit != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        TextStyle resolvedTextStyle;
        if ((changed & 0x380) == 0) {
            int styleFlag;
            if ((defaults & 4) == 0) {
                resolvedTextStyle = textStyle;
                if (restartComposer.changed(textStyle)) {
                    styleFlag = 256;
                } else {
                    styleFlag = 128;
                }
            } else {
                resolvedTextStyle = textStyle;
                styleFlag = 128;
            }
            dirty |= styleFlag;
        } else {
            resolvedTextStyle = textStyle;
        }
        if ((changed & 0x1c00) == 0) {
            int colorFlag;
            if ((defaults & 8) == 0 && restartComposer.changed(textColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        // onItemClick is compared by identity. Omission marks it static (0x6000), so the row can
        // still skip when only that argument was left out.
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onItemClick) ? 16384 : 8192;
        }
        // Mask 0xb6db covers five slots, and 9362 (0x2492) is "same" in each of them. Example: all
        // five same gives 2 + 16 + 128 + 1024 + 8192 = 9362, so the body is skipped.
        if ((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                resolvedModifier = modifierBit != 0 ? Modifier.Companion : resolvedModifier;
                if ((defaults & 4) != 0) {
                    resolvedTextStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getBody();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    textColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getPrimaryText();
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.I()) {
                ComposerKt.T(-1434547757, dirty, -1,
                        "com.evberia.messagechecker.ui.setting.util.SettingTextItem (SettingShareView.kt:306)");
            }
            // The vertical alignment is read once and passed to RowKt with flags 48 (0x30), which
            // marks that argument static.
            Alignment.Vertical verticalAlignment = c1.b_2.a.i();
            Modifier fullWidthModifier = SizeKt.h(resolvedModifier, 0.0F, 1, null);
            restartComposer.startReplaceableGroup(1157296644);
            boolean changedClickAction = restartComposer.changed(onItemClick);
            Object clickCallback = restartComposer.rememberedValue();
            if (changedClickAction || clickCallback == Composer.Companion.getEmpty()) {
                final class ClickLambda extends Lambda implements Function0 {
                    public ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        onClick();
                        return Unit.a;
                    }

                    public final void onClick() {
                        onItemClick.D();
                    }
                }
                clickCallback = new ClickLambda();
                restartComposer.updateRememberedValue(clickCallback);
            }
            restartComposer.endReplaceableGroup();
            // The click wrapper comes before PaddingKt in the chain, so the padding of 20 sits
            // inside the clickable area.
            Modifier paddedModifier = PaddingKt.i(ClickableKt.e(fullWidthModifier, false, null, null,
                    (Function0) clickCallback, 7, null), Dp.p(20));
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.a.g(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap currentLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.x;
            Function0 factoryReference = composeUiNodeCompanion.a();
            Function3 materializer = LayoutKt.b(paddedModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factoryReference);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = Updater.a(restartComposer);
            Updater.b(nodeUpdater, measurePolicy, composeUiNodeCompanion.e());
            Updater.b(nodeUpdater, currentLocalMap, composeUiNodeCompanion.g());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.b();
            if (nodeUpdater.getInserting() || !Intrinsics.d(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.P(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // text moves from bits 4-6 to 1-3 and textColor from bits 10-12 to 7-9 through the
            // same shifted value. textStyle moves from bits 7-9 to 19-21 of the second int.
            int shiftedDirty = dirty >> 3;
            TextKt.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    resolvedTextStyle, restartComposer, shiftedDirty & 0xe | shiftedDirty & 0x380,
                    dirty << 12 & 0x380000, 65530);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier modifierCopy = resolvedModifier;
            TextStyle textStyleCopy = resolvedTextStyle;
            long textColorCopy = textColor;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void render(Composer restartedComposer, int ignored) {
                    SettingShareViewKt.SettingTextItem(modifierCopy, text, textStyleCopy, textColorCopy, onItemClick,
                            restartedComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Renders a clickable row with a spacer of 20, the add glyph from R.string.icon_add drawn by
     * TextViewKt.IconText at a size built from 24, a spacer of 12, and text. Glyph and text share
     * textColor, which defaults to the theme highlight. Slots: modifier 1-3, text 4-6, onItemClick
     * 7-9, textColor 10-12.
     */
    public static final void TextAdd(Modifier modifier, String text, Function0 onItemClick, long textColor,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.i(text, "text");
        Intrinsics.i(onItemClick, "onItemClick");
        Composer restartComposer = composer.startRestartGroup(1059610815);
        int modifierBit = defaults & 1;
        Modifier resolvedModifier;
        if (modifierBit != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        // onItemClick sits in slot 2 here, unlike the other rows where the click argument comes
        // last. Omitting it marks that slot static (0x180).
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(onItemClick) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            int colorFlag;
            if ((defaults & 8) == 0 && restartComposer.changed(textColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // textColor is the only parameter with a theme-backed default, so it is the only slot
            // cleared when the defaults group is skipped.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                resolvedModifier = modifierBit != 0 ? Modifier.Companion : resolvedModifier;
                if ((defaults & 8) != 0) {
                    textColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getHighlight();
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.I()) {
                ComposerKt.T(1059610815, dirty, -1,
                        "com.evberia.messagechecker.ui.setting.util.TextAdd (SettingShareView.kt:188)");
            }
            restartComposer.startReplaceableGroup(1157296644);
            boolean changedClickAction = restartComposer.changed(onItemClick);
            Object clickCallback = restartComposer.rememberedValue();
            if (changedClickAction || clickCallback == Composer.Companion.getEmpty()) {
                final class ClickLambda extends Lambda implements Function0 {
                    public ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        onClick();
                        return Unit.a;
                    }

                    public final void onClick() {
                        onItemClick.D();
                    }
                }
                clickCallback = new ClickLambda();
                restartComposer.updateRememberedValue(clickCallback);
            }
            restartComposer.endReplaceableGroup();
            // No padding wraps the row. The click wrapper is applied directly to resolvedModifier,
            // and the spacing comes from the children inside.
            Modifier clickableModifier = ClickableKt.e(resolvedModifier, false, null, null, (Function0) clickCallback,
                    7, null);
            Alignment.Vertical verticalAlignment = c1.b_2.a.i();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.a.g(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap currentLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.x;
            Function0 factoryReference = composeUiNodeCompanion.a();
            Function3 materializer = LayoutKt.b(clickableModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factoryReference);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = Updater.a(restartComposer);
            Updater.b(nodeUpdater, measurePolicy, composeUiNodeCompanion.e());
            Updater.b(nodeUpdater, currentLocalMap, composeUiNodeCompanion.g());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.b();
            if (nodeUpdater.getInserting() || !Intrinsics.d(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.P(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.a(SizeKt.o(modifierCompanion, Dp.p(20)), restartComposer, 6);
            // The glyph gets its own padding of 18 from PaddingKt, and that padding determines the
            // row's height.
            Modifier iconModifier = PaddingKt.k(modifierCompanion, 0.0F, Dp.p(18), 1, null);
            String addIcon = StringResources_androidKt.a(R.string.icon_add, restartComposer, 0);
            long iconFontSize = TextUnitKt.c(24);
            // colorFlags moves textColor from bits 10-12 to bits 7-9, and both calls below use it.
            // In 0xc06, the 6 marks the constant glyph modifier static and the 0xc00 marks the
            // constant size static.
            int shiftedDirty = dirty >> 3;
            int colorFlags = shiftedDirty & 0x380;
            TextViewKt.IconText(iconModifier, addIcon, textColor, iconFontSize, null, null, null, restartComposer,
                    colorFlags | 0xc06, 112);
            SpacerKt.a(SizeKt.o(modifierCompanion, Dp.p(12)), restartComposer, 6);
            // The text's style is always the theme body typography, because this function takes no
            // style parameter. Only text (bits 4-6 moved to 1-3) and color are forwarded.
            TextKt.b(text, p0_2.b(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null), textColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getBody(), restartComposer,
                    shiftedDirty & 0xe | colorFlags, 0, 65528);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier modifierCopy = resolvedModifier;
            long textColorCopy = textColor;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void render(Composer restartedComposer, int ignored) {
                    SettingShareViewKt.TextAdd(modifierCopy, text, onItemClick, textColorCopy, restartedComposer,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Renders a row with edge spacers of 20, the text cut to one line with padding 0, 19, 12, 19,
     * and EditView, which receives onClick. Slots: modifier 1-3, text 4-6, textColor 7-9, onClick
     * 10-12. Defaults bit 4 takes the theme primary text color.
     */
    public static final void TextMenu(Modifier modifier, String text, long textColor, Function1 onClick,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.i(text, "text");
        Intrinsics.i(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-1529686188);
        int modifierBit = defaults & 1;
        Modifier resolvedModifier;
        if (modifierBit != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            int colorFlag;
            if ((defaults & 4) == 0 && restartComposer.changed(textColor)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        // onClick is compared by identity. Omitting it marks slot 3 static with 0xc00.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                resolvedModifier = modifierBit != 0 ? Modifier.Companion : resolvedModifier;
                if ((defaults & 4) != 0) {
                    textColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getPrimaryText();
                    dirty &= ~0x380;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.I()) {
                ComposerKt.T(-1529686188, dirty, -1,
                        "com.evberia.messagechecker.ui.setting.util.TextMenu (SettingShareView.kt:216)");
            }
            Alignment.Vertical verticalAlignment = c1.b_2.a.i();
            // The same flag arithmetic as in SettingItemHeader's row applies here. The measure
            // policy sees 0x30, and materializerFlags again reduces to 6, so the materializer
            // receives 0.
            int rowFlags = dirty & 0xe | 0x180;
            restartComposer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = Arrangement.a.g();
            int shiftedRowFlags = rowFlags >> 3;
            MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, restartComposer,
                    shiftedRowFlags & 0x70 | shiftedRowFlags & 0xe);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap currentLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.x;
            Function0 factoryReference = composeUiNodeCompanion.a();
            Function3 materializer = LayoutKt.b(resolvedModifier);
            int materializerFlags = (rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factoryReference);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = Updater.a(restartComposer);
            Updater.b(nodeUpdater, measurePolicy, composeUiNodeCompanion.e());
            Updater.b(nodeUpdater, currentLocalMap, composeUiNodeCompanion.g());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.b();
            if (nodeUpdater.getInserting() || !Intrinsics.d(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.P(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer,
                    materializerFlags >> 3 & 0x70);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float edgeSpacing = 20;
            SpacerKt.a(SizeKt.o(modifierCompanion, Dp.p(edgeSpacing)), restartComposer, 6);
            // The weighted modifier from p0_2 wraps the text before its padding is added, and
            // EditView is placed between the text and the trailing spacer.
            Modifier weightedModifier = p0_2.b(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null);
            float startPadding = Dp.p(0);
            float verticalPadding = 19;
            Modifier textModifier = PaddingKt.l(weightedModifier, startPadding, Dp.p(verticalPadding), Dp.p(12),
                    Dp.p(verticalPadding));
            TextStyle textStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getBody();
            // textColor is already in bits 7-9, the slot of the callee's third parameter, so dirty
            // & 0x380 passes it unshifted, while text moves from 4-6 to 1-3. The value 3120
            // (0xc30) marks the constant overflow and the line count of 1 static.
            TextKt.b(text, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false,
                    1, 0, null, textStyle, restartComposer, dirty >> 3 & 0xe | dirty & 0x380, 3120, 55288);
            // onClick moves from bits 10-12 to bits 19-21, the slot of EditView's seventh
            // parameter. The value 0x180 marks the constant false third argument static, and the
            // remaining arguments are constants covered by defaults mask 59.
            EditView.EditView(null, 0L, false, 0, 0L, null, onClick, restartComposer, 0x380000 & dirty << 9 | 0x180,
                    59);
            SpacerKt.a(SizeKt.o(modifierCompanion, Dp.p(edgeSpacing)), restartComposer, 6);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier menuModifier = resolvedModifier;
            long menuTextColor = textColor;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void render(Composer restartedComposer, int ignored) {
                    SettingShareViewKt.TextMenu(menuModifier, text, menuTextColor, onClick, restartedComposer,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Renders a row with an optional icon, a title with an optional subtitle, and a switch image
     * that reports the toggled value through onCheckedChange. Slots: modifier 1-3, title 4-6,
     * subtitle 7-9, icon 10-12, checked 13-15, onCheckedChange 16-18, onClick 19-21. Omitted
     * values become Modifier.Companion, an empty subtitle, a null icon, false and a null onClick.
     */
    public static final void TextSwitch(Modifier modifier, String title, String subtitle, Painter icon, boolean checked,
            Function1 onCheckedChange, Function0 onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.i(title, "title");
        Intrinsics.i(onCheckedChange, "onCheckedChange");
        Composer restartComposer = composer.startRestartGroup(83471516);
        int modifierBit = defaults & 1;
        Modifier resolvedModifier;
        if (modifierBit != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        int subtitleBit = defaults & 4;
        String resolvedSubtitle;
        if (subtitleBit != 0) {
            dirty |= 0x180;
            resolvedSubtitle = subtitle;
        } else if ((changed & 0x380) == 0) {
            resolvedSubtitle = subtitle;
            dirty |= restartComposer.changed(subtitle) ? 256 : 128;
        } else {
            resolvedSubtitle = subtitle;
        }
        // icon is never passed to changed. Only its omission writes a slot value (0x400, "same");
        // when an icon is supplied its slot stays zero.
        int iconBit = defaults & 8;
        if (iconBit != 0) {
            dirty |= 0x400;
        }
        int checkedBit = defaults & 0x10;
        if (checkedBit != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(checked) ? 16384 : 8192;
        }
        int checkedChangeFlag;
        if ((defaults & 0x20) != 0) {
            checkedChangeFlag = 196608;
            dirty |= checkedChangeFlag;
        } else if ((0x70000 & changed) == 0) {
            checkedChangeFlag = restartComposer.changedInstance(onCheckedChange) ? 131072 : 65536;
            dirty |= checkedChangeFlag;
        }
        int onClickBit = defaults & 0x40;
        Function0 resolvedOnClick;
        if (onClickBit != 0) {
            dirty |= 0x180000;
            resolvedOnClick = onClick;
        } else if ((0x380000 & changed) == 0) {
            resolvedOnClick = onClick;
            dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        } else {
            resolvedOnClick = onClick;
        }
        Painter resolvedIcon;
        // Skipping requires defaults bit 8, so it can happen only when icon was omitted. With an
        // icon, the body runs on every pass that reaches it. Example: all other slots same and the
        // icon omitted give 0x92492 = 599186 under mask 0x2db6db.
        if (iconBit == 8 && (0x2db6db & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedIcon = icon;
        } else {
            if (modifierBit != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (subtitleBit != 0) {
                // An omitted subtitle is replaced by an empty string, which leads to the
                // title-only branch below.
                resolvedSubtitle = "";
            }
            if (iconBit != 0) {
                resolvedIcon = null;
            } else {
                resolvedIcon = icon;
            }
            if (checkedBit != 0) {
                checked = false;
            }
            if (onClickBit != 0) {
                resolvedOnClick = null;
            }
            if (ComposerKt.I()) {
                ComposerKt.T(83471516, dirty, -1,
                        "com.evberia.messagechecker.ui.setting.util.TextSwitch (SettingShareView.kt:114)");
            }
            // Group -2017202388 holds the optional click wrapper. When onClick is null the group
            // is empty and rowModifier is simply resolvedModifier, so the row only becomes
            // clickable when a handler is given.
            restartComposer.startReplaceableGroup(-2017202388);
            Modifier rowModifier;
            if (resolvedOnClick == null) {
                rowModifier = resolvedModifier;
            } else {
                // The row's click wrapper is remembered under key 1157296644 and keyed on the
                // current onClick, so it is rebuilt when that changes.
                restartComposer.startReplaceableGroup(1157296644);
                boolean changedOnClick = restartComposer.changed(resolvedOnClick);
                Object clickCallback = restartComposer.rememberedValue();
                if (changedOnClick || clickCallback == Composer.Companion.getEmpty()) {
                    Function0 onClickCopy = resolvedOnClick;
                    final class ClickLambda extends Lambda implements Function0 {
                        public ClickLambda() {
                            super(0);
                        }

                        @Override
                        public Object D() {
                            onRowClick();
                            return Unit.a;
                        }

                        public final void onRowClick() {
                            onClickCopy.D();
                        }
                    }
                    clickCallback = new ClickLambda();
                    restartComposer.updateRememberedValue(clickCallback);
                }
                restartComposer.endReplaceableGroup();
                rowModifier = ClickableKt.e(resolvedModifier, false, null, null, (Function0) clickCallback, 7, null);
            }
            restartComposer.endReplaceableGroup();
            c1.b_2.a_2 alignmentCompanion = c1.b_2.a;
            Alignment.Vertical verticalAlignment = alignmentCompanion.i();
            restartComposer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy measurePolicy = RowKt.a(arrangement.g(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap currentLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.x;
            Function0 factoryReference = composeUiNodeCompanion.a();
            Function3 materializer = LayoutKt.b(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factoryReference);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.b(rowUpdater, measurePolicy, composeUiNodeCompanion.e());
            Updater.b(rowUpdater, currentLocalMap, composeUiNodeCompanion.g());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.b();
            if (rowUpdater.getInserting() || !Intrinsics.d(rowUpdater.rememberedValue(), compositeKeyHash)) {
                rowUpdater.updateRememberedValue(compositeKeyHash);
                rowUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.P(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float edgeSpacing = 20;
            SpacerKt.a(SizeKt.o(modifierCompanion, Dp.p(edgeSpacing)), restartComposer, 6);
            // Group 1386786464 holds the icon and its trailing spacer of 12, both emitted only
            // when an icon is present. The image gets an empty content description and a size
            // built from 36, clipped with the shape from RoundedCornerShapeKt.
            restartComposer.startReplaceableGroup(1386786464);
            if (resolvedIcon != null) {
                ImageKt.a(resolvedIcon, "", ClipKt.a(SizeKt.l(modifierCompanion, Dp.p(36)), RoundedCornerShapeKt.f()),
                        null, null, 0.0F, null, restartComposer, 56, 120);
                SpacerKt.a(SizeKt.o(modifierCompanion, Dp.p(12)), restartComposer, 6);
                kotlin.Unit iconShown = Unit.a;
            }
            restartComposer.endReplaceableGroup();
            // A non-empty subtitle builds a column under group 1386786780 holding the title and
            // the subtitle. Otherwise group 1386787557 draws the title alone with padding 19. The
            // distinct keys keep the two layouts from sharing stored slots.
            if (resolvedSubtitle.length() > 0) {
                restartComposer.startReplaceableGroup(1386786780);
                // The column takes the weighted modifier from p0_2 plus padding 12. Its node goes
                // through the same insert-or-reuse and updater steps as the row around it.
                Modifier columnModifier = PaddingKt.k(p0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F,
                        Dp.p(12), 1, null);
                restartComposer.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement.h(), alignmentCompanion.k(), restartComposer,
                        0);
                restartComposer.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.a(restartComposer, 0);
                CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Function0 columnFactory = composeUiNodeCompanion.a();
                Function3 columnMaterializer = LayoutKt.b(columnModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.c();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(columnFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer columnUpdater = Updater.a(restartComposer);
                Updater.b(columnUpdater, columnMeasurePolicy, composeUiNodeCompanion.e());
                Updater.b(columnUpdater, columnLocalMap, composeUiNodeCompanion.g());
                Function2 setColumnKeyHash = composeUiNodeCompanion.b();
                if (columnUpdater.getInserting() || !Intrinsics.d(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                }
                columnMaterializer.P(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                Modifier titleModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                TextStyle titleTextStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getBody();
                // title moves from bits 4-6 to 1-3, and 0x30 marks its constant modifier static.
                // It uses the theme body typography and primary text color.
                TextKt.b(title, titleModifier,
                        ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getPrimaryText(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTextStyle, restartComposer,
                        dirty >> 3 & 0xe | 0x30, 0, 65528);
                Modifier subtitleModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                TextStyle subtitleTextStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography()))
                        .getDescription();
                // The subtitle moves from bits 7-9 to 1-3. It is cut at 2 lines using the theme
                // description typography and secondary text color, and 3120 marks the constant
                // overflow and line count static.
                TextKt.b(resolvedSubtitle, subtitleModifier,
                        ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getSecondaryText(), 0L, null, null,
                        null, 0L, null, null, 0L, TextOverflow.a.b(), false, 2, 0, null, subtitleTextStyle,
                        restartComposer, dirty >> 6 & 0xe | 0x30, 3120, 55288);
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(1386787557);
                Modifier titleModifier = PaddingKt.k(p0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F,
                        Dp.p(19), 1, null);
                TextStyle titleTextStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getBody();
                // In the title-only branch no other text sits beside the title, so it takes the
                // weighted modifier and the padding of 19.
                TextKt.b(title, titleModifier,
                        ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getPrimaryText(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTextStyle, restartComposer,
                        dirty >> 3 & 0xe, 0, 65528);
                restartComposer.endReplaceableGroup();
            }
            SpacerKt.a(SizeKt.o(modifierCompanion, Dp.p(12)), restartComposer, 6);
            // The switch image's modifier starts from a size built from 80, then gets the toggle
            // click and padding of 20, 18, 20, 18.
            Modifier switchModifier = SizeKt.o(modifierCompanion, Dp.p(80));
            MutableInteractionSource interactionSource = InteractionSourceKt.a();
            Boolean checkedValue = checked;
            // The toggle callback is remembered under key 511388516 and rebuilt when checked or
            // onCheckedChange changes, so the captured value matches what is currently drawn.
            restartComposer.startReplaceableGroup(511388516);
            boolean changedCallback = restartComposer.changed(onCheckedChange);
            boolean changedCheckedOrCallback = restartComposer.changed(checkedValue) | changedCallback;
            Object toggleCallback = restartComposer.rememberedValue();
            if (changedCheckedOrCallback || toggleCallback == Composer.Companion.getEmpty()) {
                boolean currentChecked = checked;
                final class ToggleLambda extends Lambda implements Function0 {
                    public ToggleLambda() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        toggle();
                        return Unit.a;
                    }

                    /**
                     * Reports the opposite of the checked value captured at build time. Example:
                     * drawn as on (true), a tap sends false. The row itself does not change until
                     * the caller passes a new checked value.
                     */
                    public final void toggle() {
                        onCheckedChange.S(!currentChecked);
                    }
                }
                toggleCallback = new ToggleLambda();
                restartComposer.updateRememberedValue(toggleCallback);
            }
            restartComposer.endReplaceableGroup();
            Modifier clickableSwitch = ClickableKt.c(switchModifier, interactionSource, null, false, null, null,
                    (Function0) toggleCallback, 28, null);
            float horizontalPadding = Dp.p(edgeSpacing);
            float verticalPadding = 18;
            Modifier paddedSwitch = PaddingKt.l(clickableSwitch, horizontalPadding, Dp.p(verticalPadding),
                    Dp.p(edgeSpacing), Dp.p(verticalPadding));
            // The drawable is chosen by checked: switch_on when true and switch_off when false.
            // The image's content description is "Switch".
            ImageKt.a(PainterResources_androidKt.d(checked ? R.drawable.switch_on : R.drawable.switch_off,
                    restartComposer, 0), "Switch", paddedSwitch, null, null, 0.0F, null, restartComposer, 56, 120);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda captures the resolved subtitle, icon, checked and onClick. Since
            // defaults is passed again, omitted ones are reset to their defaults on restart while
            // supplied ones keep the caller's values.
            Modifier modifierCopy = resolvedModifier;
            String subtitleCopy = resolvedSubtitle;
            Painter iconCopy = resolvedIcon;
            boolean checkedCopy = checked;
            Function0 onClickCopy = resolvedOnClick;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void render(Composer restartedComposer, int ignored) {
                    SettingShareViewKt.TextSwitch(modifierCopy, title, subtitleCopy, iconCopy, checkedCopy,
                            onCheckedChange, onClickCopy, restartedComposer, RecomposeScopeImplKt.a(changed | 1),
                            defaults);
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }
}
