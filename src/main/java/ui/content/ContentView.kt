@file:JvmName("ContentView")

package ui.content

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui.text.BadgeText
import app.ui.text.IconText
import app.ui.text.LinkifyText
import com.evberia.messagechecker.R
import keystore.TimeProvider

/**
 * A search result card: the icon, the title and subtitle with the searched keyword marked in
 * highlightColor on highlightBackground, the latest message, its time and the unread count.
 * Tapping the card runs onClick (a long press onLongClick); the star (which sends the new
 * starred state), pin, unpin and delete actions are drawn only when they are given. A timestamp of 0 shows no time.
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("contentCard")
@Composable
fun contentCard(
    painter: Painter,
    title: String,
    subtitle: String,
    message: String,
    messageMaxLines: Int = 2,
    badge: String? = null,
    countText: String,
    timestamp: Long,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    onPinClick: (() -> Unit)? = null,
    onUnpinClick: (() -> Unit)? = null,
    onDelete: (() -> Unit)?,
    isStarred: Boolean,
    onStarClick: ((Boolean) -> Unit)?,
    isPinned: Boolean = false,
    titleKeyword: String?,
    subtitleKeyword: String?,
    messageKeyword: String? = null,
    highlightColor: Color,
    highlightBackground: Color,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val time = if (timestamp > 0) TimeProvider.formatRelative(LocalContext.current, timestamp) else ""
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 6.dp)
            .clip(LocalAppShapes.current.card)
            .background(colors.cardBackground)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painter, contentDescription = null, modifier = Modifier.size(48.dp).clip(CircleShape))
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
                if (!badge.isNullOrEmpty()) {
                    BadgeText(Modifier.padding(start = 6.dp), badge, typography.caption)
                }
                if (isPinned) {
                    IconText(text = stringResource(R.string.icon_pin), color = colors.highlight, fontSize = 16.sp)
                }
                if (onStarClick != null) {
                    IconText(
                        text = stringResource(if (isStarred) R.string.icon_star else R.string.icon_star_liner),
                        color = colors.highlight,
                        fontSize = 16.sp,
                        paddingValues = PaddingValues(horizontal = 6.dp),
                        onClick = { onStarClick(!isStarred) }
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
                if (countText.isNotEmpty()) {
                    androidx.compose.material3.Text(
                        text = countText,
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
        }
        onPinClick?.let {
            IconText(text = stringResource(R.string.icon_pin), color = colors.highlight, paddingValues = PaddingValues(start = 8.dp), onClick = it)
        }
        onUnpinClick?.let {
            IconText(text = stringResource(R.string.icon_unpin), color = colors.highlight, paddingValues = PaddingValues(start = 8.dp), onClick = it)
        }
        onDelete?.let {
            IconText(text = stringResource(R.string.icon_delete), color = colors.textSecondary, paddingValues = PaddingValues(start = 8.dp), onClick = it)
        }
    }
}
