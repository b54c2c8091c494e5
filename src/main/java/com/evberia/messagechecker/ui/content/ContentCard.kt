package com.evberia.messagechecker.ui.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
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
import androidx.compose.ui.platform.LocalContext
import keystore.TimeProvider
import com.evberia.messagechecker.R
import kotlin.math.roundToInt

/** Width of one action revealed by swiping the card to the left. */
private val ActionWidth = 72.dp

/**
 * A list card: icon, title and subtitle, the latest message, its time and the unread count, and a
 * star. Swiping it to the left (anchor 1) reveals the unpin and delete actions that are given;
 * onSwipe is called when it opens.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun contentCard(
    painter: Painter,
    title: String,
    subtitle: String,
    message: String,
    time: String,
    count: Long,
    onClick: () -> Unit,
    onDelete: (() -> Unit)?,
    swipeableState: SwipeableState<Int>,
    onSwipe: () -> Unit,
    onStar: (Boolean) -> Unit,
    onUnpin: (() -> Unit)?,
    isStarred: Boolean,
) {
    val actions = listOfNotNull(
        onUnpin?.let { R.string.icon_unpin to it },
        onDelete?.let { R.string.icon_delete to it },
    )
    val actionsWidth = with(LocalDensity.current) { (ActionWidth * actions.size).toPx() }
    val anchors = if (actions.isEmpty()) mapOf(0f to 0) else mapOf(0f to 0, -actionsWidth to 1)

    LaunchedEffect(swipeableState.currentValue) {
        if (swipeableState.currentValue == 1) onSwipe()
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 6.dp)
            .clip(LocalAppShapes.current.card)
    ) {
        Row(
            modifier = Modifier
                .matchParentSize()
                .background(LocalAppColors.current.highlightBackground),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            actions.forEach { (iconRes, action) ->
                IconText(
                    modifier = Modifier.width(ActionWidth),
                    text = stringResource(iconRes),
                    color = LocalAppColors.current.highlight,
                    onClick = action
                )
            }
        }
        Row(
            modifier = Modifier
                .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) }
                .swipeable(state = swipeableState, anchors = anchors, orientation = Orientation.Horizontal)
                .fillMaxWidth()
                .background(LocalAppColors.current.cardBackground)
                .clickable { onClick() }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(48.dp).clip(CircleShape)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f, fill = false),
                        color = LocalAppColors.current.text,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = LocalAppTypography.current.subtitle
                    )
                    IconText(
                        text = stringResource(if (isStarred) R.string.icon_star else R.string.icon_star_liner),
                        color = LocalAppColors.current.highlight,
                        fontSize = 16.sp,
                        paddingValues = PaddingValues(horizontal = 6.dp),
                        onClick = { onStar(!isStarred) }
                    )
                    Spacer(modifier = Modifier.weight(0.01f))
                    // The home screen hands the message time over as its epoch millis.
                    val context = LocalContext.current
                    Text(
                        text = time.toLongOrNull()?.let { TimeProvider.formatRelative(context, it) } ?: time,
                        color = LocalAppColors.current.textSecondary,
                        style = LocalAppTypography.current.caption
                    )
                }
                if (subtitle.isNotEmpty()) {
                    Text(
                        text = subtitle,
                        color = LocalAppColors.current.textSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = LocalAppTypography.current.caption
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = message,
                        modifier = Modifier.weight(1f),
                        color = LocalAppColors.current.text,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = LocalAppTypography.current.body
                    )
                    if (count > 0) {
                        Text(
                            text = count.toString(),
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .clip(LocalAppShapes.current.chip)
                                .background(LocalAppColors.current.badge)
                                .padding(horizontal = 6.dp),
                            color = LocalAppColors.current.onPrimary,
                            style = LocalAppTypography.current.caption
                        )
                    }
                }
            }
        }
    }
}
