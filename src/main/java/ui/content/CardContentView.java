/*
 * Renders one message card as a Compose composable. An outer column reacts to cardClick and holds
 * a row with the metaphor image, a text column (title with an optional star, then the subtitle
 * with an optional time) and a trailing badge or pin. Below that row comes the expandable message
 * body. Optional arguments the caller left out are flagged by bits in defaults and replaced before
 * use, with the two tag colours read from LocalAppColors. The click callbacks are wrapped in
 * remembered adapter objects, and two boolean states that start false are passed with their
 * updaters to ExpandingLinkifyText. At the end a restart lambda is registered that calls
 * CardContent again with the resolved arguments.
 */
package ui.content;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;

import android.content.Context;

import a0.BackgroundKt;
import a0.ClickableKt;
import d0.PaddingKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import app.theme.AppColors;
import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.ThemeKt;
import app.ui.text.TextViewKt;
import keystore.TimeProvider;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import d0.o0_2;
import d0.p0_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import d0.t0_2;

import androidx.compose.ui.text.TextStyle;

import gk.y_2;

import hk.r_2;

import java.util.List;

import m0.w1_2;

import nn.s_2;

import q0.a2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.j2_2;
import q0.l3_2;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;

import tk.l_2;
import tk.p_2;

import androidx.compose.ui.layout.MeasurePolicy;

import uk.o_2;
import uk.q_2;

import x1.h0_2;

/**
 * Abstract holder for the static CardContent function, so the class itself is not instantiated.
 */
public abstract class CardContentView {
    /**
     * Must run inside composition on the given composer. metaphor, title, subTitle, message, badge
     * and onSendTrackingEvent are each passed with their name to o_2.i, while the other reference
     * arguments may be null when their defaults bit is set. Every group and node opened below is
     * closed before endRestartGroup, and that pairing must be kept when the layout is edited.
     */
    public static final void CardContent(final Painter metaphor, final String title, final String subTitle, final String message, final String badge, final long timestamp, final tk.a_2 cardClick, final tk.a_2 pinClick, final String titleTag, final String customizedTag, final List linkSpanList, final tk.a_2 starClick, final l_2 onSendTrackingEvent, long tagColor, long tagBackgroundColor, Composer composer, final int changed, final int changed1, final int defaults) {
        o_2.i(metaphor, "metaphor");
        o_2.i(title, "title");
        o_2.i(subTitle, "subTitle");
        o_2.i(message, "message");
        o_2.i(badge, "badge");
        o_2.i(onSendTrackingEvent, "onSendTrackingEvent");
        // The same key -306974129 is passed to n_2.T below, and this restart group is closed by
        // endRestartGroup at the end.
        Composer restartComposer = composer.startRestartGroup(-306974129);
        // Bit n of defaults marks parameter n as omitted: 32 is timestamp (index 5), 64 cardClick,
        // 128 pinClick, 256 titleTag, 512 customizedTag, 1024 linkSpanList and 2048 starClick
        // (index 11). For example, defaults = 32 | 2048 gives time 0 and no star, whatever
        // timestamp and starClick held.
        final long time = (defaults & 32) != 0 ? 0L : timestamp;
        final tk.a_2 onCardClick = (defaults & 64) != 0 ? null : cardClick;
        final tk.a_2 onPinClick = (defaults & 128) != 0 ? null : pinClick;
        final String titleTagText = (defaults & 256) != 0 ? "" : titleTag;
        final String customizedTagText = (defaults & 512) != 0 ? "" : customizedTag;
        final List links = (defaults & 1024) != 0 ? r_2.j() : linkSpanList;
        final tk.a_2 onStarClick = (defaults & 2048) != 0 ? null : starClick;
        int dirty1 = changed1;
        // Bit 13 (8192) marks tagColor as omitted, so it is taken from the theme's primary text
        // colour. Clearing with -7169 removes bits 10-12 (7168 = 0x1C00) from dirty1, so the
        // caller's flags for tagColor are not forwarded when dirty1 is shifted into
        // ExpandingLinkifyText's flags.
        if ((defaults & 8192) != 0) {
            tagColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getTextPrimary();
            dirty1 &= -7169;
        }
        // Bit 14 (16384) marks tagBackgroundColor as omitted, so it is taken from the theme's
        // highlight colour. Masking with -57345 clears bits 13-15 (57344 = 0xE000) of dirty1 for
        // the same reason.
        if ((defaults & 16384) != 0) {
            tagBackgroundColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getHighlight();
            dirty1 &= -57345;
        }
        // The n_2.T call here and the n_2.S call near the end sit behind the same n_2.I() check
        // and must stay paired.
        if (n_2.I()) {
            n_2.T(-306974129, changed, dirty1, "com.example.messagechecker.ui.content.CardContentView (CardContentView.kt:48)");
        }
        Modifier cardModifier = BackgroundKt.d(e1.f_2.a(SizeKt.h(Modifier.Companion, 0.0f, 1, null), ((AppDimens) restartComposer.consume(ThemeKt.getLocalAppDimens())).getCardShape()), ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getCardBackground(), null, 2, null);
        // With no cardClick, ClickableKt.e gets enabled false, but the adapter below is still
        // built and passed.
        boolean enabled = onCardClick != null;
        // The remember pattern: a new adapter is built only when changed(onCardClick) is true or
        // nothing is stored yet (getEmpty). Otherwise the stored instance is reused on each
        // recomposition.
        restartComposer.startReplaceableGroup(1157296644);
        boolean changedCardClick = restartComposer.changed(onCardClick);
        Object cardClickLambda = restartComposer.rememberedValue();
        if (changedCardClick || cardClickLambda == Composer.Companion.getEmpty()) {
            // Runs the card click action, if one was given.
            final class CardClickAction extends q_2 implements tk.a_2 {
                public CardClickAction() {
                    super(0);
                }

                @Override
                public Object D() {
                    run();
                    return y_2.a;
                }

                public final void run() {
                    // The null check is needed because this adapter is created even when cardClick
                    // was omitted and onCardClick is null.
                    if (onCardClick != null) {
                        onCardClick.D();
                    }
                }
            }
            cardClickLambda = new CardClickAction();
            restartComposer.updateRememberedValue(cardClickLambda);
        }
        restartComposer.endReplaceableGroup();
        // ClickableKt.e receives the enabled flag and the remembered adapter. PaddingKt.i then
        // wraps the result with q2.g_2.p(20).
        Modifier clickableModifier = PaddingKt.i(ClickableKt.e(cardModifier, enabled, null, null, (tk.a_2) cardClickLambda, 6, null), q2.g_2.p(20));
        restartComposer.startReplaceableGroup(-483455358);
        d0.c_2 arrangement = d0.c_2.a;
        Arrangement.Vertical vertical = arrangement.h();
        c1.b_2.a_2 companion = c1.b_2.a;
        // Measure policy for the outer column that stacks the header row above the message body.
        MeasurePolicy columnPolicy = d0.k_2.a(vertical, companion.k(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKey = q0.i_2.a(restartComposer, 0);
        CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
        w1.g_2.a_2 composeUiNodeCompanion = w1.g_2.x;
        tk.a_2 columnFactory = composeUiNodeCompanion.a();
        tk.q_2 columnContent = u1.v_2.b(clickableModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            q0.i_2.c();
        }
        // On first composition getInserting is true and a new node is made with columnFactory. On
        // later passes useNode reuses the node at this position, so the order in which nodes are
        // emitted must stay the same between passes.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = l3_2.a(restartComposer);
        l3_2.b(columnUpdater, columnPolicy, composeUiNodeCompanion.e());
        l3_2.b(columnUpdater, columnLocals, composeUiNodeCompanion.g());
        p_2 columnKeySetter = composeUiNodeCompanion.b();
        // The composite key is written and applied only on insert or when it differs from the
        // stored one, which avoids re-applying it on every pass.
        if (columnUpdater.getInserting() || !o_2.d(columnUpdater.rememberedValue(), columnKey)) {
            columnUpdater.updateRememberedValue(columnKey);
            columnUpdater.apply(columnKey, columnKeySetter);
        }
        columnContent.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        restartComposer.startReplaceableGroup(693286680);
        // Header row: image, spacer, text column, then badge or pin, in that emit order.
        MeasurePolicy rowPolicy = o0_2.a(arrangement.g(), companion.l(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowKey = q0.i_2.a(restartComposer, 0);
        CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
        tk.a_2 rowFactory = composeUiNodeCompanion.a();
        tk.q_2 rowContent = u1.v_2.b(Modifier.Companion);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            q0.i_2.c();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = l3_2.a(restartComposer);
        l3_2.b(rowUpdater, rowPolicy, composeUiNodeCompanion.e());
        l3_2.b(rowUpdater, rowLocals, composeUiNodeCompanion.g());
        p_2 rowKeySetter = composeUiNodeCompanion.b();
        if (rowUpdater.getInserting() || !o_2.d(rowUpdater.rememberedValue(), rowKey)) {
            rowUpdater.updateRememberedValue(rowKey);
            rowUpdater.apply(rowKey, rowKeySetter);
        }
        rowContent.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScope rowScopeInstance = RowScopeInstance.INSTANCE;
        // The metaphor painter is drawn first in the row. q2.g_2.p(50) is applied through two
        // SizeKt calls.
        Modifier imageModifier = e1.f_2.a(SizeKt.o(SizeKt.i(Modifier.Companion, q2.g_2.p(50)), q2.g_2.p(50)), i0.g_2.f());
        Composer innerComposer = restartComposer;
        a0.c0_2.a(metaphor, "", imageModifier, null, null, 0.0f, null, restartComposer, 56, 120);
        // spacing (16) is reused for the gap after the image, the gap before the badge or pin, and
        // the gap above the message body.
        float spacing = 16;
        t0_2.a(SizeKt.o(Modifier.Companion, q2.g_2.p(spacing)), innerComposer, 6);
        Modifier textColumnModifier = rowScopeInstance.align(p0_2.b(rowScopeInstance, Modifier.Companion, 1.0f, false, 2, null), companion.i());
        innerComposer.startReplaceableGroup(-483455358);
        MeasurePolicy textColumnPolicy = d0.k_2.a(arrangement.h(), companion.k(), innerComposer, 0);
        innerComposer.startReplaceableGroup(-1323940314);
        int textColumnKey = q0.i_2.a(innerComposer, 0);
        CompositionLocalMap textColumnLocals = innerComposer.getCurrentCompositionLocalMap();
        tk.a_2 textColumnFactory = composeUiNodeCompanion.a();
        tk.q_2 textColumnContent = u1.v_2.b(textColumnModifier);
        if (!(innerComposer.getApplier() instanceof Applier)) {
            q0.i_2.c();
        }
        innerComposer.startReusableNode();
        if (innerComposer.getInserting()) {
            innerComposer.createNode(textColumnFactory);
        } else {
            innerComposer.useNode();
        }
        Composer textColumnUpdater = l3_2.a(innerComposer);
        l3_2.b(textColumnUpdater, textColumnPolicy, composeUiNodeCompanion.e());
        l3_2.b(textColumnUpdater, textColumnLocals, composeUiNodeCompanion.g());
        p_2 textColumnKeySetter = composeUiNodeCompanion.b();
        if (textColumnUpdater.getInserting() || !o_2.d(textColumnUpdater.rememberedValue(), textColumnKey)) {
            textColumnUpdater.updateRememberedValue(textColumnKey);
            textColumnUpdater.apply(textColumnKey, textColumnKeySetter);
        }
        textColumnContent.P(j2_2.a(j2_2.b(innerComposer)), innerComposer, 0);
        innerComposer.startReplaceableGroup(2058660585);
        // The title row uses companion.i() as its vertical alignment, and its policy is built with
        // flag 48.
        Alignment.Vertical verticalAlignment = companion.i();
        innerComposer.startReplaceableGroup(693286680);
        MeasurePolicy titleRowPolicy = o0_2.a(arrangement.g(), verticalAlignment, innerComposer, 48);
        innerComposer.startReplaceableGroup(-1323940314);
        int titleRowKey = q0.i_2.a(innerComposer, 0);
        CompositionLocalMap titleRowLocals = innerComposer.getCurrentCompositionLocalMap();
        tk.a_2 titleRowFactory = composeUiNodeCompanion.a();
        tk.q_2 titleRowContent = u1.v_2.b(Modifier.Companion);
        if (!(innerComposer.getApplier() instanceof Applier)) {
            q0.i_2.c();
        }
        innerComposer.startReusableNode();
        if (innerComposer.getInserting()) {
            innerComposer.createNode(titleRowFactory);
        } else {
            innerComposer.useNode();
        }
        Composer titleRowUpdater = l3_2.a(innerComposer);
        l3_2.b(titleRowUpdater, titleRowPolicy, composeUiNodeCompanion.e());
        l3_2.b(titleRowUpdater, titleRowLocals, composeUiNodeCompanion.g());
        p_2 titleRowKeySetter = composeUiNodeCompanion.b();
        if (titleRowUpdater.getInserting() || !o_2.d(titleRowUpdater.rememberedValue(), titleRowKey)) {
            titleRowUpdater.updateRememberedValue(titleRowKey);
            titleRowUpdater.apply(titleRowKey, titleRowKeySetter);
        }
        titleRowContent.P(j2_2.a(j2_2.b(innerComposer)), innerComposer, 0);
        innerComposer.startReplaceableGroup(2058660585);
        // RowScope.weight 1.0f with fill false lets the title take the width left in the title
        // row, which keeps the optional star at its end.
        Modifier titleModifier = rowScopeInstance.weight(Modifier.Companion, 1.0f, false);
        TextStyle titleStyle = ((AppTypography) innerComposer.consume(ThemeKt.getLocalAppTypography())).getTitle();
        long titleColor = ((AppColors) innerComposer.consume(ThemeKt.getLocalAppColors())).getAccent();
        int overflow = p2.q_2.a.b();
        // The first flags move title's three-bit group (bits 4-6 of changed) to bits 1-3 and
        // titleTag's (bits 25-27) to bits 16-18, matching their argument positions in this call.
        TextViewKt.LinkifyText(title, titleModifier, 0L, null, false, titleTagText, ((AppColors) innerComposer.consume(ThemeKt.getLocalAppColors())).getTextPrimary(), ((AppColors) innerComposer.consume(ThemeKt.getLocalAppColors())).getHighlight(), null, titleColor, null, overflow, 1, null, titleStyle, null, false, null, null, innerComposer, ((changed >> 3) & 14) | ((changed >> 9) & 458752), 1573296, 435484);
        // The star sits in its own replaceable group, so showing or hiding it does not shift the
        // groups that follow.
        innerComposer.startReplaceableGroup(1406266768);
        if (onStarClick != null) {
            t0_2.a(SizeKt.o(Modifier.Companion, q2.g_2.p(4)), innerComposer, 6);
            long starColor = ((AppColors) innerComposer.consume(ThemeKt.getLocalAppColors())).getAccent();
            innerComposer.startReplaceableGroup(1157296644);
            boolean changedStarClick = innerComposer.changed(onStarClick);
            Object starClickLambda = innerComposer.rememberedValue();
            if (changedStarClick || starClickLambda == Composer.Companion.getEmpty()) {
                final class StarClickAction extends q_2 implements tk.a_2 {
                    public StarClickAction() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        run();
                        return y_2.a;
                    }

                    public final void run() {
                        // No null check is needed because this adapter is only created and passed
                        // inside the onStarClick != null branch.
                        onStarClick.D();
                    }
                }
                starClickLambda = new StarClickAction();
                innerComposer.updateRememberedValue(starClickLambda);
            }
            innerComposer.endReplaceableGroup();
            StarViewKt.StarView(null, starColor, false, 0, 0L, null, (tk.a_2) starClickLambda, innerComposer, 384, 57);
        }
        // Closes the star group, then the title row's content group, node and layout groups, in
        // reverse order of opening.
        innerComposer.endReplaceableGroup();
        innerComposer.endReplaceableGroup();
        innerComposer.endNode();
        innerComposer.endReplaceableGroup();
        innerComposer.endReplaceableGroup();
        // Gap of q2.g_2.p(4) between the title row and the subtitle.
        t0_2.a(SizeKt.i(Modifier.Companion, q2.g_2.p(4)), innerComposer, 6);
        innerComposer.startReplaceableGroup(1406267299);
        // Append the formatted time only when one was given.
        String timeText = time > 0 ? " \u2022 " + TimeProvider.INSTANCE.formatTime((Context) innerComposer.consume(h0_2.g()), time) : "";
        innerComposer.endReplaceableGroup();
        // For example, subTitle "Inbox" with time 0 stays "Inbox". With a positive time it becomes
        // "Inbox • " followed by the formatted time.
        String subTitleText = subTitle + timeText;
        TextStyle subTitleStyle = ((AppTypography) innerComposer.consume(ThemeKt.getLocalAppTypography())).getSubtitle();
        // w1_2.b receives the combined subtitle text with the theme's secondary text colour and
        // subtitle style.
        w1_2.b(subTitleText, null, ((AppColors) innerComposer.consume(ThemeKt.getLocalAppColors())).getTextSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, subTitleStyle, innerComposer, 0, 3072, 57338);
        // Closes the text column: content group, node, then its two layout groups.
        innerComposer.endReplaceableGroup();
        innerComposer.endNode();
        innerComposer.endReplaceableGroup();
        innerComposer.endReplaceableGroup();
        // The badge and the pin never appear together. The pin is shown only when s_2.t(badge) is
        // true and onPinClick is non-null.
        if (!s_2.t(badge)) {
            innerComposer.startReplaceableGroup(-382204222);
            t0_2.a(SizeKt.o(Modifier.Companion, q2.g_2.p(spacing)), innerComposer, 6);
            // (changed >> 9) & 112 moves badge's group (bits 13-15) to bits 4-6, its position as
            // the second argument of BadgeText.
            TextViewKt.BadgeText(PaddingKt.l(Modifier.Companion, q2.g_2.p(0), q2.g_2.p(3), q2.g_2.p(0), q2.g_2.p(0)), badge, null, innerComposer, ((changed >> 9) & 112) | 6, 4);
            innerComposer.endReplaceableGroup();
        } else if (onPinClick != null) {
            innerComposer.startReplaceableGroup(-382203972);
            t0_2.a(SizeKt.o(Modifier.Companion, q2.g_2.p(spacing)), innerComposer, 6);
            Modifier pinModifier = PaddingKt.l(Modifier.Companion, q2.g_2.p(0), q2.g_2.p(3), q2.g_2.p(0), q2.g_2.p(0));
            innerComposer.startReplaceableGroup(1157296644);
            boolean changedPinClick = innerComposer.changed(onPinClick);
            Object pinClickLambda = innerComposer.rememberedValue();
            if (changedPinClick || pinClickLambda == Composer.Companion.getEmpty()) {
                final class PinClickAction extends q_2 implements tk.a_2 {
                    public PinClickAction() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        run();
                        return y_2.a;
                    }

                    public final void run() {
                        // No null check, because this adapter is only built in the branch where
                        // onPinClick is non-null.
                        onPinClick.D();
                    }
                }
                pinClickLambda = new PinClickAction();
                innerComposer.updateRememberedValue(pinClickLambda);
            }
            innerComposer.endReplaceableGroup();
            PinViewKt.PinView(pinModifier, 0L, false, 0L, (tk.a_2) pinClickLambda, innerComposer, 390, 10);
            innerComposer.endReplaceableGroup();
        } else {
            // An empty group with its own key keeps the three branches structurally distinct for
            // the composer.
            innerComposer.startReplaceableGroup(-382203685);
            innerComposer.endReplaceableGroup();
        }
        // Closes the header row, then the gap below it separates the row from the message body.
        innerComposer.endReplaceableGroup();
        innerComposer.endNode();
        innerComposer.endReplaceableGroup();
        innerComposer.endReplaceableGroup();
        t0_2.a(SizeKt.i(Modifier.Companion, q2.g_2.p(spacing)), innerComposer, 6);
        // Both states are obtained from z0.c_2.b with an empty key array and a provider that
        // returns a new MutableState holding false.
        final MutableState firstFlagState = (MutableState) z0.c_2.b(new Object[0], null, null, FalseStateProviderB.INSTANCE, innerComposer, 3080, 6);
        final MutableState secondFlagState = (MutableState) z0.c_2.b(new Object[0], null, null, FalseStateProviderA.INSTANCE, innerComposer, 3080, 6);
        long linkColor = ((AppColors) innerComposer.consume(ThemeKt.getLocalAppColors())).getAccent();
        // The values are read during composition, so a setValue from either adapter makes this
        // composable recompose with the new flags.
        boolean firstFlag = ((Boolean) firstFlagState.getValue()).booleanValue();
        boolean secondFlag = ((Boolean) secondFlagState.getValue()).booleanValue();
        long messageColor = ((AppColors) innerComposer.consume(ThemeKt.getLocalAppColors())).getTextPrimary();
        innerComposer.startReplaceableGroup(1157296644);
        // ToggleFlag inverts firstFlagState (the message is expanded), while SetFlag stores the
        // value it is given in secondFlagState (the collapsed message is cut off).
        boolean changedToggle = innerComposer.changed(firstFlagState);
        Object toggleLambda = innerComposer.rememberedValue();
        if (changedToggle || toggleLambda == Composer.Companion.getEmpty()) {
            // Flips the stored flag; the passed value is not used.
            final class ToggleFlag extends q_2 implements l_2 {
                public ToggleFlag() {
                    super(1);
                }

                @Override
                public Object S(Object value) {
                    invoke(((Boolean) value).booleanValue());
                    return y_2.a;
                }

                public final void invoke(boolean value) {
                    firstFlagState.setValue(Boolean.valueOf(!((Boolean) firstFlagState.getValue()).booleanValue()));
                }
            }
            toggleLambda = new ToggleFlag();
            innerComposer.updateRememberedValue(toggleLambda);
        }
        innerComposer.endReplaceableGroup();
        l_2 onToggle = (l_2) toggleLambda;
        innerComposer.startReplaceableGroup(1157296644);
        boolean changedSetter = innerComposer.changed(secondFlagState);
        Object setterLambda = innerComposer.rememberedValue();
        if (changedSetter || setterLambda == Composer.Companion.getEmpty()) {
            final class SetFlag extends q_2 implements l_2 {
                public SetFlag() {
                    super(1);
                }

                @Override
                public Object S(Object value) {
                    invoke(((Boolean) value).booleanValue());
                    return y_2.a;
                }

                public final void invoke(boolean value) {
                    secondFlagState.setValue(Boolean.valueOf(value));
                }
            }
            setterLambda = new SetFlag();
            innerComposer.updateRememberedValue(setterLambda);
        }
        innerComposer.endReplaceableGroup();
        // The flags forward message (bits 10-12 of changed) to bits 4-6 and customizedTag (bits
        // 28-30) to bits 13-15. dirty1 bits 10-12 and 13-15 go to bits 16-18 and 19-21, and those
        // bits are empty when the colours came from the theme. Bits 7-9 of dirty1
        // (onSendTrackingEvent) go to bits 25-27 of the second flags.
        TextViewKt.ExpandingLinkifyText(null, message, messageColor, links, customizedTagText, tagColor, tagBackgroundColor, 3, firstFlag, secondFlag, onToggle, (l_2) setterLambda, null, null, null, linkColor, null, false, onSendTrackingEvent, null, innerComposer, ((changed >> 6) & 112) | 12587008 | ((changed >> 15) & 57344) | ((dirty1 << 6) & 458752) | ((dirty1 << 6) & 3670016), ((dirty1 << 18) & 234881024) | 12582912, 618497);
        // Closes the outer column: content group, node and its two layout groups, in reverse order
        // of opening.
        innerComposer.endReplaceableGroup();
        innerComposer.endNode();
        innerComposer.endReplaceableGroup();
        innerComposer.endReplaceableGroup();
        if (n_2.I()) {
            n_2.S();
        }
        // When endRestartGroup returns a scope, the Recompose lambda is stored in it so this call
        // can be re-run on its own.
        ScopeUpdateScope scope = innerComposer.endRestartGroup();
        if (scope != null) {
            // tagColor and tagBackgroundColor were reassigned above, so their resolved values are
            // copied into final locals for the lambda to capture.
            final long tagColorValue = tagColor;
            final long tagBackgroundValue = tagBackgroundColor;
            // Re-runs this composable with the resolved arguments on recomposition.
            final class Recompose extends q_2 implements p_2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object P0(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }

                public final void invoke(Composer recomposer, int force) {
                    // The rerun gets the resolved values (time, callbacks, texts, links) and the
                    // same defaults. It passes changed with bit 0 set through a2_2.a. Because
                    // defaults is unchanged, the theme colours are read again on the rerun
                    // wherever their bits are set.
                    CardContentView.CardContent(metaphor, title, subTitle, message, badge, time, onCardClick, onPinClick, titleTagText, customizedTagText, links, onStarClick, onSendTrackingEvent, tagColorValue, tagBackgroundValue, recomposer, a2_2.a(changed | 1), a2_2.a(changed1), defaults);
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
