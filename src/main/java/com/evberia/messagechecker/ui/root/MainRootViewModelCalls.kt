package com.evberia.messagechecker.ui.root

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.paging.PagingSource
import app.core.AutoReplyChecker
import app.core.AutoReplyManager
import app.core.DetectionViewModel
import app.core.PictureStorage
import app.core.RemoteConfigHelper
import app.core.SummaryNotificationUpdater
import app.favorite.HighlightLevel
import app.history.MessageHistoryRepository
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.rating.SettingsStore
import app.risk.AppItem
import app.risk.RiskLevel
import com.evberia.messagechecker.data.table.MessageHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tutorial.TutorialKey
import tutorial.TutorialViewModel

/*
 * The calls MainRootViewModel makes, under the names it uses, handed to the classes that do the
 * work.
 */

internal fun SelectedItemStore.navigate(route: AppRoute) = setItem(route)

/*
 * A list item of the main page: a sender (userId) of a messaging app (appPackage).
 */

internal val AppItem.conversationId: String?
    get() = userId

internal val AppItem.packageName: String
    get() = appPackage

internal val AppItem.senderName: String?
    get() = userName

/**
 * Pinned senders are the close friends.
 */
internal val AppItem.isPinned: Boolean
    get() = isZenraRio

internal val AppItem.imagePath: String?
    get() = pictureId

internal val AppItem.riskLevel: RiskLevel
    get() = messageShowInfo

/*
 * The four tutorial steps of the main page and its four tooltips point at the same elements:
 * the favourite apps row, the tab switch, the search field and the favourite slide. The tooltips
 * show through the hint flags that DetectionViewModel turns on.
 */

internal val TutorialViewModel.currentStep: MutableState<TutorialKey>
    get() = currentKey

internal suspend fun TutorialViewModel.finishStep(step: TutorialKey) = updateCurrentKey(step)

internal val TutorialViewModel.searchStepBounds: MutableState<Rect>
    get() = searchFieldBounds

internal val TutorialViewModel.favoriteSlideStepBounds: MutableState<Rect>
    get() = sliderBounds

internal val TutorialViewModel.myFavoriteStepBounds: MutableState<Rect>
    get() = listBounds

internal val TutorialViewModel.switchFavoriteStepBounds: MutableState<Rect>
    get() = switchBounds

internal fun TutorialViewModel.updateSearchStepBounds(offset: Offset, size: IntSize) =
    updateSearchFieldBounds(offset, size)

internal fun TutorialViewModel.updateFavoriteSlideStepBounds(offset: Offset, size: IntSize) =
    updateSliderBounds(offset, size)

internal fun TutorialViewModel.updateMyFavoriteStepBounds(offset: Offset, size: IntSize) =
    updateListBounds(offset, size)

internal fun TutorialViewModel.updateSwitchFavoriteStepBounds(offset: Offset, size: IntSize) =
    updateSwitchBounds(offset, size)

/**
 * The add-favourite tip, over the add button.
 */
internal val TutorialViewModel.topTooltipBounds: MutableState<Rect>
    get() = favoriteBounds

internal val TutorialViewModel.topTooltipVisible: MutableState<Boolean>
    get() = favoriteHintVisible

internal fun TutorialViewModel.updateTopTooltipBounds(offset: Offset, size: IntSize) =
    updateFavoriteBounds(offset, size)

/**
 * The tip to switch between the favourite apps and the close friends.
 */
internal val TutorialViewModel.centerTooltipBounds: MutableState<Rect>
    get() = tabBounds

internal val TutorialViewModel.centerTooltipVisible: MutableState<Boolean>
    get() = switchHintVisible

internal fun TutorialViewModel.updateCenterTooltipBounds(offset: Offset, size: IntSize) =
    updateTabBounds(offset, size)

/**
 * The slide tip, over the favourite slide.
 */
internal val TutorialViewModel.startTooltipBounds: MutableState<Rect>
    get() = sliderBounds

internal val TutorialViewModel.startTooltipVisible: MutableState<Boolean>
    get() = slideHintVisible

internal fun TutorialViewModel.updateStartTooltipBounds(offset: Offset, size: IntSize) =
    updateSliderBounds(offset, size)

/**
 * The search tip, over the search field.
 */
internal val TutorialViewModel.recentAppTooltipBounds: MutableState<Rect>
    get() = searchFieldBounds

internal val TutorialViewModel.recentAppTooltipVisible: MutableState<Boolean>
    get() = searchHintVisible

internal fun TutorialViewModel.updateRecentAppTooltipBounds(offset: Offset, size: IntSize) =
    updateSearchFieldBounds(offset, size)

/*
 * Settings of the main page.
 */

/**
 * The first main page view; kept once written.
 */
internal suspend fun SettingsStore.setLastLaunchTime(time: Long) = setFirstMainPagePvTime(time)

/**
 * Starts the one-day wait before the notification selection is offered; kept once written.
 */
internal suspend fun SettingsStore.setLastActiveTime(time: Long) = setNotificationSelectionStartTime(time)

/**
 * The close-friends slide show of the main page, marked shown when it is closed.
 */
internal suspend fun SettingsStore.isMessageHistoryHintShown(): Boolean = getZenraRioSlideShown()

/**
 * The user has switched to the close friends once, so the switch tip is no longer needed.
 */
internal suspend fun SettingsStore.updateFlag() = setSwitchZenraRioAlready()

/**
 * The selected tab of the main page (0 favourite apps, 1 close friends), as
 * setMainPageSelectedType stores it; 0 until one is stored.
 */
internal fun SettingsStore.summaryCountFlow(): Flow<Int> =
    context.dataStore.data.map { it[intPreferencesKey("main_page_selected_type")] ?: 0 }

internal suspend fun DetectionViewModel.showNextHint(packageName: String?) = handleDetectionResult(packageName)

internal fun DetectionViewModel.showMessageHistoryHint() = showMainPage()

internal suspend fun AutoReplyChecker.hasNewFeature(): Boolean = isAutoReplyAllowed()

/**
 * The messaging apps the main page lists.
 */
internal fun RemoteConfigHelper.getAppList(): List<String> = getMainPageAppWhitelist()

internal suspend fun SummaryNotificationUpdater.update() = buildAndNotify()

internal fun PictureStorage.getFilePath(pictureId: String): String = getPicturePath(pictureId)

internal fun AutoReplyManager.autoReplyModeFlow(): Flow<Int> = getModeFlow()

/**
 * Turns the saved mode back on when messages are left to reply to.
 */
internal suspend fun AutoReplyManager.refresh() = autoEnableMode()

/**
 * When the current auto-reply mode was turned on.
 */
internal suspend fun AutoReplyManager.getModeTimestamp(): Long = getLastUpdateTime()

internal fun AutoReplyManager.getModeItem(modeType: Int): AutoReplyManager.Mode = modeFromId(modeType)

/**
 * The messages of the auto-reply mode since the mode was turned on.
 */
internal fun MessageHistoryRepository.pagingSource(mode: Int, since: Long): PagingSource<Int, MessageHistory> =
    observeByType(mode, since)

/**
 * The swipe state of an app row of the favourite apps, one per package.
 */
internal fun MainRootViewModel.getAppItemState(packageName: String) = getSwipeItemState(packageName)

/*
 * The calls of the list items and their actions.
 */

/**
 * Dismisses the add-favourite tip over the add button once the button is used.
 */
internal fun MainRootViewModel.resetAiSummaryState() = dismissTopTooltip()

/**
 * Unpins a favourite app: removes it from the list, its stored files follow after a wait.
 */
internal fun MainRootViewModel.scheduleAppItemUpdate(appItem: AppItem) = removeAppItem(appItem)

/**
 * The star of a sender: adds it to or removes it from the close friends.
 */
internal fun MainRootViewModel.showAppDetail(appItem: AppItem) = togglePinned(appItem)

/**
 * The down arrow of the list switch, where the switch tip points.
 */
internal fun MainRootViewModel.onEndLayoutChanged(layoutCoordinates: LayoutCoordinates) =
    onCenterLayoutChanged(layoutCoordinates)

internal fun MainRootViewModel.onBottomLayoutChanged(layoutCoordinates: LayoutCoordinates) =
    onRecentAppLayoutChanged(layoutCoordinates)

/**
 * The "more" link shows with the close friends (selected type 1).
 */
internal val MainRootViewModel.showMoreState: MutableState<Boolean>
    get() = singleSummaryState

/**
 * Switching to an empty close-friends list offers the close-friends slide show.
 */
internal fun MainRootViewModel.resetAutoReplyState() = showMessageHistoryWrapper()

internal fun MainRootViewModel.getOrCreateState(key: String, messageId: Long, defaultLevel: HighlightLevel) =
    getSelectedItemState(key, messageId, defaultLevel)
