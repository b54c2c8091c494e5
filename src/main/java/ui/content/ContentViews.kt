package ui.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.text.IconText
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import com.evberia.messagechecker.R
import keystore.TimeProvider

/*
 * The list pieces that Kotlin screens import from ui.content under these names.
 */

/**
 * The empty-list picture with its text below ([EmptyViewKt.EmptyView]).
 */
@Composable
fun EmptyView(iconRes: Int, msg: Int, modifier: Modifier = Modifier) {
    EmptyViewKt.EmptyView(iconRes, msg, modifier, currentComposer, 0, 0)
}

/**
 * The same empty view, as the AI summary screen names it.
 */
@Composable
fun ContentView(iconRes: Int, textRes: Int, modifier: Modifier = Modifier) {
    EmptyView(iconRes, msg = textRes, modifier = modifier)
}

/**
 * One message row: icon, title and time, an optional subtitle, the text in at most [maxLines]
 * lines. Tapping it calls [onClick].
 */
@Composable
fun EmptyView(
    icon: Painter,
    title: String,
    description: String,
    maxLines: Int,
    subtitle: String,
    time: Long,
    onClick: () -> Unit,
) {
    MessageRow(icon, title, false, description, maxLines, subtitle, time, onClick)
}

@Composable
private fun MessageRow(
    icon: Painter,
    title: String,
    starred: Boolean,
    description: String,
    maxLines: Int,
    subtitle: String,
    time: Long,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 32.dp, vertical = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Image(painter = icon, contentDescription = null, modifier = Modifier.size(40.dp).clip(CircleShape))
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = LocalAppColors.current.text,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalAppTypography.current.subtitle,
                )
                if (starred) {
                    IconText(
                        text = stringResource(R.string.icon_star),
                        color = LocalAppColors.current.highlight,
                        fontSize = 16.sp,
                        paddingValues = PaddingValues(horizontal = 6.dp),
                    )
                }
                if (time > 0L) {
                    Text(
                        text = TimeProvider.formatRelative(context, time),
                        color = LocalAppColors.current.textSecondary,
                        style = LocalAppTypography.current.caption,
                    )
                }
            }
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    color = LocalAppColors.current.textSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalAppTypography.current.caption,
                )
            }
            Text(
                text = description,
                color = LocalAppColors.current.text,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis,
                style = LocalAppTypography.current.body,
            )
        }
    }
}

/**
 * A conversation row of a list: the sender's icon and name, the app, the latest message (or the
 * warning [dangerMessage] when one of its messages is risky), its time, the unread count, and the
 * star of a ZenraRio (favourite) contact.
 */
@Composable
fun contentCard(
    userIcon: Painter,
    userName: String,
    appName: String,
    message: String,
    dangerMessage: String?,
    notReadCount: String,
    time: Long,
    onItemClick: () -> Unit,
    isZenraRio: Boolean,
) {
    MessageRow(userIcon, userName, isZenraRio, dangerMessage ?: message, 2, appName, time, onItemClick)
    if (notReadCount.isNotEmpty()) {
        Text(
            text = notReadCount,
            modifier = Modifier
                .padding(start = 84.dp)
                .clip(LocalAppShapes.current.chip)
                .background(LocalAppColors.current.badge)
                .padding(horizontal = 6.dp),
            color = LocalAppColors.current.onPrimary,
            style = LocalAppTypography.current.caption,
        )
    }
}
