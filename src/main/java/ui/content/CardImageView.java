/*
 * Builds a card in Jetpack Compose by calling the Composer's group and node methods directly, so
 * every group and layout node is opened and closed in nested order. CardImageContent first swaps
 * in fixed values for arguments whose bit is set in defaults. It then emits a header row (metaphor
 * painter, title with optional star, subtitle with timestamp suffix, optional pin), then an image
 * from the file path or a placeholder box, then the message text. Two MutableState flags from the
 * IsTimeoutState and IsLoadingState factories are read here and passed, with lambdas that change
 * them, to ExpandingLinkifyText. A restart lambda registered at the end re-invokes the method.
 */
package ui.content;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import android.content.Context;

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

import hk.r_2;

import java.io.File;
import java.util.List;

import m0.w1_2;

import q0.a2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.j2_2;
import q0.l3_2;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;

import q2.s_2;

import tk.l_2;
import tk.p_2;

import androidx.compose.ui.layout.MeasurePolicy;

import uk.o_2;
import uk.q_2;

import keystore.TimeProvider;

import x1.h0_2;

/**
 * Serves only as a holder for the static CardImageContent; it declares no fields or instance
 * methods.
 */
public abstract class CardImageView {
    /**
     * Emits the card into $composer. Parameters from timestamp through onStarClick can be
     * overridden by bits in defaults. imageFile selects the image or placeholder branch, and
     * onClick enables the whole card. For the image or placeholder area, onLongClick takes
     * precedence over onClick. onInfoClick and onStarClick each add their widget only when
     * non-null. changed and changed1 are forwarded, shifted and masked, to the text callees and to
     * the restart lambda.
     */
    public static final void CardImageContent(Painter metaphor, String title, String subTitle, String message,
            long timestamp, tk.a_2 onClick, tk.a_2 onLongClick, tk.a_2 onInfoClick, String imageFile,
            String titleNote, String messageNote, List tags, tk.a_2 onStarClick, l_2 onSendTrackingEvent,
            Composer $composer, int changed, int changed1, int defaults) {
        // Opens the restart group that endRestartGroup closes near the end. Every start call in
        // between must keep its matching end call in the same nesting order, or the composer's
        // slot table falls out of step.
        Composer composer = $composer.startRestartGroup(71978643);
        // Each set bit in defaults replaces one argument with a fixed value. 0x10 sets timestamp
        // to 0, and 0x20 to 0x80 clear the three handlers. 0x100 clears the image path, and 0x200
        // and 0x400 set the two notes to the empty string. 0x800 takes tags from r_2.j(), and
        // 0x1000 clears the star handler. Example: defaults = 0x120 keeps timestamp but nulls
        // onClick and imageFile, so the card is disabled and the placeholder branch runs.
        if ((defaults & 0x10) != 0) {
            timestamp = 0L;
        }
        tk.a_2 clickHandler;
        if ((defaults & 0x20) != 0) {
            clickHandler = null;
        } else {
            clickHandler = onClick;
        }
        tk.a_2 longClickHandler;
        if ((defaults & 0x40) != 0) {
            longClickHandler = null;
        } else {
            longClickHandler = onLongClick;
        }
        tk.a_2 infoClickHandler = (defaults & 0x80) != 0 ? null : onInfoClick;
        String imagePath = (defaults & 0x100) != 0 ? null : imageFile;
        String empty = "";
        String titleNoteText;
        if ((defaults & 0x200) != 0) {
            titleNoteText = "";
        } else {
            titleNoteText = titleNote;
        }
        String messageNoteText;
        if ((defaults & 0x400) != 0) {
            messageNoteText = "";
        } else {
            messageNoteText = messageNote;
        }
        List tagList;
        if ((defaults & 0x800) != 0) {
            tagList = r_2.j();
        } else {
            tagList = tags;
        }
        tk.a_2 starClickHandler;
        if ((defaults & 0x1000) != 0) {
            starClickHandler = null;
        } else {
            starClickHandler = onStarClick;
        }
        // The call with the key and location label runs only when n_2.I() is true, and the
        // matching n_2.S() near the end sits under the same check, so the two stay paired.
        if (n_2.I()) {
            n_2.T(71978643, changed, changed1, "com.evberia.messagechecker.ui.content.CardImageView (CardImageView.kt:42)");
        }
        // isTimeout comes from z0.c_2.b with no inputs and the IsTimeoutState factory; it is read
        // when the message box is built and only TimeoutToggle writes it.
        MutableState isTimeout = (MutableState) z0.c_2.b(new Object[0], null, null, IsTimeoutState.b, composer, 3080, 6);
        // isLoading is obtained the same way from the IsLoadingState factory and is written only
        // by the LoadingUpdate lambda handed to ExpandingLinkifyText.
        MutableState isLoading = (MutableState) z0.c_2.b(new Object[0], null, null, IsLoadingState.b, composer, 3080, 6);
        Modifier.Companion companion = Modifier.Companion;
        // The card's outer modifier uses the theme corner radius and card background, both read
        // through composer.consume from composition locals, so a theme change recomposes this
        // card.
        Modifier cardModifier = androidx.compose.foundation.c_2.d(e1.f_2.a(androidx.compose.foundation.layout.f_2.h(companion,
                0.0F, 1, null), ((AppDimens) composer.consume(ThemeKt.getLocalAppDimens())).getCornerRadius()),
                ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getCardBackground(), null, 2, null);
        // The card area is enabled only when onClick survived the defaults mask; this flag is
        // passed alongside the lambda below.
        boolean cardClickable = clickHandler != null;
        // Remember pattern: the lambda is rebuilt only when composer.changed reports a different
        // clickHandler or the slot is still empty on first composition. Later recompositions reuse
        // the same instance, and a replaced handler never leaves a stale lambda behind.
        composer.startReplaceableGroup(1157296644);
        boolean clickChanged = composer.changed(clickHandler);
        Object cardClickLambda = composer.rememberedValue();
        if (clickChanged || cardClickLambda == Composer.Companion.getEmpty()) {
            tk.a_2 handler = clickHandler;
            // Calls the captured handler only when it is non-null, so with onClick absent the
            // lambda still exists but does nothing, matching the disabled flag.
            final class CardClick extends q_2 implements tk.a_2 {
                public CardClick() {
                    super(0);
                }

                @Override
                public Object D() {
                    call();
                    return y_2.a;
                }

                public final void call() {
                    tk.a_2 action = handler;
                    if (action != null) {
                        action.D();
                    }
                }
            }
            cardClickLambda = new CardClick();
            composer.updateRememberedValue(cardClickLambda);
        }
        composer.endReplaceableGroup();
        // clickableCard combines cardModifier with cardClickable and the remembered lambda through
        // d_2.e, and becomes the outer column's modifier.
        Modifier clickableCard = androidx.compose.foundation.d_2.e(cardModifier, cardClickable, null, null,
                (tk.a_2) cardClickLambda, 6, null);
        // Opens the outer column, which holds the header row, then the image or placeholder, then
        // the message box; it is closed by the last endNode and group ends before endRestartGroup.
        composer.startReplaceableGroup(-483455358);
        d0.c_2 arrangement = d0.c_2.a;
        Arrangement.Vertical top = arrangement.h();
        c1.b_2.a_2 alignment = c1.b_2.a;
        MeasurePolicy columnPolicy = d0.k_2.a(top, alignment.k(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnHash = q0.i_2.a(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        w1.g_2.a_2 node = w1.g_2.x;
        tk.a_2 columnFactory = node.a();
        tk.q_2 columnContent = u1.v_2.b(clickableCard);
        if (!(composer.getApplier() instanceof Applier)) {
            q0.i_2.c();
        }
        // startReusableNode followed by createNode on insertion, or useNode otherwise, builds the
        // layout node once and reuses it on recomposition; the matching endNode follows the
        // column's content.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        // Same node update as every layout block in this method: measure policy, then composition
        // locals, then the hash step guarded below.
        Composer columnUpdater = l3_2.a(composer);
        l3_2.b(columnUpdater, columnPolicy, node.e());
        l3_2.b(columnUpdater, columnLocals, node.g());
        p_2 columnSetHash = node.b();
        // On first insertion, or when the remembered value fails the o_2.d check against
        // columnHash, the hash is remembered again and applied through columnSetHash; otherwise
        // the node keeps its current value.
        if (columnUpdater.getInserting() || !o_2.d(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, columnSetHash);
        }
        columnContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The header background uses the theme surface color, separate from the card background on
        // the outer column.
        Modifier headerBackground = androidx.compose.foundation.c_2.d(companion,
                ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getSurface(), null, 2, null);
        // headerPadding goes to e_2.l as its first three values and gap as the fourth. gap (16) is
        // also reused as the spacer width beside the avatar and the pin, and as the message box's
        // first padding value.
        float headerPadding = 20;
        float left = q2.g_2.p(headerPadding);
        float topPadding = q2.g_2.p(headerPadding);
        float right = q2.g_2.p(headerPadding);
        float gap = 16;
        Modifier headerModifier = androidx.compose.foundation.layout.e_2.l(headerBackground, left, topPadding,
                right, q2.g_2.p(gap));
        // Header row: holds the metaphor painter, a spacer, the text column and, when onInfoClick
        // is set, the pin; it is closed at the endNode after the info group.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = o0_2.a(arrangement.g(), alignment.l(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rowHash = q0.i_2.a(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        tk.a_2 rowFactory = node.a();
        tk.q_2 rowContent = u1.v_2.b(headerModifier);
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
        l3_2.b(rowUpdater, rowPolicy, node.e());
        l3_2.b(rowUpdater, rowLocals, node.g());
        p_2 rowSetHash = node.b();
        if (rowUpdater.getInserting() || !o_2.d(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, rowSetHash);
        }
        rowContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        float avatarSize = 50;
        // metaphor is drawn with avatarSize used for both dimensions in the modifier chain; the
        // painter comes from the caller and is not remembered here.
        a0.c0_2.a(metaphor, "",
                e1.f_2.a(androidx.compose.foundation.layout.f_2.o(androidx.compose.foundation.layout.f_2.i(companion,
                q2.g_2.p(avatarSize)), q2.g_2.p(avatarSize)), i0.g_2.f()), null, null, 0.0F, null, composer, 56, 120);
        t0_2.a(androidx.compose.foundation.layout.f_2.o(companion, q2.g_2.p(gap)), composer, 6);
        // Built from p0_2.b with factor 1.0F and placed through rowScope.align with alignment.i(),
        // the value the title row below also uses for its vertical placement.
        Modifier textColumnModifier = rowScope.align(p0_2.b(rowScope, companion, 1.0F, false, 2, null),
                alignment.i());
        // Text column: stacks the title row, a spacer and the subtitle, in that order.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy textColumnPolicy = d0.k_2.a(arrangement.h(), alignment.k(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int textColumnHash = q0.i_2.a(composer, 0);
        CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
        tk.a_2 textColumnFactory = node.a();
        tk.q_2 textColumnContent = u1.v_2.b(textColumnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            q0.i_2.c();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(textColumnFactory);
        } else {
            composer.useNode();
        }
        Composer textColumnUpdater = l3_2.a(composer);
        l3_2.b(textColumnUpdater, textColumnPolicy, node.e());
        l3_2.b(textColumnUpdater, textColumnLocals, node.g());
        p_2 textColumnSetHash = node.b();
        if (textColumnUpdater.getInserting() || !o_2.d(textColumnUpdater.rememberedValue(), textColumnHash)) {
            textColumnUpdater.updateRememberedValue(textColumnHash);
            textColumnUpdater.apply(textColumnHash, textColumnSetHash);
        }
        textColumnContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        Alignment.Vertical centerVertically = alignment.i();
        composer.startReplaceableGroup(693286680);
        // Title row: the title text and, when onStarClick is set, a spacer and the star.
        MeasurePolicy titleRowPolicy = o0_2.a(arrangement.g(), centerVertically, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int titleRowHash = q0.i_2.a(composer, 0);
        CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
        tk.a_2 titleRowFactory = node.a();
        tk.q_2 titleRowContent = u1.v_2.b(companion);
        if (!(composer.getApplier() instanceof Applier)) {
            q0.i_2.c();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(titleRowFactory);
        } else {
            composer.useNode();
        }
        Composer titleRowUpdater = l3_2.a(composer);
        l3_2.b(titleRowUpdater, titleRowPolicy, node.e());
        l3_2.b(titleRowUpdater, titleRowLocals, node.g());
        p_2 titleRowSetHash = node.b();
        if (titleRowUpdater.getInserting() || !o_2.d(titleRowUpdater.rememberedValue(), titleRowHash)) {
            titleRowUpdater.updateRememberedValue(titleRowHash);
            titleRowUpdater.apply(titleRowHash, titleRowSetHash);
        }
        titleRowContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // RowScope.weight with 1.0F and fill false gives the title the row width not used by the
        // star, so the star keeps its own size next to a long title.
        Modifier titleModifier = rowScope.weight(companion, 1.0F, false);
        TextStyle titleStyle = ((AppTypography) composer.consume(ThemeKt.getLocalTypography())).getTitleStyle();
        long titleColor = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getAccent();
        p2.q_2.a_2 overflow = p2.q_2.a;
        int ellipsis = overflow.b();
        // The title goes through LinkifyText with titleNoteText, the primary text and link colors,
        // the accent color and the title style; the ellipsis value comes from overflow.b().
        TextViewKt.LinkifyText(title, titleModifier, 0L, null, false, titleNoteText,
                ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getTextPrimary(),
                ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getLinkColor(), null, titleColor, null, ellipsis,
                1, null, titleStyle, null, false, null, null, composer, changed >> 3 & 0xe | changed >> 12 & 0x70000,
                1573296, 435484);
        // The star sits in its own replaceable group, opened and closed whether or not onStarClick
        // is present, so the slots after it line up in both cases.
        composer.startReplaceableGroup(1890537137);
        if (starClickHandler != null) {
            t0_2.a(androidx.compose.foundation.layout.f_2.o(companion, q2.g_2.p(4)), composer, 6);
            long starColor = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getAccent();
            composer.startReplaceableGroup(1157296644);
            boolean starChanged = composer.changed(starClickHandler);
            Object starClickLambda = composer.rememberedValue();
            if (starChanged || starClickLambda == Composer.Companion.getEmpty()) {
                tk.a_2 handler = starClickHandler;
                // No null check is needed: this lambda is built only inside the starClickHandler
                // != null branch, and a later null handler skips the branch entirely.
                final class StarClick extends q_2 implements tk.a_2 {
                    public StarClick() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        call();
                        return y_2.a;
                    }

                    public final void call() {
                        handler.D();
                    }
                }
                starClickLambda = new StarClick();
                composer.updateRememberedValue(starClickLambda);
            }
            composer.endReplaceableGroup();
            // StarView gets the accent color and the remembered starClickLambda.
            StarViewKt.StarView(null, starColor, false, 0, 0L, null, (tk.a_2) starClickLambda, composer, 384, 57);
        }
        // These calls unwind, innermost first, the star group, the title row's content group, its
        // node and its two outer groups; they must mirror the opening order exactly.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Spacer between the title row and the subtitle line, still inside the text column.
        t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(4)), composer, 6);
        composer.startReplaceableGroup(1890537668);
        // A positive timestamp appends a separator and the TimeProvider relative text, formatted
        // with the Context read from a composition local. Zero or a negative value leaves the
        // suffix empty; for example subTitle "Inbox" with timestamp 0 yields just "Inbox". The
        // surrounding group keeps slots aligned because the local is consumed in only one branch.
        String timeSuffix = timestamp > 0L
                ? " \u2022 " + TimeProvider.INSTANCE.formatRelative((Context) composer.consume(h0_2.g()), timestamp)
                : empty;
        composer.endReplaceableGroup();
        // Java concatenation turns a null subTitle into the text null before the suffix is added.
        String subtitleText = subTitle + timeSuffix;
        TextStyle subtitleStyle = ((AppTypography) composer.consume(ThemeKt.getLocalTypography())).getSubtitleStyle();
        w1_2.b(subtitleText, null, ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getSubtitleColor(), 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, 0, 3072, 57338);
        // Closes the text column's content group, its node and its two outer groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The pin lives in its own replaceable group, like the star, so its presence or absence
        // does not shift the slots that follow.
        composer.startReplaceableGroup(-1422733910);
        // When onInfoClick is set, a gap spacer and a PinView follow the text column. The handler
        // reaches PinView through the same remember pattern as the card click, and pinModifier
        // passes 3 as the second of four values to e_2.l.
        if (infoClickHandler != null) {
            t0_2.a(androidx.compose.foundation.layout.f_2.o(companion, q2.g_2.p(gap)), composer, 6);
            float zero = 0;
            Modifier pinModifier = androidx.compose.foundation.layout.e_2.l(companion, q2.g_2.p(zero),
                    q2.g_2.p(3), q2.g_2.p(zero), q2.g_2.p(zero));
            composer.startReplaceableGroup(1157296644);
            boolean infoChanged = composer.changed(infoClickHandler);
            Object infoClickLambda = composer.rememberedValue();
            if (infoChanged || infoClickLambda == Composer.Companion.getEmpty()) {
                tk.a_2 handler = infoClickHandler;
                final class InfoClick extends q_2 implements tk.a_2 {
                    public InfoClick() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        call();
                        return y_2.a;
                    }

                    /**
                     * Like StarClick, calls the handler without a null check because it is built
                     * only inside the non-null branch.
                     */
                    public final void call() {
                        handler.D();
                    }
                }
                infoClickLambda = new InfoClick();
                composer.updateRememberedValue(infoClickLambda);
            }
            composer.endReplaceableGroup();
            PinViewKt.PinView(pinModifier, 0L, false, 0L, (tk.a_2) infoClickLambda, composer, 390, 10);
        }
        // Closes the info group, the header row's content group, its node and its two outer
        // groups.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // resolvedImagePath ends up equal to imagePath on both branches and is what the restart
        // lambda captures.
        String resolvedImagePath;
        // A null imagePath, from the argument or from bit 0x100 in defaults, picks the placeholder
        // box; any other path goes to the image branch.
        if (imagePath == null) {
            // No image file: show the timeout placeholder instead
            composer.startReplaceableGroup(-1422733558);
            // The placeholder modifier is built from the accent color and the values 140 and 36.
            // The image branch uses the same 140 in its modifier, so both areas share that value.
            Modifier placeholderModifier = androidx.compose.foundation.layout.e_2.k(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.i(androidx.compose.foundation.layout.f_2.h(companion,
                    0.0F, 1, null), q2.g_2.p(140)), ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getAccent(),
                    null, 2, null), q2.g_2.p(36), 0.0F, 2, null);
            // The placeholder is enabled when either handler is present; with both null, the
            // lambda below returns without calling anything.
            boolean placeholderClickable = clickHandler != null || longClickHandler != null;
            composer.startReplaceableGroup(511388516);
            // The bitwise | makes both composer.changed calls run on every composition. A
            // short-circuiting || would skip the second call whenever the first is true and leave
            // the composer's remembered slots out of step. The lambda is rebuilt when either
            // handler changes.
            boolean placeholderChanged = composer.changed(longClickHandler) | composer.changed(clickHandler);
            Object placeholderClickLambda = composer.rememberedValue();
            if (placeholderChanged || placeholderClickLambda == Composer.Companion.getEmpty()) {
                tk.a_2 preferred = longClickHandler;
                tk.a_2 fallback = clickHandler;
                // Prefers the long-click handler, falls back to the click handler, and does
                // nothing when both are null. Example: with only onClick given, invoking this
                // lambda runs onClick; with both given, only onLongClick runs.
                final class PlaceholderClick extends q_2 implements tk.a_2 {
                    public PlaceholderClick() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        call();
                        return y_2.a;
                    }

                    public final void call() {
                        tk.a_2 action = preferred;
                        if (action == null) {
                            action = fallback;
                            if (action == null) {
                                return;
                            }
                        }
                        action.D();
                    }
                }
                placeholderClickLambda = new PlaceholderClick();
                composer.updateRememberedValue(placeholderClickLambda);
            }
            composer.endReplaceableGroup();
            Modifier clickablePlaceholder = androidx.compose.foundation.d_2.e(placeholderModifier,
                    placeholderClickable, null, null, (tk.a_2) placeholderClickLambda, 6, null);
            // Placeholder box: measured with the same alignment.o() policy as the message box,
            // holding the info icon and timeout caption.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy placeholderBoxPolicy = d0.f_2.h(alignment.o(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int placeholderBoxHash = q0.i_2.a(composer, 0);
            CompositionLocalMap placeholderBoxLocals = composer.getCurrentCompositionLocalMap();
            tk.a_2 placeholderBoxFactory = node.a();
            tk.q_2 placeholderBoxContent = u1.v_2.b(clickablePlaceholder);
            if (!(composer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(placeholderBoxFactory);
            } else {
                composer.useNode();
            }
            Composer placeholderBoxUpdater = l3_2.a(composer);
            l3_2.b(placeholderBoxUpdater, placeholderBoxPolicy, node.e());
            l3_2.b(placeholderBoxUpdater, placeholderBoxLocals, node.g());
            p_2 placeholderBoxSetHash = node.b();
            if (placeholderBoxUpdater.getInserting() || !o_2.d(placeholderBoxUpdater.rememberedValue(), placeholderBoxHash)) {
                placeholderBoxUpdater.updateRememberedValue(placeholderBoxHash);
                placeholderBoxUpdater.apply(placeholderBoxHash, placeholderBoxSetHash);
            }
            placeholderBoxContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // BoxScopeInstance.align with alignment.e() places the inner column inside the box,
            // and that column passes alignment.g() to its policy to position the icon and caption.
            Modifier timeoutColumnModifier = BoxScopeInstance.INSTANCE.align(companion,
                    alignment.e());
            Alignment.Horizontal centerHorizontally = alignment.g();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy timeoutColumnPolicy = d0.k_2.a(arrangement.h(), centerHorizontally, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int timeoutColumnHash = q0.i_2.a(composer, 0);
            CompositionLocalMap timeoutColumnLocals = composer.getCurrentCompositionLocalMap();
            tk.a_2 timeoutColumnFactory = node.a();
            tk.q_2 timeoutColumnContent = u1.v_2.b(timeoutColumnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(timeoutColumnFactory);
            } else {
                composer.useNode();
            }
            Composer timeoutColumnUpdater = l3_2.a(composer);
            l3_2.b(timeoutColumnUpdater, timeoutColumnPolicy, node.e());
            l3_2.b(timeoutColumnUpdater, timeoutColumnLocals, node.g());
            p_2 timeoutColumnSetHash = node.b();
            if (timeoutColumnUpdater.getInserting() || !o_2.d(timeoutColumnUpdater.rememberedValue(), timeoutColumnHash)) {
                timeoutColumnUpdater.updateRememberedValue(timeoutColumnHash);
                timeoutColumnUpdater.apply(timeoutColumnHash, timeoutColumnSetHash);
            }
            timeoutColumnContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The icon glyph is the R.string.icon_info resource, shown through TextViewKt.IconText
            // in the theme icon color with iconSize from s_2.c(32).
            String infoIcon = b2.e_2.a(R.string.icon_info, composer, 0);
            long iconSize = s_2.c(32);
            TextViewKt.IconText(null, infoIcon, ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getIconColor(),
                    iconSize, null, null, null, composer, 3072, 113);
            t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(8)), composer, 6);
            // The timeout caption comes from R.string.image_timeout and uses the same icon color
            // as the glyph, with the caption style.
            String timeoutText = b2.e_2.a(R.string.image_timeout, composer, 0);
            long timeoutColor = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getIconColor();
            TextStyle captionStyle = ((AppTypography) composer.consume(ThemeKt.getLocalTypography())).getCaptionStyle();
            int timeoutOverflow = overflow.b();
            w1_2.b(timeoutText, companion, timeoutColor, 0L, null, null, null, 0L, null, p2.i_2.g(p2.i_2.b.a()), 0L,
                    timeoutOverflow, false, 3, 0, null, captionStyle, composer, 48, 3120, 54776);
            // Closes the timeout column, then the placeholder box, then the branch group opened at
            // the start of this branch; the number of closing calls must match those opened since
            // then.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Stores imagePath, which is null on this branch, for the restart lambda.
            resolvedImagePath = imagePath;
        } else {
            // Image branch: it has its own replaceable group, so switching between image and
            // placeholder replaces the branch's slots instead of reusing them.
            composer.startReplaceableGroup(-1422732131);
            Modifier imageModifier = androidx.compose.foundation.layout.f_2.i(androidx.compose.foundation.layout.f_2.h(companion,
                    0.0F, 1, null), q2.g_2.p(140));
            // Uses the same enablement rule as the placeholder: either handler enables the area.
            boolean imageClickable = clickHandler != null || longClickHandler != null;
            composer.startReplaceableGroup(511388516);
            // Bitwise | again, so both changed calls run on every pass.
            boolean imageChanged = composer.changed(longClickHandler) | composer.changed(clickHandler);
            Object imageClickLambda = composer.rememberedValue();
            if (imageChanged || imageClickLambda == Composer.Companion.getEmpty()) {
                tk.a_2 preferred = longClickHandler;
                tk.a_2 fallback = clickHandler;
                // Mirrors PlaceholderClick: the long-click handler first, the click handler as
                // fallback, and nothing when both are null.
                final class ImageClick extends q_2 implements tk.a_2 {
                    public ImageClick() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        call();
                        return y_2.a;
                    }

                    public final void call() {
                        tk.a_2 action = preferred;
                        if (action == null) {
                            action = fallback;
                            if (action == null) {
                                return;
                            }
                        }
                        action.D();
                    }
                }
                imageClickLambda = new ImageClick();
                composer.updateRememberedValue(imageClickLambda);
            }
            composer.endReplaceableGroup();
            Modifier clickableImage = androidx.compose.foundation.d_2.e(imageModifier, imageClickable,
                    null, null, (tk.a_2) imageClickLambda, 6, null);
            // The ContentScale from u1.f_2.a.a() is passed to the image draw call below.
            ContentScale crop = u1.f_2.a.a();
            // A File made from imagePath goes to bc.a_2.d along with R.drawable.img_default, and
            // the result is drawn by a0.c0_2.a with clickableImage and crop. resolvedImagePath is
            // assigned inside this expression, before the restart lambda reads it.
            a0.c0_2.a(bc.a_2.d(new File(resolvedImagePath = imagePath), null, null, null, false, 0,
                    R.drawable.img_default, composer, 8, 62), "", clickableImage, null, crop, 0.0F, null, composer,
                    dc.h_2.P | 0x6030, 104);
            composer.endReplaceableGroup();
        }
        // Message box modifier: f_2.h applied to companion, then e_2.j with gap and 12.
        Modifier messageModifier = androidx.compose.foundation.layout.e_2.j(androidx.compose.foundation.layout.f_2.h(companion,
                0.0F, 1, null), q2.g_2.p(gap), q2.g_2.p(12));
        // Message box: a box whose only child is ExpandingLinkifyText, placed below the image area
        // in the outer column.
        composer.startReplaceableGroup(733328855);
        MeasurePolicy messageBoxPolicy = d0.f_2.h(alignment.o(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int messageBoxHash = q0.i_2.a(composer, 0);
        CompositionLocalMap messageBoxLocals = composer.getCurrentCompositionLocalMap();
        tk.a_2 messageBoxFactory = node.a();
        tk.q_2 messageBoxContent = u1.v_2.b(messageModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            q0.i_2.c();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(messageBoxFactory);
        } else {
            composer.useNode();
        }
        Composer messageBoxUpdater = l3_2.a(composer);
        l3_2.b(messageBoxUpdater, messageBoxPolicy, node.e());
        l3_2.b(messageBoxUpdater, messageBoxLocals, node.g());
        p_2 messageBoxSetHash = node.b();
        if (messageBoxUpdater.getInserting() || !o_2.d(messageBoxUpdater.rememberedValue(), messageBoxHash)) {
            messageBoxUpdater.updateRememberedValue(messageBoxHash);
            messageBoxUpdater.apply(messageBoxHash, messageBoxSetHash);
        }
        messageBoxContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        long highlight = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getHighlight();
        // Reading both MutableState values here subscribes this restart scope, so a write from the
        // lambdas below recomposes the card with the new flags.
        boolean timedOut = (Boolean) isTimeout.getValue();
        boolean loading = (Boolean) isLoading.getValue();
        long textColor = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getTextPrimary();
        // hashTagColor reads the same primary text color as textColor, so the two colors passed to
        // ExpandingLinkifyText are equal.
        long hashTagColor = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getTextPrimary();
        long linkColor = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getLinkColor();
        // The toggle lambda is remembered keyed on the isTimeout state object, so it is rebuilt
        // only if that object changes.
        composer.startReplaceableGroup(1157296644);
        MutableState timeoutState = isTimeout;
        boolean timeoutChanged = composer.changed(timeoutState);
        Object toggleTimeout = composer.rememberedValue();
        if (timeoutChanged || toggleTimeout == Composer.Companion.getEmpty()) {
            // Ignores its Boolean argument and flips isTimeout: starting from false, the first
            // call sets true and a second call sets false again, whatever value is passed.
            final class TimeoutToggle extends q_2 implements l_2 {
                public TimeoutToggle() {
                    super(1);
                }

                @Override
                public Object S(Object o) {
                    onChange((Boolean) o);
                    return y_2.a;
                }

                public final void onChange(boolean value) {
                    MutableState state = timeoutState;
                    state.setValue(!(Boolean) state.getValue());
                }
            }
            toggleTimeout = new TimeoutToggle();
            composer.updateRememberedValue(toggleTimeout);
        }
        composer.endReplaceableGroup();
        l_2 toggleTimeoutAction = (l_2) toggleTimeout;
        // The loading setter is remembered the same way, keyed on the isLoading state object.
        composer.startReplaceableGroup(1157296644);
        MutableState loadingState = isLoading;
        boolean loadingChanged = composer.changed(loadingState);
        Object setLoading = composer.rememberedValue();
        if (loadingChanged || setLoading == Composer.Companion.getEmpty()) {
            // Unlike the toggle, writes the passed Boolean straight into isLoading, so repeated
            // calls with true leave it true.
            final class LoadingUpdate extends q_2 implements l_2 {
                public LoadingUpdate() {
                    super(1);
                }

                @Override
                public Object S(Object o) {
                    onChange((Boolean) o);
                    return y_2.a;
                }

                public final void onChange(boolean value) {
                    loadingState.setValue(value);
                }
            }
            setLoading = new LoadingUpdate();
            composer.updateRememberedValue(setLoading);
        }
        composer.endReplaceableGroup();
        // ExpandingLinkifyText gets the message, tags, message note, colors, both current flags
        // and the two updater lambdas, plus onSendTrackingEvent passed through unchanged. It
        // receives no MutableState, so it can change the two flags only through those lambdas.
        TextViewKt.ExpandingLinkifyText(null, message, textColor, tagList, messageNoteText, hashTagColor, linkColor, 3, timedOut,
                loading, toggleTimeoutAction, (l_2) setLoading, null, null, null, highlight, null, false,
                onSendTrackingEvent, null, composer, changed >> 6 & 0x70 | 0xc01000 | changed1 << 12 & 0xe000,
                changed1 << 15 & 0xe000000 | 0xc00000, 618497);
        // Closes the message box's content group, its node and two outer groups, then the outer
        // column's content group, its node and its two outer groups.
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
        // endRestartGroup closes the group opened at the start; when it returns null, no restart
        // lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the already-resolved values, not the raw arguments.
            // Because defaults is passed back unchanged, masked arguments get the same fixed
            // values again on re-entry; for example, with bit 0x10 set, time is 0 and stays 0.
            long time = timestamp;
            tk.a_2 cardClick = clickHandler;
            tk.a_2 imageClick = longClickHandler;
            tk.a_2 infoClick = infoClickHandler;
            String path = resolvedImagePath;
            String noteForTitle = titleNoteText;
            String noteForMessage = messageNoteText;
            List tagItems = tagList;
            tk.a_2 starClick = starClickHandler;
            final class Restart extends q_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object P0(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return y_2.a;
                }

                /**
                 * Re-enters CardImageContent with the composer it is given. changed is combined
                 * with 1 and both change words go through a2_2.a before being passed.
                 */
                public final void recompose(Composer nextComposer, int force) {
                    CardImageView.CardImageContent(metaphor, title, subTitle, message, time, cardClick, imageClick,
                            infoClick, path, noteForTitle, noteForMessage, tagItems, starClick, onSendTrackingEvent,
                            nextComposer, a2_2.a(changed | 1), a2_2.a(changed1), defaults);
                }
            }
            Restart restart;
            scope.updateScope(restart = new Restart());
        }
    }
}
