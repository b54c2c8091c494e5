package app.zenrario

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.paging.PagingData
import app.risk.AppItem
import app.theme.LocalAppColors
import com.evberia.messagechecker.ui.main.MainSearchViewModel
import com.evberia.messagechecker.ui.zenrario.MyZenraRioViewModel
import kotlinx.coroutines.flow.StateFlow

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
     * [ui.content.contentCard] for a close friend: no subtitle and no searched keyword to mark.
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
        isFavoriteVisible: Boolean,
    ) {
        ui.content.contentCard(
            icon = icon,
            title = title,
            subtitle = "",
            message = message,
            unsafeMessage = unsafeMessage,
            badgeText = badgeText,
            timestamp = timestamp,
            onClick = onClick,
            onLongClick = onLongClick,
            state = state,
            onSwipe = onSwipe,
            onDeleteClick = onDeleteClick,
            isZenraRio = isZenraRio,
            onFavoriteChange = onFavoriteChange,
            isFavoriteVisible = isFavoriteVisible,
            titleKeyword = null,
            subtitleKeyword = null,
            highlightColor = LocalAppColors.current.highlight,
            highlightBackground = LocalAppColors.current.highlightBackground,
        )
    }
}
