/*
 * Draws one favorite card with Jetpack Compose. The highlight level chooses the theme background
 * and text colors, and the expanded flag chooses the width. The body stacks a message row with an
 * optional pin button, an optional info row, and a bottom row with the metaphor image, the title
 * with an optional star, the subtitle and an optional expand arrow. Parameters flagged in the
 * defaults mask are replaced first, and all later code reads only these resolved values. A
 * separate clickable area over the arrow reports the flipped expanded value through the expand
 * callback; the card never stores that state itself, and after the body the restart scope
 * re-invokes the same function with the resolved values.
 */
package app.favorite;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.res.Configuration;

import a0.BackgroundKt;
import a0.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import d0.PaddingKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import app.risk.ShowInfo;
import app.theme.AppColors;
import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.ThemeKt;
import app.ui.text.TextViewKt;

import com.evberia.messagechecker.R;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import d0.o0_2;
import d0.p0_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import d0.t0_2;

import androidx.compose.ui.text.TextStyle;

import gk.y_2;

import h1.n1_2;

import m0.w1_2;

import q0.a2_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.i_2;
import q0.j2_2;
import q0.l3_2;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;

import q2.s_2;

import tk.l_2;
import tk.p_2;

import ui.content.PinViewKt;
import ui.content.StarViewKt;

import uk.f0_2;
import uk.o_2;

import x1.h0_2;

import y.c0_2;

/**
 * Abstract and holding only static members, so it serves as a namespace for the card function, its
 * default click and colorOf.
 */
public abstract class FavoriteCard {

    // default card click that does nothing
    private static final tk.a_2 EMPTY_CLICK = new tk.a_2() {
        @Override
        public Object D() {
            return y_2.a;
        }
    };

    /**
     * Bits of defaults choose the fallbacks: 0x1 gives level None, 0x2 not expanded, 0x10 no
     * subtitle, 0x40 no info, 0x80 EMPTY_CLICK, and 0x100, 0x200 and 0x400 drop the pin, star and
     * expand callbacks. Metaphor, title and message have no bit and must always be passed. For
     * example, defaults 0x41 gives a None-level card with no info row, and every other argument is
     * used as given. changed and changed1 carry the caller's per-parameter change bits, three per
     * parameter starting at bit 1.
     */
    public static final void FavoriteCard(HighlightLevel highlightLevel, boolean expanded, Painter metaphor, String title,
            String subtitle, String message, ShowInfo showInfo, tk.a_2 onClick, tk.a_2 onPinClick,
            tk.a_2 onStarClick, l_2 onExpandChange, Composer composer, int changed, int changed1, int defaults) {
        o_2.i(metaphor, "metaphor");
        o_2.i(title, "title");
        o_2.i(message, "message");
        // Opens the restart group that endRestartGroup closes near the end. Every start call
        // between them must be matched by its end call on every path, including the throwing
        // default branch.
        Composer cardComposer = composer.startRestartGroup(120581150);
        // The resolved values are final because the content lambda and the restart callback
        // capture them. The restart passes them back with the same defaults mask, so a defaulted
        // argument resolves to the same value again.
        final HighlightLevel level = (defaults & 1) != 0 ? HighlightLevel.None : highlightLevel;
        final boolean isExpanded = (defaults & 2) != 0 ? false : expanded;
        final String shownSubtitle = (defaults & 0x10) != 0 ? null : subtitle;
        final ShowInfo shownInfo = (defaults & 0x40) != 0 ? null : showInfo;
        final tk.a_2 clickHandler = (defaults & 0x80) != 0 ? EMPTY_CLICK : onClick;
        final tk.a_2 pinHandler = (defaults & 0x100) != 0 ? null : onPinClick;
        final tk.a_2 starHandler = (defaults & 0x200) != 0 ? null : onStarClick;
        final l_2 expandHandler = (defaults & 0x400) != 0 ? null : onExpandChange;
        // Paired with the n_2.S() call after the card body under the same n_2.I() test, so the two
        // calls always match.
        if (n_2.I()) {
            n_2.T(120581150, changed, changed1,
                    "com.evberia.messagechecker.ui.favorite.FavoriteCardView (FavoriteCardView.kt:145)");
        }
        // A holder object is used instead of a plain local because the None branch overwrites the
        // color after it is set, and the anonymous content class reads the field later. Java inner
        // classes can capture only effectively final locals.
        final f0_2 textColor = new f0_2();
        // These on-highlight colors stay in effect for every level except None.
        textColor.a = ((AppColors) cardComposer.consume(ThemeKt.getLocalAppColors())).getOnHighlightText();
        final f0_2 secondaryColor = new f0_2();
        secondaryColor.a = ((AppColors) cardComposer.consume(ThemeKt.getLocalAppColors())).getOnHighlightSubtext();
        // The width gets its own replaceable group because Configuration is consumed only when
        // isExpanded is true, so the set of reads differs between the two states.
        cardComposer.startReplaceableGroup(974455135);
        // expanded cards fill the screen width minus a margin
        final float cardWidth = q2.g_2.p(isExpanded
                ? q2.g_2.p(((Configuration) cardComposer.consume(h0_2.f())).screenWidthDp) - q2.g_2.p(60)
                : 180);
        cardComposer.endReplaceableGroup();
        long backgroundColor;
        // Each branch opens a group with its own key, and the single endReplaceableGroup after the
        // switch closes it. Only None swaps to the normal text, subtext and surface colors;
        // Primary, Safe, Suspicious and Malicious keep the on-highlight text colors over their own
        // background.
        switch (level) {
            case None:
                cardComposer.startReplaceableGroup(974455303);
                textColor.a = ((AppColors) cardComposer.consume(ThemeKt.getLocalAppColors())).getText();
                secondaryColor.a = ((AppColors) cardComposer.consume(ThemeKt.getLocalAppColors())).getSubtext();
                backgroundColor = ((AppColors) cardComposer.consume(ThemeKt.getLocalAppColors())).getSurface();
                break;
            case Primary:
                cardComposer.startReplaceableGroup(974455560);
                backgroundColor = ((AppColors) cardComposer.consume(ThemeKt.getLocalAppColors())).getPrimary();
                break;
            case Safe:
                cardComposer.startReplaceableGroup(974455661);
                backgroundColor = ((AppColors) cardComposer.consume(ThemeKt.getLocalAppColors())).getSafe();
                break;
            case Suspicious:
                cardComposer.startReplaceableGroup(974455765);
                backgroundColor = ((AppColors) cardComposer.consume(ThemeKt.getLocalAppColors())).getSuspicious();
                break;
            case Malicious:
                cardComposer.startReplaceableGroup(974455871);
                backgroundColor = ((AppColors) cardComposer.consume(ThemeKt.getLocalAppColors())).getMalicious();
                break;
            // The default branch closes its group before throwing because control never reaches
            // the shared endReplaceableGroup after the switch.
            default:
                cardComposer.startReplaceableGroup(974449288);
                cardComposer.endReplaceableGroup();
                throw new gk.l_2();
        }
        cardComposer.endReplaceableGroup();
        // The chosen background goes through c0_2.a, which yields a State, and colorOf reads that
        // State's current value when the surface color is passed in below.
        State animatedBackground = c0_2.a(backgroundColor, null, null, null, cardComposer, 0, 14);
        Modifier cardModifier = y.l_2.b(Modifier.Companion, null, null, 3, null);
        float elevation = q2.g_2.p(0);
        Shape cardShape = ((AppDimens) cardComposer.consume(ThemeKt.getLocalAppDimens())).getCardShape();
        long surfaceColor = colorOf(animatedBackground);
        long contentColor = textColor.a;
        // The whole card takes clickHandler as its click, the theme's card shape, zero elevation
        // and the content lambda. The trailing argument changed >> 21 & 0xe moves the onClick
        // change bits (eighth parameter, bits 22 to 24) into this call's first slot.
        m0.k_2.a(clickHandler, cardModifier, false, cardShape, surfaceColor, contentColor, null, elevation, null,
                x0.c_2.b(cardComposer, -1207032188, true, new p_2() {
            @Override
            public Object P0(Object o, Object o1) {
                content((Composer) o, ((Number) o1).intValue());
                return y_2.a;
            }

            // When flags report unchanged inputs ((flags & 0xb) == 2) and the composer is
            // skipping, skipToGroupEnd reuses what was emitted last time; otherwise every node is
            // emitted again.
            public final void content(Composer comp, int flags) {
                if ((flags & 0xb) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    if (n_2.I()) {
                        n_2.T(-1207032188, flags, -1,
                                "com.evberia.messagechecker.ui.favorite.FavoriteCardView.<anonymous> (FavoriteCardView.kt:190)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The outer box modifier is built from a fixed 180 and the cardWidth computed
                    // above, so of its two size arguments only cardWidth changes with isExpanded.
                    Modifier boxModifier = SizeKt.o(SizeKt.i(companion, q2.g_2.p(180)), cardWidth);
                    // outer box holding the card content and the expand toggle
                    comp.startReplaceableGroup(733328855);
                    c1.b_2.a_2 alignment = c1.b_2.a;
                    MeasurePolicy boxPolicy = d0.f_2.h(alignment.o(), false, comp, 0);
                    comp.startReplaceableGroup(-1323940314);
                    int boxHash = i_2.a(comp, 0);
                    CompositionLocalMap boxLocals = comp.getCurrentCompositionLocalMap();
                    w1.g_2.a_2 node = w1.g_2.x;
                    tk.a_2 boxFactory = node.a();
                    tk.q_2 boxContent = u1.v_2.b(boxModifier);
                    if (!(comp.getApplier() instanceof Applier)) {
                        i_2.c();
                    }
                    // Every layout node here follows the same sequence: startReusableNode, then
                    // createNode with the factory on first insertion or useNode to reuse the node,
                    // then the measure policy and composition locals are written through the
                    // updater. A matching endNode must come later, in this order.
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(boxFactory);
                    } else {
                        comp.useNode();
                    }
                    Composer boxUpdater = l3_2.a(comp);
                    l3_2.b(boxUpdater, boxPolicy, node.e());
                    l3_2.b(boxUpdater, boxLocals, node.g());
                    p_2 boxSetHash = node.b();
                    // The hash is stored and applied only on insertion or when the remembered hash
                    // differs, so an unchanged node skips this update on recomposition.
                    if (boxUpdater.getInserting() || !o_2.d(boxUpdater.rememberedValue(), boxHash)) {
                        boxUpdater.updateRememberedValue(boxHash);
                        boxUpdater.apply(boxHash, boxSetHash);
                    }
                    boxContent.P(j2_2.a(j2_2.b(comp)), comp, 0);
                    // This content group is the first of the four groups around the box that are
                    // closed, in reverse order, after the box's children.
                    comp.startReplaceableGroup(2058660585);
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    Modifier columnModifier = PaddingKt.i(companion, q2.g_2.p(20));
                    // main column
                    comp.startReplaceableGroup(-483455358);
                    // The arrangement and alignment objects are shared by every row and column
                    // below; only the member picked from them differs.
                    d0.c_2 arrangement = d0.c_2.a;
                    MeasurePolicy columnPolicy = d0.k_2.a(arrangement.h(), alignment.k(), comp, 0);
                    comp.startReplaceableGroup(-1323940314);
                    int columnHash = i_2.a(comp, 0);
                    CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
                    tk.a_2 columnFactory = node.a();
                    tk.q_2 columnContent = u1.v_2.b(columnModifier);
                    if (!(comp.getApplier() instanceof Applier)) {
                        i_2.c();
                    }
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(columnFactory);
                    } else {
                        comp.useNode();
                    }
                    Composer columnUpdater = l3_2.a(comp);
                    l3_2.b(columnUpdater, columnPolicy, node.e());
                    l3_2.b(columnUpdater, columnLocals, node.g());
                    p_2 columnSetHash = node.b();
                    if (columnUpdater.getInserting() || !o_2.d(columnUpdater.rememberedValue(), columnHash)) {
                        columnUpdater.updateRememberedValue(columnHash);
                        columnUpdater.apply(columnHash, columnSetHash);
                    }
                    columnContent.P(j2_2.a(j2_2.b(comp)), comp, 0);
                    comp.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // message row
                    comp.startReplaceableGroup(693286680);
                    MeasurePolicy messageRowPolicy = o0_2.a(arrangement.g(), alignment.l(), comp, 0);
                    comp.startReplaceableGroup(-1323940314);
                    int messageRowHash = i_2.a(comp, 0);
                    CompositionLocalMap messageRowLocals = comp.getCurrentCompositionLocalMap();
                    tk.a_2 messageRowFactory = node.a();
                    tk.q_2 messageRowContent = u1.v_2.b(companion);
                    if (!(comp.getApplier() instanceof Applier)) {
                        i_2.c();
                    }
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(messageRowFactory);
                    } else {
                        comp.useNode();
                    }
                    Composer messageRowUpdater = l3_2.a(comp);
                    l3_2.b(messageRowUpdater, messageRowPolicy, node.e());
                    l3_2.b(messageRowUpdater, messageRowLocals, node.g());
                    p_2 messageRowSetHash = node.b();
                    if (messageRowUpdater.getInserting() || !o_2.d(messageRowUpdater.rememberedValue(), messageRowHash)) {
                        messageRowUpdater.updateRememberedValue(messageRowHash);
                        messageRowUpdater.apply(messageRowHash, messageRowSetHash);
                    }
                    messageRowContent.P(j2_2.a(j2_2.b(comp)), comp, 0);
                    comp.startReplaceableGroup(2058660585);
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    Modifier messageModifier = p0_2.b(rowScope, companion, 1.0F, false, 2, null);
                    long messageColor = textColor.a;
                    TextStyle messageStyle = ((AppTypography) comp.consume(ThemeKt.getLocalAppTypography())).getMessage();
                    // leave room for the info line when there is one
                    int messageMaxLines = shownInfo != null ? 3 : 4;
                    p2.q_2.a_2 overflow = p2.q_2.a;
                    // The message's change bits move into this call's first slot. Message is the
                    // sixth parameter, so its bits 16 to 18 in changed become bits 1 to 3 after
                    // shifting right by 15 and masking with 0xe.
                    w1_2.b(message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L,
                            overflow.b(), false, messageMaxLines, 0, null, messageStyle, comp, changed >> 15 & 0xe, 48,
                            55288);
                    comp.startReplaceableGroup(-1755184741);
                    // The pin button appears only when the card is expanded and a pin callback
                    // exists; a collapsed card hides it even when it has a handler.
                    if (isExpanded && pinHandler != null) {
                        t0_2.a(SizeKt.o(companion, q2.g_2.p(16)), comp, 6);
                        long pinColor = textColor.a;
                        comp.startReplaceableGroup(1157296644);
                        // The wrapper that calls pinHandler is remembered and rebuilt only when
                        // comp.changed reports a different pinHandler, or on first composition
                        // when the slot holds Composer.Companion.getEmpty(). PinView therefore
                        // gets the same click object across recompositions.
                        boolean pinHandlerChanged = comp.changed(pinHandler);
                        Object pinClick = comp.rememberedValue();
                        if (pinHandlerChanged || pinClick == Composer.Companion.getEmpty()) {
                            pinClick = new tk.a_2() {
                                @Override
                                public Object D() {
                                    pinHandler.D();
                                    return y_2.a;
                                }
                            };
                            comp.updateRememberedValue(pinClick);
                        }
                        comp.endReplaceableGroup();
                        PinViewKt.PinView(null, pinColor, false, 0L, (tk.a_2) pinClick, comp, 384, 9);
                    }
                    comp.endReplaceableGroup();
                    // Closes the message row in reverse order of opening: the pin group, the
                    // content group, the node, then the two outer groups. Removing or reordering
                    // any of these calls unbalances every enclosing group.
                    comp.endReplaceableGroup();
                    comp.endNode();
                    comp.endReplaceableGroup();
                    comp.endReplaceableGroup();
                    comp.startReplaceableGroup(-1755184353);
                    // The info row appears only when showInfo is set, the same condition that
                    // picks 3 instead of 4 message lines above, so the two stay in step.
                    if (shownInfo != null) {
                        float infoSpacing = 8;
                        t0_2.a(SizeKt.i(companion, q2.g_2.p(infoSpacing)), comp, 6);
                        Alignment.Vertical infoAlignment = alignment.i();
                        comp.startReplaceableGroup(693286680);
                        MeasurePolicy infoRowPolicy = o0_2.a(arrangement.g(), infoAlignment, comp, 48);
                        comp.startReplaceableGroup(-1323940314);
                        int infoRowHash = i_2.a(comp, 0);
                        CompositionLocalMap infoRowLocals = comp.getCurrentCompositionLocalMap();
                        tk.a_2 infoRowFactory = node.a();
                        tk.q_2 infoRowContent = u1.v_2.b(companion);
                        if (!(comp.getApplier() instanceof Applier)) {
                            i_2.c();
                        }
                        comp.startReusableNode();
                        if (comp.getInserting()) {
                            comp.createNode(infoRowFactory);
                        } else {
                            comp.useNode();
                        }
                        Composer infoRowUpdater = l3_2.a(comp);
                        l3_2.b(infoRowUpdater, infoRowPolicy, node.e());
                        l3_2.b(infoRowUpdater, infoRowLocals, node.g());
                        p_2 infoRowSetHash = node.b();
                        if (infoRowUpdater.getInserting() || !o_2.d(infoRowUpdater.rememberedValue(), infoRowHash)) {
                            infoRowUpdater.updateRememberedValue(infoRowHash);
                            infoRowUpdater.apply(infoRowHash, infoRowSetHash);
                        }
                        infoRowContent.P(j2_2.a(j2_2.b(comp)), comp, 0);
                        comp.startReplaceableGroup(2058660585);
                        // On a None card the icon takes its color from
                        // FavoriteCardViewKt.showInfoColor for this info; on a highlighted
                        // background it uses the same text color as the rest of the card.
                        TextViewKt.IconText(null, shownInfo.getIcon(),
                                level == HighlightLevel.None ? FavoriteCardViewKt.showInfoColor(shownInfo) : textColor.a, s_2.c(16), null,
                                null, null, comp, 3072, 113);
                        t0_2.a(SizeKt.o(companion, q2.g_2.p(infoSpacing)), comp, 6);
                        String infoText = shownInfo.getText();
                        long infoColor = textColor.a;
                        TextStyle infoStyle = ((AppTypography) comp.consume(ThemeKt.getLocalAppTypography())).getInfo();
                        // The info text is limited to one line and uses the same overflow setting
                        // as the message.
                        w1_2.b(infoText, null, infoColor, 0L, null, null, null, 0L, null, null, 0L, overflow.b(),
                                false, 1, 0, null, infoStyle, comp, 0, 3120, 55290);
                        comp.endReplaceableGroup();
                        comp.endNode();
                        comp.endReplaceableGroup();
                        comp.endReplaceableGroup();
                    }
                    comp.endReplaceableGroup();
                    t0_2.a(d0.l_2.b(columnScope, companion, 1.0F, false, 2, null), comp, 0);
                    // bottom row: metaphor icon, title and subtitle
                    Alignment.Vertical bottomAlignment = alignment.i();
                    comp.startReplaceableGroup(693286680);
                    MeasurePolicy bottomRowPolicy = o0_2.a(arrangement.g(), bottomAlignment, comp, 48);
                    comp.startReplaceableGroup(-1323940314);
                    int bottomRowHash = i_2.a(comp, 0);
                    CompositionLocalMap bottomRowLocals = comp.getCurrentCompositionLocalMap();
                    tk.a_2 bottomRowFactory = node.a();
                    tk.q_2 bottomRowContent = u1.v_2.b(companion);
                    if (!(comp.getApplier() instanceof Applier)) {
                        i_2.c();
                    }
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(bottomRowFactory);
                    } else {
                        comp.useNode();
                    }
                    Composer bottomRowUpdater = l3_2.a(comp);
                    l3_2.b(bottomRowUpdater, bottomRowPolicy, node.e());
                    l3_2.b(bottomRowUpdater, bottomRowLocals, node.g());
                    p_2 bottomRowSetHash = node.b();
                    if (bottomRowUpdater.getInserting() || !o_2.d(bottomRowUpdater.rememberedValue(), bottomRowHash)) {
                        bottomRowUpdater.updateRememberedValue(bottomRowHash);
                        bottomRowUpdater.apply(bottomRowHash, bottomRowSetHash);
                    }
                    bottomRowContent.P(j2_2.a(j2_2.b(comp)), comp, 0);
                    comp.startReplaceableGroup(2058660585);
                    float iconSize = 36;
                    // The metaphor image gets the theme surface color as its background, so it
                    // keeps a surface-colored backing even on a highlighted card; iconSize 36
                    // feeds both size calls.
                    a0.c0_2.a(metaphor, "",
                            BackgroundKt.d(e1.f_2.a(SizeKt.o(SizeKt.i(companion, q2.g_2.p(iconSize)),
                                    q2.g_2.p(iconSize)), i0.g_2.f()),
                                    ((AppColors) comp.consume(ThemeKt.getLocalAppColors())).getSurface(), null, 2, null),
                            null, null, 0.0F, null, comp, 56, 120);
                    // gap is reused below as the spacing before the arrow on expanded cards.
                    float gap = 16;
                    t0_2.a(SizeKt.o(companion, q2.g_2.p(gap)), comp, 6);
                    Modifier titleColumnModifier = p0_2.b(rowScope, companion, 1.0F, false, 2, null);
                    comp.startReplaceableGroup(-483455358);
                    MeasurePolicy titleColumnPolicy = d0.k_2.a(arrangement.h(), alignment.k(), comp, 0);
                    comp.startReplaceableGroup(-1323940314);
                    int titleColumnHash = i_2.a(comp, 0);
                    CompositionLocalMap titleColumnLocals = comp.getCurrentCompositionLocalMap();
                    tk.a_2 titleColumnFactory = node.a();
                    tk.q_2 titleColumnContent = u1.v_2.b(titleColumnModifier);
                    if (!(comp.getApplier() instanceof Applier)) {
                        i_2.c();
                    }
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(titleColumnFactory);
                    } else {
                        comp.useNode();
                    }
                    Composer titleColumnUpdater = l3_2.a(comp);
                    l3_2.b(titleColumnUpdater, titleColumnPolicy, node.e());
                    l3_2.b(titleColumnUpdater, titleColumnLocals, node.g());
                    p_2 titleColumnSetHash = node.b();
                    if (titleColumnUpdater.getInserting() || !o_2.d(titleColumnUpdater.rememberedValue(), titleColumnHash)) {
                        titleColumnUpdater.updateRememberedValue(titleColumnHash);
                        titleColumnUpdater.apply(titleColumnHash, titleColumnSetHash);
                    }
                    titleColumnContent.P(j2_2.a(j2_2.b(comp)), comp, 0);
                    comp.startReplaceableGroup(2058660585);
                    Alignment.Vertical titleAlignment = alignment.i();
                    comp.startReplaceableGroup(693286680);
                    MeasurePolicy titleRowPolicy = o0_2.a(arrangement.g(), titleAlignment, comp, 48);
                    comp.startReplaceableGroup(-1323940314);
                    int titleRowHash = i_2.a(comp, 0);
                    CompositionLocalMap titleRowLocals = comp.getCurrentCompositionLocalMap();
                    tk.a_2 titleRowFactory = node.a();
                    tk.q_2 titleRowContent = u1.v_2.b(companion);
                    if (!(comp.getApplier() instanceof Applier)) {
                        i_2.c();
                    }
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(titleRowFactory);
                    } else {
                        comp.useNode();
                    }
                    Composer titleRowUpdater = l3_2.a(comp);
                    l3_2.b(titleRowUpdater, titleRowPolicy, node.e());
                    l3_2.b(titleRowUpdater, titleRowLocals, node.g());
                    p_2 titleRowSetHash = node.b();
                    if (titleRowUpdater.getInserting() || !o_2.d(titleRowUpdater.rememberedValue(), titleRowHash)) {
                        titleRowUpdater.updateRememberedValue(titleRowHash);
                        titleRowUpdater.apply(titleRowHash, titleRowSetHash);
                    }
                    titleRowContent.P(j2_2.a(j2_2.b(comp)), comp, 0);
                    comp.startReplaceableGroup(2058660585);
                    Modifier titleModifier = rowScope.weight(companion, 1.0F, false);
                    TextStyle titleStyle = ((AppTypography) comp.consume(ThemeKt.getLocalAppTypography())).getTitle();
                    long titleColor = textColor.a;
                    int titleOverflow = overflow.b();
                    // Shifting changed right by 9 and masking with 0xe moves the title's change
                    // bits (fourth parameter, bits 10 to 12) into the text call's first slot.
                    int titleFlags = changed >> 9;
                    w1_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, titleOverflow,
                            false, 1, 0, null, titleStyle, comp, titleFlags & 0xe, 3120, 55288);
                    comp.startReplaceableGroup(-242294163);
                    // The star follows the title only when a star callback exists; unlike the pin,
                    // it does not depend on isExpanded.
                    if (starHandler != null) {
                        t0_2.a(SizeKt.o(companion, q2.g_2.p(4)), comp, 6);
                        // titleFlags & 0x380000 keeps the original bits 28 to 30, the change bits
                        // of onStarClick as the tenth parameter. They land at bits 19 to 21, the
                        // slot of starHandler as StarView's seventh argument.
                        StarViewKt.StarView(null, textColor.a, false, 0, 0L, null, starHandler, comp,
                                titleFlags & 0x380000 | 0x180, 57);
                    }
                    comp.endReplaceableGroup();
                    comp.endReplaceableGroup();
                    comp.endNode();
                    comp.endReplaceableGroup();
                    comp.endReplaceableGroup();
                    comp.startReplaceableGroup(1449561475);
                    // The subtitle uses the secondary color: the theme subtext color on a None
                    // card and the on-highlight subtext color otherwise. Its change bits come from
                    // bits 13 to 15, the fifth parameter.
                    if (shownSubtitle != null) {
                        TextStyle subtitleStyle = ((AppTypography) comp.consume(ThemeKt.getLocalAppTypography())).getSubtitle();
                        w1_2.b(shownSubtitle, null, secondaryColor.a, 0L, null, null, null, 0L, null, null, 0L,
                                overflow.b(), false, 1, 0, null, subtitleStyle, comp, changed >> 12 & 0xe, 3120,
                                55290);
                    }
                    comp.endReplaceableGroup();
                    comp.endReplaceableGroup();
                    comp.endNode();
                    comp.endReplaceableGroup();
                    comp.endReplaceableGroup();
                    comp.startReplaceableGroup(-1755181278);
                    // The arrow exists only with an expand callback. The spacing before it is gap
                    // (16) when expanded and 4 when collapsed.
                    if (expandHandler != null) {
                        t0_2.a(SizeKt.o(companion, isExpanded ? q2.g_2.p(gap) : q2.g_2.p(4)), comp, 0);
                        Modifier arrowModifier = rowScope.align(companion, alignment.a());
                        comp.startReplaceableGroup(733328855);
                        MeasurePolicy arrowPolicy = d0.f_2.h(alignment.o(), false, comp, 0);
                        comp.startReplaceableGroup(-1323940314);
                        int arrowHash = i_2.a(comp, 0);
                        CompositionLocalMap arrowLocals = comp.getCurrentCompositionLocalMap();
                        tk.a_2 arrowFactory = node.a();
                        tk.q_2 arrowContent = u1.v_2.b(arrowModifier);
                        if (!(comp.getApplier() instanceof Applier)) {
                            i_2.c();
                        }
                        comp.startReusableNode();
                        if (comp.getInserting()) {
                            comp.createNode(arrowFactory);
                        } else {
                            comp.useNode();
                        }
                        Composer arrowUpdater = l3_2.a(comp);
                        l3_2.b(arrowUpdater, arrowPolicy, node.e());
                        l3_2.b(arrowUpdater, arrowLocals, node.g());
                        p_2 arrowSetHash = node.b();
                        if (arrowUpdater.getInserting() || !o_2.d(arrowUpdater.rememberedValue(), arrowHash)) {
                            arrowUpdater.updateRememberedValue(arrowHash);
                            arrowUpdater.apply(arrowHash, arrowSetHash);
                        }
                        arrowContent.P(j2_2.a(j2_2.b(comp)), comp, 0);
                        comp.startReplaceableGroup(2058660585);
                        // The arrow glyph is a string resource, icon_back when expanded and
                        // icon_arrow_right when collapsed, drawn in the secondary color. It has no
                        // click of its own; the toggle area below takes the touches.
                        TextViewKt.IconText(boxScope.align(companion, alignment.c()),
                                b2.e_2.a(isExpanded ? R.string.icon_back : R.string.icon_arrow_right, comp, 0),
                                secondaryColor.a, s_2.c(16), null, null, null, comp, 3072, 112);
                        comp.endReplaceableGroup();
                        comp.endNode();
                        comp.endReplaceableGroup();
                        comp.endReplaceableGroup();
                    }
                    // Closes the arrow group, then the bottom row and then the main column, each
                    // with the reverse of its four-step opening.
                    comp.endReplaceableGroup();
                    comp.endReplaceableGroup();
                    comp.endNode();
                    comp.endReplaceableGroup();
                    comp.endReplaceableGroup();
                    comp.endReplaceableGroup();
                    comp.endNode();
                    comp.endReplaceableGroup();
                    comp.endReplaceableGroup();
                    comp.startReplaceableGroup(-585394824);
                    // The toggle uses the same condition as the arrow, so a card without an expand
                    // callback has neither the arrow nor a touch area for it.
                    if (expandHandler != null) {
                        // invisible touch target over the arrow that toggles the expanded state
                        Modifier toggleModifier = boxScope.align(SizeKt.i(SizeKt.o(companion, q2.g_2.p(40)),
                                q2.g_2.p(56)), alignment.c());
                        MutableInteractionSource interactionSource = c0.l_2.a();
                        // Boxed so it can serve as a remember key next to expandHandler.
                        Boolean expandedKey = isExpanded;
                        comp.startReplaceableGroup(511388516);
                        boolean handlerChanged = comp.changed(expandHandler);
                        // Both changed calls run every time because | does not short-circuit. With
                        // ||, the second call would be skipped whenever the first reported a
                        // change, and the composer's remembered slots would shift.
                        boolean keysChanged = comp.changed(expandedKey) | handlerChanged;
                        Object toggleClick = comp.rememberedValue();
                        if (keysChanged || toggleClick == Composer.Companion.getEmpty()) {
                            toggleClick = new tk.a_2() {
                                @Override
                                public Object D() {
                                    // Reports the opposite of the isExpanded captured at
                                    // composition. The card shows the new state only once the
                                    // caller passes it back as expanded.
                                    expandHandler.S(!isExpanded);
                                    return y_2.a;
                                }
                            };
                            comp.updateRememberedValue(toggleClick);
                        }
                        comp.endReplaceableGroup();
                        // The clickable area is sized from 40 and 56 and aligned with the same
                        // alignment member as the arrow icon, so touches over the arrow reach this
                        // toggle.
                        t0_2.a(ClickableKt.c(toggleModifier, interactionSource, null, false, null, null,
                                (tk.a_2) toggleClick, 28, null), comp, 0);
                    }
                    // Closes the toggle group, then the outer box's content group, node and two
                    // outer groups, ending the box opened at the top of the content.
                    comp.endReplaceableGroup();
                    comp.endReplaceableGroup();
                    comp.endNode();
                    comp.endReplaceableGroup();
                    comp.endReplaceableGroup();
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }
        }), cardComposer, changed >> 21 & 0xe | 0x30c00000, 324);
        if (n_2.I()) {
            n_2.S();
        }
        // endRestartGroup can return null, and the callback is registered only when it does not.
        // The callback re-runs FavoriteCard with the captured resolved values and the same
        // defaults mask, passing changed with its lowest bit set through a2_2.a.
        ScopeUpdateScope updateScope = cardComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new p_2() {
                @Override
                public Object P0(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return y_2.a;
                }

                public final void recompose(Composer comp, int flags) {
                    FavoriteCard.FavoriteCard(level, isExpanded, metaphor, title, shownSubtitle, message, shownInfo,
                            clickHandler, pinHandler, starHandler, expandHandler, comp, a2_2.a(changed | 1),
                            a2_2.a(changed1), defaults);
                }
            });
        }
    }

    /**
     * Reads the State's value at the moment of the call and converts it with n1_2.y into the long
     * color that the surface call takes.
     */
    public static final long colorOf(State state) {
        return n1_2.y(state.getValue());
    }
}
