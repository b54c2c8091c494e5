package conversation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import com.evberia.messagechecker.ui.content.contentCard
import keystore.TimeProvider

/**
 * One sender of an app: the content card with the warning as its subtitle, the unread badge, the
 * star for a close friend, and the delete and unpin actions revealed by swiping when swiping is
 * enabled.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConversationItem(
    painter: Painter,
    title: String,
    content: String,
    warningText: String?,
    badgeText: String,
    time: Long,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
    swipeableState: SwipeableState<Int>,
    onSwipeOpened: () -> Unit,
    onReadClick: (() -> Unit)?,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    isSwipeEnabled: Boolean,
) {
    contentCard(
        painter = painter,
        title = title,
        subtitle = warningText ?: "",
        message = content,
        time = time.takeIf { it > 0L }?.let { TimeProvider.formatRelative(LocalContext.current, it) } ?: "",
        count = badgeText.toLongOrNull() ?: 0L,
        onClick = onClick,
        onDelete = onDeleteClick.takeIf { isSwipeEnabled },
        swipeableState = swipeableState,
        onSwipe = onSwipeOpened,
        onStar = onCheckedChange,
        onUnpin = onReadClick.takeIf { isSwipeEnabled },
        isStarred = isChecked
    )
}
