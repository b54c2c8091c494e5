package app.zenrario

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import app.risk.AppItem
import com.evberia.messagechecker.ui.main.MainSearchViewModel
import com.evberia.messagechecker.ui.zenrario.MyZenraRioViewModel
import keystore.TimeProvider
import kotlinx.coroutines.flow.StateFlow
import androidx.paging.PagingData

// The names the close-friends screen gives its view models' members and its list card, handed on
// to theirs.

/** The close friends' latest conversations. */
internal val MyZenraRioViewModel.contacts: StateFlow<PagingData<AppItem>>
    get() = closeFriends

/** Opens the friend's conversation. */
internal fun MyZenraRioViewModel.onItemClick(item: AppItem) = onUserClick(item)

/** Unpins the friend's pinned message. */
internal fun MyZenraRioViewModel.deleteItem(item: AppItem) = deleteAppHistory(item)

/** "Read all" confirmed: marks the listed friends' messages read. */
internal fun MyZenraRioViewModel.updateContacts(items: List<AppItem>) = onClickAllRead(items.toMutableList())

internal fun MainSearchViewModel.setKeyword(value: String) {
    keyword = value
}

internal fun MainSearchViewModel.setEventKeyword(value: String) {
    eventKeyword = value
}

/** The close-friends list card. */
internal object ZenraRioContentView {
    /**
     * A friend's card on the swipeable list card: the icon, the name, the unsafe-message warning
     * (when given) under it, the latest message, its time and the unread count, and the
     * close-friend star (the card always draws it, as isFavoriteVisible asks; a tap sends the
     * new state to onFavoriteChange). Swiping it open (onSwipe) reveals unpin (onDeleteClick, when
     * given) and delete (onLongClick, which asks to delete the conversation).
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun contentCard(
        icon: Painter,
        title: String,
        message: String,
        unsafeMessage: String?,
        badgeText: String,
        timestamp: Long,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        state: SwipeableState<Int>,
        onSwipe: () -> Unit,
        onDeleteClick: (() -> Unit)?,
        isZenraRio: Boolean,
        onFavoriteChange: (Boolean) -> Unit,
        @Suppress("UNUSED_PARAMETER") isFavoriteVisible: Boolean,
    ) {
        val time = if (timestamp > 0) TimeProvider.formatRelative(LocalContext.current, timestamp) else ""
        com.evberia.messagechecker.ui.content.contentCard(
            painter = icon,
            title = title,
            subtitle = unsafeMessage.orEmpty(),
            message = message,
            time = time,
            count = badgeText.toLongOrNull() ?: 0L,
            onClick = onClick,
            onDelete = onLongClick,
            swipeableState = state,
            onSwipe = onSwipe,
            onStar = onFavoriteChange,
            onUnpin = onDeleteClick,
            isStarred = isZenraRio,
        )
    }
}
