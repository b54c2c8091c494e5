/*
 * Builds the message-check detail UI in Compose. MessageHistoryHeader shows two titles around the
 * linkified message. MessageHistoryContentView lays out one reply as a column of tags, checker
 * line, optional link, sender details, optional image, linkified content and a more button.
 * TagsView fills a horizontally scrolling lazy row with an optional risk tag and the reply's own
 * tag, and TagView draws each tag. Each composable starts a restart group, resolves omitted
 * arguments from its defaults mask, emits a layout node, ends its groups in reverse order, then
 * registers a Restart lambda that calls it again with the captured arguments.
 */
package app.cryptowallet;

import android.content.Context;

import androidx.compose.ui.Modifier;

import b0.r_2;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.data.response.Reply;
import com.evberia.messagechecker.data.table.MessageHistory;

import app.ui.text.ButtonKt;
import app.ui.text.TextViewKt;

import d0.k_2;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import d0.o0_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import d0.t0_2;

import e0.w_2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.text.TextStyle;

import gk.y_2;

import m0.w1_2;

import nn.s_2;

import q0.a2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.i_2;
import q0.j2_2;
import q0.l3_2;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;

import app.risk.MessageTab;
import app.risk.RiskLevel;
import app.risk.ShowInfo;

import app.theme.AppColors;
import theme.AppThemeKt;
import app.theme.AppTypography;

import tk.l_2;
import tk.p_2;
import tk.q_2;

import androidx.compose.ui.layout.MeasurePolicy;

import uk.o_2;

import keystore.TimeProvider;

import w1.g_2;

import x1.h0_2;
import x1.z3_2;

public abstract class MessageHistoryContentViewKt {
    /**
     * Renders one reply, which is the only required argument. Bits in defaults mark the others as
     * omitted: 1 modifier, 2 history, 8 risk level and 0x10 click callback. It never tests for
     * skipping, so every recomposition runs the whole body.
     */
    public static final void MessageHistoryContentView(Modifier modifier, MessageHistory messageHistory, Reply reply,
            RiskLevel riskLevel, l_2 onReplyClick, Composer composer, int changed, int defaults) {
        o_2.i(reply, "reply");
        Composer group = composer.startRestartGroup(-262817859);
        Modifier contentModifier;
        if ((defaults & 1) != 0) {
            contentModifier = Modifier.Companion;
        } else {
            contentModifier = modifier;
        }
        MessageHistory history;
        if ((defaults & 2) != 0) {
            history = null;
        } else {
            history = messageHistory;
        }
        RiskLevel level;
        if ((defaults & 8) != 0) {
            level = null;
        } else {
            level = riskLevel;
        }
        // An omitted callback becomes ReplyIgnorer.INSTANCE, so a defaulted click action is never
        // null.
        l_2 replyClick = (defaults & 0x10) != 0 ? ReplyIgnorer.INSTANCE : onReplyClick;
        if (n_2.I()) {
            n_2.T(-262817859, changed, -1,
                    "com.evberia.messagechecker.ui.detail.item.MessageHistoryContentView (MessageHistoryContentView.kt:87)");
        }
        int modifierFlags = changed & 0xe;
        // Column layout node
        group.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = d0.c_2.a.h();
        Alignment.Horizontal horizontalAlignment = c1.b_2.a.k();
        int policyFlags = modifierFlags >> 3;
        MeasurePolicy measurePolicy = k_2.a(verticalArrangement, horizontalAlignment, group, policyFlags & 0x70 | policyFlags & 0xe);
        group.startReplaceableGroup(-1323940314);
        int keyHash = i_2.a(group, 0);
        CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
        g_2.a_2 node = g_2.x;
        tk.a_2 factory = node.a();
        q_2 materializer = u1.v_2.b(contentModifier);
        int materializerFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
            i_2.c();
        }
        // On recomposition the existing column node is reused. A new node is created from the
        // factory only while inserting.
        group.startReusableNode();
        if (group.getInserting()) {
            group.createNode(factory);
        } else {
            group.useNode();
        }
        Composer updater = l3_2.a(group);
        l3_2.b(updater, measurePolicy, node.e());
        l3_2.b(updater, localMap, node.g());
        p_2 setKeyHash = node.b();
        // The composite key hash is applied only on first insert or when it differs from the
        // remembered value, which avoids rewriting it on every pass.
        if (updater.getInserting() || !o_2.d(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        materializer.P(j2_2.a(j2_2.b(group)), group, materializerFlags >> 3 & 0x70);
        group.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // link is read once here. The same value decides both the clickable link text and the more
        // button.
        String link = reply.getLink();
        // Two groups with different keys keep the with-level and without-level branches apart in
        // the slot table. Both are closed by the single endReplaceableGroup after the if.
        if (level != null) {
            group.startReplaceableGroup(707893068);
            // changed >> 9 & 0xe moves the risk level's slot (the fourth parameter, 0x1c00) into
            // TagsView's first slot.
            TagsView(level, reply.getTag(), group, changed >> 9 & 0xe, 0);
        } else {
            group.startReplaceableGroup(707893135);
            // Defaults bit 1 tells TagsView that no level was given, so it uses null and shows
            // only the reply's tag.
            TagsView(null, reply.getTag(), group, 0, 1);
        }
        group.endReplaceableGroup();
        Modifier.Companion companion = Modifier.Companion;
        t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(16)), group, 6);
        // Caption text is the checked-by string resource, a space, and then the reply's checker.
        String checkedBy = b2.e_2.a(R.string.check_checked_by, group, 0) + " " + reply.getChecker();
        TextStyle checkedByStyle = ((AppTypography) group.consume(AppThemeKt.getLocalTypography())).getCaption();
        long checkedByColor = ((AppColors) group.consume(AppThemeKt.getLocalColors())).getTextPrimary();
        l_2 clickAction = replyClick;
        w1_2.b(checkedBy, null, checkedByColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                checkedByStyle, group, 0, 0, 65530);
        // This group opens whether or not the link is shown, so both outcomes leave the same group
        // structure around it.
        group.startReplaceableGroup(707893467);
        l_2 moreAction;
        // The link text appears only when link is non-null and s_2.t returns false for it. The
        // same test gates the more button further down.
        if (link != null && !s_2.t(link)) {
            t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(30)), group, 6);
            // Clicking the link text hands the reply to the callback
            final class OpenReply extends uk.q_2 implements tk.a_2 {
                public OpenReply() {
                    super(0);
                }

                @Override
                public Object D() {
                    click();
                    return y_2.a;
                }

                public final void click() {
                    clickAction.S(reply);
                }
            }
            Modifier linkModifier = androidx.compose.foundation.d_2.e(companion, false, null, null, new OpenReply(), 7, null);
            TextStyle linkStyle = ((AppTypography) group.consume(AppThemeKt.getLocalTypography())).getBody();
            long linkColor = ((AppColors) group.consume(AppThemeKt.getLocalColors())).getLink();
            // moreAction receives clickAction in both branches, so it always equals replyClick.
            // The more button and the restart lambda both use it.
            moreAction = clickAction;
            w1_2.b(link, linkModifier, linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    linkStyle, group, 0, 0, 65528);
        } else {
            moreAction = clickAction;
        }
        group.endReplaceableGroup();
        // The same spacing value separates the link from the details, the image and the content.
        float spacing = 30;
        t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(spacing)), group, 6);
        group.startReplaceableGroup(707893906);
        // Sender details appear only when a history row was given. With history omitted the block
        // is skipped, but its enclosing group still opens and closes.
        if (history != null) {
            // The details read " • ", the formatted creation time, a space, the from string, a
            // space and the app name. history.getCreatedAt() must not be null here, since getTime
            // is called on it directly.
            String details = " \u2022 "
                    + TimeProvider.INSTANCE.formatTime((Context) group.consume(h0_2.g()), history.getCreatedAt().getTime()) + " "
                    + b2.e_2.a(R.string.from, group, 0) + " " + history.getApp();
            TextStyle detailsStyle = ((AppTypography) group.consume(AppThemeKt.getLocalTypography())).getCaption();
            long detailsColor = ((AppColors) group.consume(AppThemeKt.getLocalColors())).getTextPrimary();
            group.startReplaceableGroup(707894265);
            // Sender in plain style, followed by the highlighted time and source
            androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder(16);
            builder.append(history.getName());
            // pushStyle returns the span's index. The name appended before it keeps the text's
            // base colour, and the details appended after it get the highlight colour.
            int styleIndex = builder.pushStyle(e2.SpanStyle.create(((AppColors) group.consume(AppThemeKt.getLocalColors())).getHighlight(), 0L,
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
            try {
                builder.append(details);
                kotlin.Unit unit = y_2.a;
            } finally {
                // Popping in finally closes the highlight span even if append throws, so the
                // builder never keeps an open style.
                builder.pop(styleIndex);
            }
            androidx.compose.ui.text.AnnotatedString detailsText = builder.toAnnotatedString();
            group.endReplaceableGroup();
            w1_2.c(detailsText, null, detailsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    detailsStyle, group, 0, 0, 131066);
        }
        group.endReplaceableGroup();
        group.startReplaceableGroup(707894636);
        // The image block is shown only when imageUrl is non-null and s_2.t returns false for it,
        // the same test used for the link.
        String imageUrl = reply.getImageUrl();
        if (imageUrl != null && !s_2.t(imageUrl)) {
            t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(spacing)), group, 6);
            a0.c0_2.a(bc.a_2.d(reply.getImageUrl(), null, null, null, false, 0, 0, group, 0, 126), "",
                    androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.f_2.i(companion,
                    q2.g_2.p(160)), 0.0F, 1, null), null, u1.f_2.a.b(), 0.0F, null, group, dc.h_2.P | 0x61b0, 104);
        }
        group.endReplaceableGroup();
        t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(spacing)), group, 6);
        String content = reply.getContent();
        TextStyle contentStyle = ((AppTypography) group.consume(AppThemeKt.getLocalTypography())).getBody();
        // The reply content is rendered in every case, with the body style and the primary text
        // colour.
        TextViewKt.LinkifyText(content, null, 0L, null, false, null, 0L, 0L, null,
                ((AppColors) group.consume(AppThemeKt.getLocalColors())).getTextPrimary(), null, 0, 0, null, contentStyle, null,
                false, null, null, group, 0, 1572864, 441854);
        group.startReplaceableGroup(707895363);
        // The more button appears under the same condition as the link text. Its OpenMore lambda
        // also passes the reply to moreAction.
        if (link != null && !s_2.t(link)) {
            t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(40)), group, 6);
            Modifier buttonModifier = androidx.compose.foundation.layout.f_2.h(companion, 0.0F, 1, null);
            String moreText = b2.e_2.a(R.string.message_card_more, group, 0);
            l_2 moreClick = moreAction;
            final class OpenMore extends uk.q_2 implements tk.a_2 {
                public OpenMore() {
                    super(0);
                }

                @Override
                public Object D() {
                    click();
                    return y_2.a;
                }

                public final void click() {
                    moreClick.S(reply);
                }
            }
            // The method reference to D is the button's click handler, and invoking it runs click.
            ButtonKt.PrimaryOutlineButton(buttonModifier, moreText, new OpenMore()::D, group, 6, 0);
        }
        group.endReplaceableGroup();
        t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(60)), group, 6);
        // These close the content group, the node and the two layout groups in exactly the reverse
        // order they were opened. Compose requires every start to be matched this way.
        group.endReplaceableGroup();
        group.endNode();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        if (n_2.I()) {
            n_2.S();
        }
        // endRestartGroup returns null when this scope needs no restart. Only a non-null scope
        // gets a Restart lambda.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The resolved values are copied into final locals so the local Restart class can
            // capture them.
            Modifier restartModifier = contentModifier;
            MessageHistory restartHistory = history;
            RiskLevel restartLevel = level;
            l_2 restartClick = moreAction;
            // Recomposes this view with the same arguments
            final class Restart extends uk.q_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object P0(Object restartComposer, Object force) {
                    restart((Composer) restartComposer, ((Number) force).intValue());
                    return y_2.a;
                }

                public final void restart(Composer restartComposer, int force) {
                    // The lambda re-runs the view with the captured arguments and the original
                    // defaults mask, so omitted arguments are resolved the same way again. changed
                    // | 1 sets the lowest bit before passing through a2_2.a.
                    MessageHistoryContentViewKt.MessageHistoryContentView(restartModifier, restartHistory, reply,
                            restartLevel, restartClick, restartComposer, a2_2.a(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Shows the detect title, the linkified message and the report title. Each argument has a
     * 3-bit slot in dirty: modifier 0xe, message 0x70 and callback 0x380. A slot holds 4 if the
     * composer saw a change and 2 if not. A defaulted argument sets its full slot instead (6, 0x30
     * or 0x180).
     */
    public static final void MessageHistoryHeader(Modifier modifier, String message, l_2 onUriClick, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        o_2.i(message, "message");
        Composer group = composer.startRestartGroup(-1493683102);
        // modifierDefault is kept so the default modifier is substituted only after the skip test.
        int modifierDefault = defaults & 1;
        Modifier headerModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            headerModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            headerModifier = modifier;
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            headerModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changed(message) ? 32 : 16;
        }
        int clickDefault = defaults & 4;
        l_2 uriClick;
        if (clickDefault != 0) {
            dirty |= 0x180;
            uriClick = onUriClick;
        } else if ((changed & 0x380) == 0) {
            uriClick = onUriClick;
            dirty |= group.changedInstance(onUriClick) ? 256 : 128;
        } else {
            uriClick = onUriClick;
        }
        // The header skips only when every slot reads unchanged. 0x2db masks the three slots, and
        // 146 = 2 + 16 + 128. A defaulted slot also qualifies: 0x30 & 0x18 is 16, so omitted
        // arguments never prevent a skip.
        if ((dirty & 0x2db) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // Defaults are applied only on the drawing path. A skipped header hands the raw
            // arguments to Restart, which applies the defaults itself.
            if (modifierDefault != 0) {
                headerModifier = Modifier.Companion;
            }
            if (clickDefault != 0) {
                // An omitted uri callback becomes TextIgnorer.INSTANCE.
                uriClick = TextIgnorer.INSTANCE;
            }
            if (n_2.I()) {
                n_2.T(-1493683102, dirty, -1,
                        "com.evberia.messagechecker.ui.detail.item.MessageHistoryHeader (MessageHistoryContentView.kt:53)");
            }
            int modifierFlags = dirty & 0xe;
            // Column layout node
            group.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = d0.c_2.a.h();
            Alignment.Horizontal horizontalAlignment = c1.b_2.a.k();
            int policyFlags = modifierFlags >> 3;
            MeasurePolicy measurePolicy = k_2.a(verticalArrangement, horizontalAlignment, group, policyFlags & 0x70 | policyFlags & 0xe);
            group.startReplaceableGroup(-1323940314);
            int keyHash = i_2.a(group, 0);
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            g_2.a_2 node = g_2.x;
            tk.a_2 factory = node.a();
            q_2 materializer = u1.v_2.b(headerModifier);
            int materializerFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
                i_2.c();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }
            Composer updater = l3_2.a(group);
            l3_2.b(updater, measurePolicy, node.e());
            l3_2.b(updater, localMap, node.g());
            p_2 setKeyHash = node.b();
            if (updater.getInserting() || !o_2.d(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.P(j2_2.a(j2_2.b(group)), group, materializerFlags >> 3 & 0x70);
            group.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String detectTitle = b2.e_2.a(R.string.check_detect_message, group, 0);
            TextStyle detectStyle = ((AppTypography) group.consume(AppThemeKt.getLocalTypography())).getTitle();
            w1_2.b(detectTitle, null, ((AppColors) group.consume(AppThemeKt.getLocalColors())).getTextPrimary(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, detectStyle, group, 0, 0, 65530);
            Modifier.Companion companion = Modifier.Companion;
            float spacing = 30;
            t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(spacing)), group, 6);
            TextStyle messageStyle = ((AppTypography) group.consume(AppThemeKt.getLocalTypography())).getBody();
            long messageColor = ((AppColors) group.consume(AppThemeKt.getLocalColors())).getMessageText();
            // The anonymous listener passed below forwards each uri it receives to linkClick.
            l_2 linkClick = uriClick;
            // dirty >> 3 & 0xe moves the message's slot (0x70) into LinkifyText's first slot, so a
            // changed message is reported there.
            TextViewKt.LinkifyText(message, null, 0L, null, false, null, 0L, 0L, null, messageColor, null, 0, 0, null,
                    messageStyle, new z3_2() {
                        @Override
                        public void a(String uri) {
                            o_2.i(uri, "uri");
                            linkClick.S(uri);
                        }
                    }, true, null, null, group, dirty >> 3 & 0xe, 1572864, 409086);
            t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(40)), group, 6);
            String reportTitle = b2.e_2.a(R.string.check_report, group, 0);
            TextStyle reportStyle = ((AppTypography) group.consume(AppThemeKt.getLocalTypography())).getTitle();
            w1_2.b(reportTitle, null, ((AppColors) group.consume(AppThemeKt.getLocalColors())).getTextPrimary(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, reportStyle, group, 0, 0, 65530);
            t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(spacing)), group, 6);
            // These close the content group, the node and both layout groups in reverse order of
            // opening.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (n_2.I()) {
                n_2.S();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = headerModifier;
            // message needs no copy here because it has no default to resolve.
            l_2 restartClick = uriClick;
            // Recomposes this header with the same arguments
            final class Restart extends uk.q_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object P0(Object restartComposer, Object force) {
                    restart((Composer) restartComposer, ((Number) force).intValue());
                    return y_2.a;
                }

                public final void restart(Composer restartComposer, int force) {
                    MessageHistoryContentViewKt.MessageHistoryHeader(restartModifier, message, restartClick,
                            restartComposer, a2_2.a(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Draws one tag: an optional icon and then the text, in a row over a rounded background. The
     * slots in dirty are icon 0xe, textColor 0x70, backgroundColor 0x380 and text 0x1c00. Defaults
     * bits 1, 2, 4 and 8 mark them as omitted, but only the icon gets a substitute value (null).
     * Omitted colours and text keep the values passed in.
     */
    public static final void TagView(String icon, long textColor, long backgroundColor, String text, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Composer group = composer.startRestartGroup(-945864138);
        int iconDefault = defaults & 1;
        String tagIcon;
        if (iconDefault != 0) {
            dirty = changed | 6;
            tagIcon = icon;
        } else if ((changed & 0xe) == 0) {
            tagIcon = icon;
            dirty = (group.changed(icon) ? 4 : 2) | changed;
        } else {
            tagIcon = icon;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changed(textColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.changed(backgroundColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.changed(text) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024, the unchanged value in each of the four slots under the mask
        // 0x16db.
        if ((dirty & 0x16db) == 1170 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (iconDefault != 0) {
                tagIcon = null;
            }
            if (n_2.I()) {
                n_2.T(-945864138, dirty, -1,
                        "com.evberia.messagechecker.ui.detail.item.TagView (MessageHistoryContentView.kt:200)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Rounded background with padding around the tag content
            Modifier background = androidx.compose.foundation.c_2.d(e1.f_2.a(companion, i0.g_2.c(q2.g_2.p(4))),
                    backgroundColor, null, 2, null);
            float horizontalPadding = q2.g_2.p(12);
            // spacing (8) is used both as the vertical padding and as the gap between the icon and
            // the text.
            float spacing = 8;
            Modifier paddedModifier = androidx.compose.foundation.layout.e_2.j(background, horizontalPadding,
                    q2.g_2.p(spacing));
            Alignment.Vertical verticalAlignment = c1.b_2.a.i();
            // Row layout node
            group.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = o0_2.a(d0.c_2.a.g(), verticalAlignment, group, 48);
            group.startReplaceableGroup(-1323940314);
            int keyHash = i_2.a(group, 0);
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            g_2.a_2 node = g_2.x;
            tk.a_2 factory = node.a();
            q_2 materializer = u1.v_2.b(paddedModifier);
            if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
                i_2.c();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }
            Composer updater = l3_2.a(group);
            l3_2.b(updater, measurePolicy, node.e());
            l3_2.b(updater, localMap, node.g());
            p_2 setKeyHash = node.b();
            if (updater.getInserting() || !o_2.d(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.P(j2_2.a(j2_2.b(group)), group, 0);
            group.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            group.startReplaceableGroup(-733858659);
            // The icon and its trailing gap are emitted only for a non-null, non-empty icon. Their
            // group stays in place either way.
            if (tagIcon != null && tagIcon.length() != 0) {
                long iconSize = q2.s_2.c(16);
                // Shifting dirty left by 3 moves the icon (0xe→0x70) and textColor (0x70→0x380)
                // into IconText's second and third slots.
                int iconFlags = dirty << 3;
                TextViewKt.IconText(null, tagIcon, textColor, iconSize, null, null, null, group,
                        iconFlags & 0x70 | 0xc00 | iconFlags & 0x380, 113);
                t0_2.a(androidx.compose.foundation.layout.f_2.o(companion, q2.g_2.p(spacing)), group, 6);
            }
            group.endReplaceableGroup();
            // dirty >> 9 & 0xe moves the text's slot to the first argument. dirty << 3 & 0x380
            // moves textColor to the third argument, the colour.
            w1_2.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) group.consume(AppThemeKt.getLocalTypography())).getLabel(), group,
                    dirty >> 9 & 0xe | dirty << 3 & 0x380, 0, 65530);
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (n_2.I()) {
                n_2.S();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            String restartIcon = tagIcon;
            // Recomposes this tag with the same arguments
            final class Restart extends uk.q_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object P0(Object restartComposer, Object force) {
                    restart((Composer) restartComposer, ((Number) force).intValue());
                    return y_2.a;
                }

                public final void restart(Composer restartComposer, int force) {
                    // The restart goes through tagViewForwarder, which calls TagView with the same
                    // arguments.
                    MessageHistoryContentViewKt.tagViewForwarder(restartIcon, textColor, backgroundColor, text,
                            restartComposer, a2_2.a(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Lays out a horizontally scrollable lazy row of tags for a reply. The risk tag comes first,
     * and only when a level is given, using the level's ShowInfo for the Conversation tab. The
     * reply's own tag is always added after it. The slots in dirty are level 0xe and tag 0x70, and
     * defaults bit 1 turns the level into null.
     */
    public static final void TagsView(RiskLevel riskLevel, String tag, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer group = composer.startRestartGroup(1879061558);
        int levelDefault = defaults & 1;
        RiskLevel level;
        if (levelDefault != 0) {
            dirty = changed | 6;
            level = riskLevel;
        } else if ((changed & 0xe) == 0) {
            level = riskLevel;
            dirty = (group.changed(riskLevel) ? 4 : 2) | changed;
        } else {
            level = riskLevel;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changed(tag) ? 32 : 16;
        }
        // 18 = 2 + 16, meaning both slots are unchanged under the mask 0x5b.
        if ((dirty & 0x5b) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (levelDefault != 0) {
                level = null;
            }
            if (n_2.I()) {
                n_2.T(1879061558, dirty, -1,
                        "com.evberia.messagechecker.ui.detail.item.TagsView (MessageHistoryContentView.kt:171)");
            }
            group.startReplaceableGroup(-1192908512);
            ShowInfo showInfo;
            // getShowInfo is called only for a non-null level. The call sits inside its own group,
            // so the slots stay aligned whether or not it runs.
            if (level == null) {
                showInfo = null;
            } else {
                showInfo = level.getShowInfo(MessageTab.Conversation, group, dirty << 3 & 0x70 | 6);
            }
            group.endReplaceableGroup();
            // Horizontally scrollable row of tags
            Modifier rowModifier = androidx.compose.foundation.gestures.a_2.k(androidx.compose.foundation.layout.f_2.h(
                    Modifier.Companion, 0.0F, 1, null), androidx.compose.foundation.k_2.a(0, group, 0, 1), r_2.Horizontal,
                    false, false, null, null, 60, null);
            Arrangement.HorizontalOrVertical tagSpacing = d0.c_2.a.o(q2.g_2.p(12));
            group.startReplaceableGroup(511388516);
            // Using | instead of || calls changed for both inputs on every pass. Each call records
            // its value in the slot table, so skipping one would misalign later slots.
            boolean inputsChanged = group.changed(showInfo) | group.changed(tag);
            Object rowContent = group.rememberedValue();
            // The row lambda is rebuilt only when showInfo or tag changed, or when nothing is
            // remembered yet. Otherwise the lazy row receives the same remembered instance.
            if (inputsChanged || rowContent == Composer.Companion.getEmpty()) {
                ShowInfo info = showInfo;
                // flags freezes the current dirty bits for the fallback tag item.
                int flags = dirty;
                final class LazyRowContent extends uk.q_2 implements l_2 {
                    public LazyRowContent() {
                        super(1);
                    }

                    @Override
                    public Object S(Object scope) {
                        content((LazyListScope) scope);
                        return y_2.a;
                    }

                    public final void content(LazyListScope $this$LazyRow) {
                        o_2.i($this$LazyRow, "$this$LazyRow");
                        ShowInfo current = info;
                        // The risk tag item is added only for a non-null showInfo. The plain tag
                        // item is added in every case.
                        if (current != null) {
                            w_2.d($this$LazyRow, null, null, x0.c_2.c(765465722, true, new TagItemContent(current)), 3,
                                    null);
                        }
                        w_2.d($this$LazyRow, null, null, x0.c_2.c(-715055788, true, new FallbackTagItemContent(tag,
                                flags)), 3, null);
                    }
                }
                rowContent = new LazyRowContent();
                group.updateRememberedValue(rowContent);
            }
            group.endReplaceableGroup();
            e0.c_2.b(rowModifier, null, null, false, tagSpacing, null, null, false, (l_2) rowContent, group, 24576, 238);
            if (n_2.I()) {
                n_2.S();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            RiskLevel restartLevel = level;
            // Recomposes the tag row with the same arguments
            final class Restart extends uk.q_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object P0(Object restartComposer, Object force) {
                    restart((Composer) restartComposer, ((Number) force).intValue());
                    return y_2.a;
                }

                public final void restart(Composer restartComposer, int force) {
                    MessageHistoryContentViewKt.tagsViewForwarder(restartLevel, tag, restartComposer,
                            a2_2.a(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Calls TagView with all arguments unchanged. TagItemContent, FallbackTagItemContent and
     * TagView's restart all reach TagView through here.
     */
    public static final void tagViewForwarder(String icon, long textColor, long backgroundColor, String text,
            Composer composer, int changed, int defaults) {
        TagView(icon, textColor, backgroundColor, text, composer, changed, defaults);
    }

    /**
     * Calls TagsView with all arguments unchanged, and is used by TagsView's restart.
     */
    public static final void tagsViewForwarder(RiskLevel riskLevel, String tag, Composer composer, int changed,
            int defaults) {
        TagsView(riskLevel, tag, composer, changed, defaults);
    }
}
