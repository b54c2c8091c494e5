package com.evberia.messagechecker.ui.root

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.painter.Painter
import androidx.paging.PagingData
import app.mode.FriendListType
import app.mode.LogScreen
import app.risk.AppItem
import app.risk.ListItemState
import app.ui.global.StatusEventHolder
import app.ui.global.ViewEvent
import app.ui.text.SearchState
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.ui.main.MainSearchViewModel
import kotlinx.coroutines.flow.Flow
import tutorial.TooltipState
import tutorial.TutorialType

/*
 * The calls MainRootScreen makes on its two view models, under the names it uses, handed to the
 * members that do the work.
 */

// region : search

/**
 * The package the search is limited to (the view model's keyword); empty on the main page.
 */
internal fun MainSearchViewModel.setKeyword(packageName: String) {
    keyword = packageName
}

/**
 * The name of the app the search is limited to, for the analytics events.
 */
internal fun MainSearchViewModel.setEventKeyword(appName: String) {
    eventKeyword = appName
}

internal val MainSearchViewModel.messageSearchResults: Flow<PagingData<AppItem>>
    get() = messageResults

internal val MainSearchViewModel.searchState: MutableState<SearchState>
    get() = uiState

internal val SearchState.isSearching: Boolean
    get() = searchMode

/**
 * Reports which result sections are not empty, once the results stop changing.
 */
internal fun MainSearchViewModel.logSearchResultCount(appCount: Int, contactCount: Int, messageCount: Int, location: LogScreen) =
    emitDelayedSearchResult(appCount, contactCount, messageCount, location)

/**
 * Clears the results and the keyword and collapses the search bar.
 */
internal fun MainSearchViewModel.closeSearch() = clearKeyword()

/**
 * The search icon of the main page opens the search bar.
 */
internal fun MainSearchViewModel.startSearch() = expandSearch(LogScreen.MainPage)

// endregion

// region : top bar

/**
 * Searching is what the search tip asks for, so it goes away.
 */
internal fun MainRootViewModel.onSearchClick() = dismissRecentAppTooltip()

/**
 * The pin icon opens the pinned messages (OpenFilterAction: AppRoute.MyPin); close friends open from the card.
 */
internal fun MainRootViewModel.onPinClick() = OpenFilterAction(this)()

internal fun MainRootViewModel.onSettingClick() = openSettings()

/**
 * The badge on the settings icon marks a new feature.
 */
internal val MainRootViewModel.settingBadgeState: MutableState<Boolean>
    get() = newFeatureState

internal val MainRootViewModel.currentListType: LogScreen
    get() = currentLocation

// endregion

// region : tutorial

internal val MainRootViewModel.searchRect: MutableState<Rect>
    get() = searchStepBounds

/**
 * The favourite slide step points at the settings icon.
 */
internal val MainRootViewModel.settingRect: MutableState<Rect>
    get() = favoriteSlideStepBounds

internal val MainRootViewModel.myFavoriteRect: MutableState<Rect>
    get() = myFavoriteStepBounds

internal val MainRootViewModel.switchMyFavoriteRect: MutableState<Rect>
    get() = switchFavoriteStepBounds

/**
 * True while the current tutorial step is not the one on screen; syncing shows it.
 */
internal val MainRootViewModel.showStepsTutorialState: MutableState<Boolean>
    get() = StateView { currentStep.value != stepState.value }

internal fun MainRootViewModel.showStepsTutorial() = syncTutorialStep()

/**
 * The tip showing, as the tutorial type TutorialView draws: the add-favourite tip over the add
 * button (top), the close-friends switch tip (center), the notification selection tip (recent app)
 * and the auto-reply setting tip (start).
 */
internal val MainRootViewModel.tutorialState: MutableState<TutorialType?>
    get() = StateView {
        when (val tooltip = tooltipState.value) {
            is TooltipState.Top -> TutorialType.AddFavorite(tooltip.bounds)
            is TooltipState.Center -> TutorialType.SwitchZenraRio(tooltip.bounds)
            is TooltipState.RecentApp -> TutorialType.NotificationSelection(tooltip.bounds)
            is TooltipState.Start -> TutorialType.SettingAutoReply(tooltip.bounds)
            TooltipState.Hidden -> TutorialType.None
        }
    }

internal val MainRootViewModel.showAddFavoriteTipState: MutableState<Boolean>
    get() = topTooltipVisible

internal val MainRootViewModel.addFavoriteTipRectState: MutableState<Rect>
    get() = topTooltipBounds

internal fun MainRootViewModel.refreshUserInfo() = showTopTooltip()

internal val MainRootViewModel.showSwitchZenraRioTipState: MutableState<Boolean>
    get() = centerTooltipVisible

internal fun MainRootViewModel.showSwitchZenraRioTip() = showCenterTooltip()

internal val MainRootViewModel.showNotificationSelectionTipState: MutableState<Boolean>
    get() = recentAppTooltipVisible

internal fun MainRootViewModel.showNotificationSelectionTip() = showRecentAppTooltip()

internal val MainRootViewModel.showSettingAutoReplyTipState: MutableState<Boolean>
    get() = startTooltipVisible

internal fun MainRootViewModel.showSettingAutoReplyTip() = showStartTooltip()

// endregion

// region : dialogs

internal val MainRootViewModel.globalDialog: StatusEventHolder
    get() = globalDialogStatusManager

@Suppress("UNCHECKED_CAST")
internal val StatusEventHolder.dialogState: MutableState<ViewEvent?>
    get() = state as MutableState<ViewEvent?>

/**
 * The read-all confirmation: accepting clears the stored messages.
 */
internal val MainRootViewModel.highlightState: MutableState<Boolean>
    get() = loadingState

internal fun MainRootViewModel.readAll() = showProtectionDialog()

internal fun MainRootViewModel.dismissReadAllDialog() = dismissLoadingDialog()

/**
 * The row swiped away before, which is swiped back.
 */
internal val MainRootViewModel.resetListItemState: MutableState<ListItemState?>
    get() = selectedSwipeItemState

internal fun MainRootViewModel.deleteAppItem(appItem: AppItem) = removeAppItem(appItem)

internal fun MainRootViewModel.resetAppItemState(appItem: AppItem) = updateSelectedAppItem(appItem)

// endregion

// region : lists

internal fun MainRootViewModel.loadSelectedItems() = restartSyncJobs()

/**
 * The favourite apps with their latest message.
 */
@Suppress("UNCHECKED_CAST")
internal val MainRootViewModel.favorites: Flow<PagingData<AppItem>>
    get() = authAppPagingData as Flow<PagingData<AppItem>>

/**
 * The listed messaging apps, with their latest message.
 */
@Suppress("UNCHECKED_CAST")
internal val MainRootViewModel.apps: Flow<PagingData<AppItem>>
    get() = supportedAppPagingData as Flow<PagingData<AppItem>>

/**
 * The latest senders.
 */
@Suppress("UNCHECKED_CAST")
internal val MainRootViewModel.closeFriends: Flow<PagingData<AppItem>>
    get() = userMessagePagingData as Flow<PagingData<AppItem>>

internal val MainRootViewModel.aiSummaryEnabledState: Flow<Boolean>
    get() = aiSummaryStateFlow

/**
 * The auto-reply mode that is on.
 */
internal val MainRootViewModel.tutorialStepState: Flow<Int>
    get() = autoReplyModeFlow

/**
 * The replies of the auto-reply mode since it was turned on.
 */
@Suppress("UNCHECKED_CAST")
internal fun MainRootViewModel.getHistoryFlow(): Flow<PagingData<MessageHistory>> =
    messageHistoryPagingData as Flow<PagingData<MessageHistory>>

/**
 * The list shown: 0 the favourite apps, 1 the close friends.
 */
internal val MainRootViewModel.selectedTypeState: MutableState<Int>
    get() = summaryCountState

/**
 * Seeing the close friends once makes the switch tip unneeded.
 */
internal fun MainRootViewModel.onCloseFriendsSelected() = updateSettingFlag()

internal fun MainRootViewModel.onAiSummaryClick() = clearMessageHistory()

/**
 * The add button after the selected items, as OnAddClick.
 */
internal fun MainRootViewModel.addSelectedItem(listType: FriendListType) = OnAddClick(this).onClick()

internal fun MainRootViewModel.getListItemState(appItem: AppItem): ListItemState = getSwipeItemState(appItem.appPackage)

internal fun MainRootViewModel.getAppIcon(appItem: AppItem): Drawable? = getAppIcon(appItem.appPackage)

internal fun MainRootViewModel.openApp(appItem: AppItem) = openMessageDetail(appItem)

internal fun MainRootViewModel.onSwipe(appItem: AppItem) = setCurrentSwipeItemState(getListItemState(appItem))

internal fun MainRootViewModel.unpin(appItem: AppItem) = removeAppItem(appItem)

internal fun MainRootViewModel.toggleZenraRio(appItem: AppItem) = togglePinned(appItem)

/**
 * An app's icon as a painter, the people icon when the app has none.
 */
@Composable
internal fun Drawable?.appIconPainter(): Painter = painter(this)

// endregion

/**
 * A state read from other states; it is not written.
 */
private class StateView<T>(private val read: () -> T) : MutableState<T> {
    override var value: T
        get() = read()
        set(_) = throw UnsupportedOperationException("read from other states")

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }
}
