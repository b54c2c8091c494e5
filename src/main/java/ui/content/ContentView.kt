@file:JvmName("ContentView")

package ui.content

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui.text.IconText
import app.ui.text.LinkifyText
import com.evberia.messagechecker.R
import keystore.TimeProvider
import kotlin.math.roundToInt

/**
 * A list card: the icon, the title and subtitle with the searched keyword marked in
 * highlightColor on highlightBackground, the latest message (and, below it, the unsafe-message
 * warning when there is one), its time and the unread badge. Tapping the card runs onClick (a long
 * press onLongClick). The star shows while isFavoriteVisible and a change handler is given, and
 * sends the new close-friend state. With a swipe state the card can be swiped to the left to
 * reveal the delete action (onSwipe is called when it opens); without one the delete action is
 * drawn at its end. A timestamp of 0 shows no time.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@JvmName("contentCard")
@Composable
fun contentCard(
    icon: Painter,
    title: String,
    subtitle: String,
    message: String,
    messageMaxLines: Int = 2,
    unsafeMessage: String? = null,
    badgeText: String,
    timestamp: Long,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    state: SwipeableState<Int>? = null,
    onSwipe: (() -> Unit)? = null,
    onDeleteClick: (() -> Unit)?,
    isZenraRio: Boolean,
    onFavoriteChange: ((Boolean) -> Unit)?,
    isFavoriteVisible: Boolean = true,
    titleKeyword: String?,
    subtitleKeyword: String?,
    messageKeyword: String? = null,
    highlightColor: Color,
    highlightBackground: Color,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val time = if (timestamp > 0) TimeProvider.formatRelative(LocalContext.current, timestamp) else ""
    val swipeState = state?.takeIf { onDeleteClick != null }
    val actionWidthPx = with(LocalDensity.current) { SwipeActionWidth.toPx() }
    if (swipeState != null && onSwipe != null) {
        LaunchedEffect(swipeState.currentValue) {
            if (swipeState.currentValue == 1) onSwipe()
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 6.dp)
            .clip(LocalAppShapes.current.card)
    ) {
        if (swipeState != null) {
            Row(
                modifier = Modifier.matchParentSize().background(colors.highlightBackground),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconText(
                    modifier = Modifier.width(SwipeActionWidth),
                    text = stringResource(R.string.icon_delete),
                    color = colors.highlight,
                    onClick = onDeleteClick
                )
            }
        }
        Row(
            modifier = Modifier
                .then(
                    if (swipeState != null) {
                        Modifier
                            .offset { IntOffset(swipeState.offset.value.roundToInt(), 0) }
                            .swipeable(swipeState, mapOf(0f to 0, -actionWidthPx to 1), Orientation.Horizontal)
                    } else {
                        Modifier
                    }
                )
                .fillMaxWidth()
                .background(colors.cardBackground)
                .combinedClickable(onLongClick = onLongClick, onClick = onClick)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = icon, contentDescription = null, modifier = Modifier.size(48.dp).clip(CircleShape))
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    LinkifyText(
                        text = title,
                        modifier = Modifier.weight(1f, fill = false),
                        highlightText = titleKeyword,
                        highlightColor = highlightColor,
                        highlightBackground = highlightBackground,
                        color = colors.text,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.subtitle,
                        linkify = false,
                    )
                    if (isFavoriteVisible && onFavoriteChange != null) {
                        IconText(
                            text = stringResource(if (isZenraRio) R.string.icon_star else R.string.icon_star_liner),
                            color = colors.highlight,
                            fontSize = 16.sp,
                            paddingValues = PaddingValues(horizontal = 6.dp),
                            onClick = { onFavoriteChange(!isZenraRio) }
                        )
                    }
                    Spacer(modifier = Modifier.weight(0.01f))
                    if (time.isNotEmpty()) {
                        androidx.compose.material3.Text(text = time, color = colors.textSecondary, style = typography.caption)
                    }
                }
                if (subtitle.isNotEmpty()) {
                    LinkifyText(
                        text = subtitle,
                        highlightText = subtitleKeyword,
                        highlightColor = highlightColor,
                        highlightBackground = highlightBackground,
                        color = colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.caption,
                        linkify = false,
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    LinkifyText(
                        text = message,
                        modifier = Modifier.weight(1f),
                        highlightText = messageKeyword,
                        highlightColor = highlightColor,
                        highlightBackground = highlightBackground,
                        color = colors.text,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = messageMaxLines,
                        style = typography.body,
                        linkify = false,
                    )
                    if (badgeText.isNotEmpty()) {
                        androidx.compose.material3.Text(
                            text = badgeText,
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .clip(LocalAppShapes.current.chip)
                                .background(colors.badge)
                                .padding(horizontal = 6.dp),
                            color = colors.onPrimary,
                            style = typography.caption
                        )
                    }
                }
                if (!unsafeMessage.isNullOrEmpty()) {
                    androidx.compose.material3.Text(text = unsafeMessage, color = colors.malicious, style = typography.caption)
                }
            }
            if (swipeState == null && onDeleteClick != null) {
                IconText(
                    text = stringResource(R.string.icon_delete),
                    color = colors.textSecondary,
                    paddingValues = PaddingValues(start = 8.dp),
                    onClick = onDeleteClick
                )
            }
        }
    }
}

/** Width of the delete action revealed by swiping the card to the left. */
private val SwipeActionWidth = 72.dp
