package app.ui.text

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import app.theme.IconFont
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * Tag of the string annotations that carry a link target (the annotation item is the URL).
 */
const val URL_TAG = "URL"

/**
 * An icon-font glyph drawn as text. With an onClick the glyph and its padding are clickable;
 * without one it is only drawn.
 */
@JvmName("IconText")
@Composable
fun IconText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalAppColors.current.textPrimary,
    fontSize: TextUnit = 24.sp,
    fontFamily: FontFamily = IconFont,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    onClick: (() -> Unit)? = null,
) {
    Text(
        text = text,
        modifier = modifier
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(paddingValues),
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily,
    )
}

/**
 * A short label (such as "Beta") on a rounded primary-coloured background.
 */
@Composable
fun BadgeText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = LocalAppTypography.current.caption,
) {
    Text(
        text = text,
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(LocalAppColors.current.primary)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = LocalAppColors.current.onPrimary,
        maxLines = 1,
        style = style,
    )
}

/**
 * Turns a string with simple HTML (<b>, <i>, <u>, <s>, <font color>, <small>, <big>, <sub>, <sup>,
 * <a href>, <br>, <p>) into an AnnotatedString. Each <a href> range gets linkStyle and a string
 * annotation tagged [URL_TAG] whose item is the href, so a click handler can find it by offset.
 */
@Composable
fun parseHtml(
    html: String,
    linkStyle: SpanStyle = SpanStyle(color = LocalAppColors.current.linkColor, textDecoration = TextDecoration.Underline),
): AnnotatedString = remember(html, linkStyle) {
    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toAnnotatedString(linkStyle)
}

private fun Spanned.toAnnotatedString(linkStyle: SpanStyle): AnnotatedString {
    val spanned = this
    // Block tags leave trailing line breaks behind; they would only add empty lines.
    val length = spanned.trimEnd().length
    return buildAnnotatedString {
        append(spanned.subSequence(0, length).toString())
        for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
            val start = spanned.getSpanStart(span)
            val end = minOf(spanned.getSpanEnd(span), length)
            if (start >= end) continue
            val style = when (span) {
                is URLSpan -> {
                    addStringAnnotation(URL_TAG, span.url, start, end)
                    linkStyle
                }
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                    Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                    Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                    else -> null
                }
                is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)
                is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
                is RelativeSizeSpan -> SpanStyle(fontSize = span.sizeChange.em)
                is SubscriptSpan -> SpanStyle(baselineShift = BaselineShift.Subscript)
                is SuperscriptSpan -> SpanStyle(baselineShift = BaselineShift.Superscript)
                else -> null
            }
            if (style != null) addStyle(style, start, end)
        }
    }
}

/**
 * Text that reports the character offset of every tap to onClick; callers look up the
 * annotations at that offset (see [parseHtml]).
 */
@JvmName("ClickableText")
@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight: FontWeight? = null,
    style: TextStyle = LocalTextStyle.current,
    onClick: (Int) -> Unit,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val currentOnClick by rememberUpdatedState(onClick)
    Text(
        text = text,
        modifier = modifier.pointerInput(Unit) {
            detectTapGestures { position ->
                layoutResult?.let { currentOnClick(it.getOffsetForPosition(position)) }
            }
        },
        color = color,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
        onTextLayout = {
            layoutResult = it
            onTextLayout(it)
        },
    )
}

/**
 * Text whose web addresses (when linkify is on) are drawn in linkColor, underlined, and opened
 * through uriHandler when tapped, and whose occurrences of highlightText are drawn in
 * highlightColor on highlightBackground. A tapped link goes to onLinkClick instead when one is
 * given. A tap anywhere else goes to onClick; without an onClick
 * it is left to the parent (e.g. a clickable card).
 */
@JvmName("LinkifyText")
@Composable
fun LinkifyText(
    text: String,
    modifier: Modifier = Modifier,
    linkColor: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    ignoreCase: Boolean = true,
    highlightText: String? = null,
    highlightColor: Color = Color.Unspecified,
    highlightBackground: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
    uriHandler: UriHandler = LocalUriHandler.current,
    linkify: Boolean = true,
    onClick: (() -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null,
) {
    val resolvedLinkColor = linkColor.takeOrElse { LocalAppColors.current.linkColor }
    val annotated = remember(text, linkify, resolvedLinkColor, highlightText, ignoreCase, highlightColor, highlightBackground) {
        buildAnnotatedString {
            append(text)
            if (linkify) {
                val matcher = Patterns.WEB_URL.matcher(text)
                while (matcher.find()) {
                    val url = matcher.group()
                    addStyle(SpanStyle(color = resolvedLinkColor, textDecoration = TextDecoration.Underline), matcher.start(), matcher.end())
                    addStringAnnotation(URL_TAG, url, matcher.start(), matcher.end())
                }
            }
            if (!highlightText.isNullOrEmpty()) {
                val highlight = SpanStyle(color = highlightColor, background = highlightBackground)
                var index = text.indexOf(highlightText, 0, ignoreCase)
                while (index >= 0) {
                    addStyle(highlight, index, index + highlightText.length)
                    index = text.indexOf(highlightText, index + highlightText.length, ignoreCase)
                }
            }
        }
    }
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val currentOnClick by rememberUpdatedState(onClick)
    val currentUriHandler by rememberUpdatedState(uriHandler)
    val currentOnLinkClick by rememberUpdatedState(onLinkClick)
    Text(
        text = annotated,
        modifier = modifier.pointerInput(annotated) {
            awaitEachGesture {
                val down = awaitFirstDown()
                val offset = layoutResult?.getOffsetForPosition(down.position) ?: return@awaitEachGesture
                val link = annotated.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()
                // Taps outside a link stay with the parent unless this text has its own onClick.
                if (link == null && currentOnClick == null) return@awaitEachGesture
                down.consume()
                val up = waitForUpOrCancellation() ?: return@awaitEachGesture
                up.consume()
                if (link != null) {
                    val url = normalizeUrl(link.item)
                    currentOnLinkClick?.invoke(url) ?: currentUriHandler.openUri(url)
                } else {
                    currentOnClick?.invoke()
                }
            }
        },
        color = color,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
        onTextLayout = {
            layoutResult = it
            onTextLayout?.invoke(it)
        },
    )
}

// Patterns.WEB_URL also matches addresses written without a scheme ("example.com").
private fun normalizeUrl(url: String): String =
    if (url.contains("://")) url else "https://$url"

/**
 * A message body that starts collapsed to collapsedMaxLines and opens to its full length when
 * tapped. tag, when not empty, leads the text in tagColor on tagBackgroundColor. Each occurrence of
 * the given links (the addresses found in the message) is drawn in linkColor, underlined, and
 * opened through the uri handler when tapped; with linkify on, other web addresses are linked too.
 *
 * The two states live with the caller: expanded is flipped through onExpandedChange by a tap on
 * the text, and overflowing (the collapsed text is cut off) is reported through onOverflowChange
 * after each layout. The "more" hint shows only while the collapsed text is cut off.
 * onSendTrackingEvent is the card's analytics callback; the text itself reports no event.
 */
@JvmName("ExpandingLinkifyText")
@Composable
fun ExpandingLinkifyText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    links: List<String>,
    tag: String,
    tagColor: Color,
    tagBackgroundColor: Color,
    collapsedMaxLines: Int,
    expanded: Boolean,
    overflowing: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onOverflowChange: (Boolean) -> Unit,
    fontWeight: FontWeight? = null,
    fontStyle: FontStyle? = null,
    textAlign: TextAlign? = null,
    linkColor: Color,
    style: TextStyle? = null,
    linkify: Boolean,
    onSendTrackingEvent: (app.core.AnalyticsUseCase.AnalyticsEvent) -> Unit,
    uriHandler: UriHandler? = null,
) {
    val resolvedLinkColor = linkColor.takeOrElse { LocalAppColors.current.linkColor }
    val textStyle = style ?: LocalAppTypography.current.body
    val annotated = remember(text, links, tag, tagColor, tagBackgroundColor, resolvedLinkColor, linkify) {
        buildAnnotatedString {
            if (tag.isNotEmpty()) {
                pushStyle(SpanStyle(color = tagColor, background = tagBackgroundColor))
                append(" $tag ")
                pop()
                append(' ')
            }
            val start = length
            append(text)
            val linkStyle = SpanStyle(color = resolvedLinkColor, textDecoration = TextDecoration.Underline)
            val ranges = mutableListOf<IntRange>()
            links.filter { it.isNotEmpty() }.forEach { link ->
                var index = text.indexOf(link)
                while (index >= 0) {
                    ranges += index until index + link.length
                    addStyle(linkStyle, start + index, start + index + link.length)
                    addStringAnnotation(URL_TAG, link, start + index, start + index + link.length)
                    index = text.indexOf(link, index + link.length)
                }
            }
            if (linkify) {
                val matcher = Patterns.WEB_URL.matcher(text)
                while (matcher.find()) {
                    if (ranges.any { matcher.start() in it }) continue
                    addStyle(linkStyle, start + matcher.start(), start + matcher.end())
                    addStringAnnotation(URL_TAG, matcher.group(), start + matcher.start(), start + matcher.end())
                }
            }
        }
    }
    val handler = uriHandler ?: LocalUriHandler.current
    val currentExpanded by rememberUpdatedState(expanded)
    val currentOnExpandedChange by rememberUpdatedState(onExpandedChange)
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    androidx.compose.foundation.layout.Column(modifier) {
        Text(
            text = annotated,
            modifier = Modifier.pointerInput(annotated) {
                detectTapGestures { position ->
                    val offset = layoutResult?.getOffsetForPosition(position) ?: return@detectTapGestures
                    val link = annotated.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()
                    if (link != null) {
                        handler.openUri(normalizeUrl(link.item))
                    } else {
                        currentOnExpandedChange(!currentExpanded)
                    }
                }
            },
            color = color,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else collapsedMaxLines,
            style = textStyle,
            onTextLayout = {
                layoutResult = it
                if (!expanded) onOverflowChange(it.hasVisualOverflow)
            },
        )
        if (overflowing && !expanded) {
            Text(
                text = androidx.compose.ui.res.stringResource(com.evberia.messagechecker.R.string.message_card_more),
                modifier = Modifier.clickable { onExpandedChange(true) },
                color = resolvedLinkColor,
                style = textStyle,
            )
        }
    }
}
