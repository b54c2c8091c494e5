package app.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.core.AnalyticsUseCase
import app.mode.LogScreen
import app.risk.AppItem
import app.risk.ListItemState
import app.ui.text.SearchState
import com.evberia.messagechecker.data.table.MessageSearchHistory
import com.evberia.messagechecker.ui.app.AppViewModel
import com.evberia.messagechecker.ui.main.MainSearchViewModel
import kotlinx.coroutines.flow.Flow
import tutorial.TutorialType

/*
 * The calls AppScreen makes on its two view models and on a list row, under the names it uses,
 * handed to the members that do the work.
 */

// region : a sender of the app

internal val AppItem.avatarPath: String?
    get() = userIconPath

internal val AppItem.isDangerous: Boolean
    get() = hasUnsafeMessage

internal val AppItem.unreadCount: Long
    get() = notReadCount

internal val AppItem.name: String?
    get() = userName

internal val AppItem.content: String?
    get() = message

internal val AppItem.time: Long?
    get() = msgCreateTime

/**
 * A pinned message can be unpinned from the row.
 */
internal val AppItem.canMarkRead: Boolean
    get() = isPin

/**
 * The star: the sender is a close friend.
 */
internal val AppItem.isChecked: Boolean
    get() = isZenraRio

// endregion

// region : search

internal fun MainSearchViewModel.getSearchHistory(): LiveData<List<MessageSearchHistory>> = searchHistory

internal fun MainSearchViewModel.getContactResults(): Flow<PagingData<AppItem>> = contactResults

internal fun MainSearchViewModel.getMessageResults(): Flow<PagingData<AppItem>> = messageResults

internal fun MainSearchViewModel.getUiState(): MutableState<SearchState> = uiState

internal fun MainSearchViewModel.exitSearchMode() = clearKeyword()

/**
 * Searches as the text changes; each search cancels the one before.
 */
internal fun MainSearchViewModel.updateKeyword(keyword: String) = search(keyword)

/**
 * The package the search is limited to (the view model's keyword).
 */
internal fun MainSearchViewModel.setPackageName(packageName: String) {
    keyword = packageName
}

/**
 * The app's name, for the analytics events (the view model's event keyword).
 */
internal fun MainSearchViewModel.setAppName(appName: String) {
    eventKeyword = appName
}

internal fun MainSearchViewModel.enterSearchMode(location: LogScreen) = expandSearch(location)

// endregion

// region : the app's senders

internal fun AppViewModel.getAppInfoFlow(): Flow<PagingData<AppItem>> = appInfo

internal fun AppViewModel.getLogScreen(): LogScreen = locationValue

internal fun AppViewModel.navigateBack() = navigateToHome()

/**
 * The list's bounds are where the add-close-friend tip points.
 */
internal fun AppViewModel.setListCoordinates(layoutCoordinates: LayoutCoordinates) = onLayoutChanged(layoutCoordinates)

/**
 * Offers the add-close-friend tip once the list is laid out.
 */
internal fun AppViewModel.onListPositioned() = refreshAppStatus()

internal fun AppViewModel.openConversation(appItem: AppItem) = onUserClick(appItem)

internal fun AppViewModel.getDeleteTarget(): MutableState<AppItem?> = selectedItem

internal fun AppViewModel.setOpenedSwipeState(state: ListItemState) = updateSwipeState(state)

internal fun AppViewModel.getOpenedSwipeState(): MutableState<ListItemState?> = previousSwipeItemState

/**
 * Unpins the row's pinned message.
 */
internal fun AppViewModel.markAsRead(appItem: AppItem) = deleteAppHistory(appItem)

/**
 * The star adds the sender to or removes it from the close friends.
 */
internal fun AppViewModel.setChecked(appItem: AppItem, checked: Boolean) = selectAppItem(appItem, true)

internal fun AppViewModel.getReadAllDialogState(): MutableState<Boolean> = editing

internal fun AppViewModel.markAllAsRead(packageName: String) = addUserApp(packageName)

internal fun AppViewModel.dismissReadAllDialog() = dismissDialog()

internal fun AppViewModel.deleteItem(appItem: AppItem) = onAppItemClick(appItem)

internal fun AppViewModel.cancelDelete(appItem: AppItem) = resetSelection(appItem)

internal fun AppViewModel.getTutorialTypeState(): MutableState<TutorialType> = showTutorial

internal fun AppViewModel.sendEvent(event: AnalyticsUseCase.AnalyticsEvent) = dispatchEvent(event)

internal fun AppViewModel.hideUserListAddZenraRioTip() = resetState()

// endregion
