/*
 * Holds the main screen's state and actions. Paged lists of supported apps, all apps, recent
 * messages and auto-reply history are exposed as StateFlows. Loading, swipe, selection, tooltip
 * and tutorial state sit in Compose MutableState holders, and navigation calls go to
 * NavigationManager. restartSyncJobs and startAutoReplyJob start the Pager collectors, cancelling
 * the previous Job of the same stream first, so calling them again replaces a stream instead of
 * adding one. Per-item swipe and selection state live in maps filled lazily by their getters, and
 * the four show/dismiss tooltip pairs share one tooltipJob for the five-second auto-hide.
 */
package com.evberia.messagechecker.ui.root

import app.mode.ToggleAction as AbGroup
import app.mode.YesNo as Answer
import app.mode.ContentType
import app.mode.ShareLabel as ItemType
import app.mode.LogScreen as PageLocation
import app.mode.ScreenName as PreviewType
import app.mode.FriendListType as TabType
import app.mode.TutorialScreen as TutorialStepName
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import authapp.AuthAppRepository
import com.evberia.messagechecker.ui.util.global.GlobalStatusEventManager
import com.evberia.messagechecker.ui.util.global.GlobalViewModel
import com.evberia.messagechecker.work.NotifyMcMessageWorker
import app.ui.global.StatusEventHolder
import app.favorite.HighlightLevel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.history.MessageHistoryRepository
import app.risk.AppItem
import app.risk.ListItemState
import app.navigation.AppRoute as NavigationEvent
import navigation.NavigationManager
import app.rating.SettingsStore
import tutorial.TooltipState
import tutorial.TutorialKey
import tutorial.TutorialManager
import usecase.AiSummaryUseCase
import app.core.AnalyticsUseCase
import usecase.AppInfoUseCase
import usecase.AutoReplyModeUseCase
import usecase.FileUseCase
import usecase.HintDialogUseCase
import usecase.NewFeatureUseCase
import usecase.RemoteConfigUseCase
import usecase.UpdateSummaryNotificationUseCase
import app.message.MessageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies every constructor argument; the first four go to GlobalViewModel, which provides
 * the navigationManager used by the navigation functions below.
 */
@HiltViewModel
class MainRootViewModel @Inject constructor(
    application: Application,
    globalDialogStatusManager: StatusEventHolder,
    globalStatusEventManager: GlobalStatusEventManager,
    navigationManager: NavigationManager,
    private val userMessageRepository: MessageRepository,
    private val authAppRepository: AuthAppRepository,
    private val appInfoUseCase: AppInfoUseCase,
    private val messageHistoryRepository: MessageHistoryRepository,
    private val hintDialogUseCase: HintDialogUseCase,
    private val tutorialManager: TutorialManager,
    private val workManager: WorkManager,
    private val fileUseCase: FileUseCase,
    private val settingDataStorage: SettingsStore,
    private val aiSummaryUseCase: AiSummaryUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val autoReplyModeUseCase: AutoReplyModeUseCase,
    private val newFeatureUseCase: NewFeatureUseCase,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val updateSummaryNotificationUseCase: UpdateSummaryNotificationUseCase
) : GlobalViewModel(
    application,
    globalDialogStatusManager,
    globalStatusEventManager,
    navigationManager
) {
    companion object

    /**
     * Handles for the Pager collectors started in restartSyncJobs and startAutoReplyJob; each is
     * cancelled there before being reassigned, so only the newest collector for that stream keeps
     * running.
     */
    private var userMessageJob: Job? = null
    private var refreshJob: Job? = null
    private var autoReplyJob: Job? = null
    private var syncJob: Job? = null
    /**
     * The latest auto-hide timer; each show function overwrites it and each dismiss function
     * cancels whatever timer it currently holds.
     */
    private var tooltipJob: Job? = null

    // Whether each tooltip is currently shown; null until it has been shown once
    private var topTooltipShown: Boolean? = null
    private var startTooltipShown: Boolean? = null
    private var centerTooltipShown: Boolean? = null
    private var recentAppTooltipShown: Boolean? = null

    /**
     * Runs once per ViewModel instance. It stores the current time as both last launch and last
     * active time, then enqueues NotifyMcMessageWorker under the unique name
     * "InitDefMcMessageWorker". With APPEND_OR_REPLACE the request is chained after unfinished
     * work of that name, or starts a new chain if that work failed or was cancelled.
     */
    init {
        viewModelScope.launch {
            settingDataStorage.setLastLaunchTime(System.currentTimeMillis())
            settingDataStorage.setLastActiveTime(System.currentTimeMillis())
            val work = OneTimeWorkRequest.Builder(NotifyMcMessageWorker::class.java).build()
            workManager.enqueueUniqueWork(
                "InitDefMcMessageWorker",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                work
            )
        }
    }

    /**
     * Passed as the source location in several navigation routes and analytics events sent from
     * this screen.
     */
    val currentLocation = PageLocation.MainPage

    /**
     * Selection state per caller key; entries are created only by getSelectedItemState, and
     * setSelectedItemState and setFavoriteFlag write only to keys that already exist.
     */
    private val selectedItemStates = LinkedHashMap<String, MutableState<SelectedItemState>>()

    /**
     * Each paged list starts as PagingData.empty, so a collector sees an empty list until its job
     * emits; only the jobs in the sync region write these backing flows.
     */
    private val _authAppPagingData = MutableStateFlow<PagingData<*>>(PagingData.empty<Any>())
    val authAppPagingData: StateFlow<PagingData<*>> = _authAppPagingData

    private val _userMessagePagingData = MutableStateFlow<PagingData<*>>(PagingData.empty<Any>())
    val userMessagePagingData: StateFlow<PagingData<*>> = _userMessagePagingData

    private val _supportedAppPagingData = MutableStateFlow<PagingData<*>>(PagingData.empty<Any>())
    val supportedAppPagingData: StateFlow<PagingData<*>> = _supportedAppPagingData

    private val _messageHistoryPagingData = MutableStateFlow<PagingData<*>>(PagingData.empty<Any>())
    val messageHistoryPagingData: StateFlow<PagingData<*>> = _messageHistoryPagingData

    /**
     * Swipe state per package name, created on demand by getSwipeItemState and read by
     * updateSelectedAppItem.
     */
    private val swipeItemStates = LinkedHashMap<String, MutableState<ListItemState>>()

    /**
     * The last swipe state passed to setCurrentSwipeItemState; when it changes, the previous value
     * moves into selectedSwipeItemState.
     */
    private val currentSwipeItemState = mutableStateOf<ListItemState?>(null)
    val swipeItemState = mutableStateOf<ListItemState?>(null)
    val loadingState = mutableStateOf(false)
    val selectedSwipeItemState = mutableStateOf<ListItemState?>(null)
    val toBeDeletedAppItemState = mutableStateOf<AppItem?>(null)
    val tooltipState = mutableStateOf<TooltipState>(TooltipState.Hidden)
    /**
     * Read from TutorialManager once at construction; the dismiss functions write the visible
     * flags through these same holders.
     */
    val searchStepBounds = tutorialManager.searchStepBounds
    val favoriteSlideStepBounds = tutorialManager.favoriteSlideStepBounds
    val myFavoriteStepBounds = tutorialManager.myFavoriteStepBounds
    val switchFavoriteStepBounds = tutorialManager.switchFavoriteStepBounds
    /**
     * Written only by syncTutorialStep, so it shows the step copied at that call rather than
     * following currentStep.
     */
    val stepState = mutableStateOf<TutorialKey>(TutorialKey.EmptyKey)
    val currentStep = tutorialManager.currentStep
    val topTooltipBounds = tutorialManager.topTooltipBounds
    val topTooltipVisible = tutorialManager.topTooltipVisible
    private val startTooltipBounds = tutorialManager.startTooltipBounds
    val startTooltipVisible = tutorialManager.startTooltipVisible
    private val centerTooltipBounds = tutorialManager.centerTooltipBounds
    val centerTooltipVisible = tutorialManager.centerTooltipVisible
    private val recentAppTooltipBounds = tutorialManager.recentAppTooltipBounds
    val recentAppTooltipVisible = tutorialManager.recentAppTooltipVisible
    /**
     * summaryCountState and singleSummaryState are fed by the collector started in
     * restartSyncJobs; singleSummaryState is true only for a count of exactly 1.
     */
    val summaryCountState = mutableStateOf(0)
    val singleSummaryState = mutableStateOf(false)
    val autoReplyState = mutableStateOf(false)
    /**
     * Public to read, set only through checkNewFeatures.
     */
    var newFeatureState = mutableStateOf(false)
        private set
    /**
     * Each flow is taken from its use case once, when the ViewModel is built.
     */
    val aiSummaryFlow = aiSummaryUseCase.aiSummaryFlow()
    val aiSummaryStateFlow = aiSummaryUseCase.aiSummaryStateFlow()
    val autoReplyModeFlow = autoReplyModeUseCase.autoReplyModeFlow()

    // region : navigation

    fun navigateToPage(pageId: Int) {
        // Opens the auto-reply mode history route for the given page id, with the main page as
        // origin.
        navigationManager.navigate(NavigationEvent.AutoReplyModeHistory(pageId, currentLocation))
    }

    fun navigateToLocation(location: PageLocation) {
        navigationManager.navigate(NavigationEvent.Location(location))
    }

    fun openAppItem(location: PageLocation, appItem: AppItem) {
        val conversationId = appItem.conversationId
        // Items without a conversation id do nothing. Otherwise markRead runs in a coroutine while
        // navigation happens at once, so the conversation screen can open before the read flag is
        // stored.
        if (conversationId != null) {
            viewModelScope.launch {
                userMessageRepository.markRead(conversationId)
            }
            navigationManager.navigate(
                NavigationEvent.Conversation(
                    appItem.appName,
                    appItem.packageName,
                    conversationId,
                    location = location
                )
            )
        }
    }

    fun openSettings() {
        navigationManager.navigate(NavigationEvent.Setting)
    }

    fun clearMessageHistory() {
        // Navigates to the AI summary route, then logs a history-entry event on IO: experiment
        // group 1 maps to A and any other value to B.
        navigationManager.navigate(NavigationEvent.AiSummary(currentLocation))
        viewModelScope.launch(Dispatchers.IO) {
            val group = if (aiSummaryUseCase.getExperimentGroup() == 1) AbGroup.A else AbGroup.B
            analyticsUseCase.logEvent(AnalyticsUseCase.Event.HistoryEntry(group))
        }
    }

    fun openMessageDetail(appItem: AppItem) {
        navigationManager.navigate(NavigationEvent.AppDetail(appItem.packageName, appItem.appName))
    }

    // endregion

    // region : tutorial

    fun runTutorialStep(currentStep: TutorialKey) {
        // Runs in order in one coroutine: finish the step, start checkNewFeatures (its own
        // coroutine, not awaited), then log the step.
        viewModelScope.launch {
            tutorialManager.finishStep(currentStep)
            checkNewFeatures()
            analyticsUseCase.logEvent(
                AnalyticsUseCase.Event.TutorialStep(TutorialStepName.fromTutorialType(currentStep))
            )
        }
    }

    fun checkNewFeatures(): Job = viewModelScope.launch {
        // Requests the next hint before checking for new features; the check's result replaces
        // newFeatureState.
        hintDialogUseCase.showNextHint(null)
        newFeatureState.value = newFeatureUseCase.hasNewFeature()
    }

    fun onTutorialTargetLayout(targetStep: TutorialKey, layoutCoordinates: LayoutCoordinates) {
        // Passes the result of u1.r_2.e and the measured size to the TutorialManager updater for
        // the matching step; any other key is ignored.
        when (targetStep) {
            is TutorialKey.SearchShownKey -> {
                tutorialManager.updateSearchStepBounds(u1.r_2.e(layoutCoordinates), layoutCoordinates.size)
            }
            is TutorialKey.FavoriteSlideShownKey -> {
                tutorialManager.updateFavoriteSlideStepBounds(u1.r_2.e(layoutCoordinates), layoutCoordinates.size)
            }
            is TutorialKey.MyFavoriteShownKey -> {
                tutorialManager.updateMyFavoriteStepBounds(u1.r_2.e(layoutCoordinates), layoutCoordinates.size)
            }
            is TutorialKey.SwitchFavoriteShownKey -> {
                tutorialManager.updateSwitchFavoriteStepBounds(u1.r_2.e(layoutCoordinates), layoutCoordinates.size)
            }
            else -> {}
        }
    }

    fun syncTutorialStep() {
        stepState.value = currentStep.value
    }

    fun onTopLayoutChanged(layoutCoordinates: LayoutCoordinates) {
        // Bounds are updated while the tooltip has never been shown (null) or is showing (true);
        // once a dismiss sets the flag to false, layout changes stop updating them. The three
        // functions below follow the same rule for their tooltips.
        if (topTooltipShown != false) {
            tutorialManager.updateTopTooltipBounds(u1.r_2.e(layoutCoordinates), layoutCoordinates.size)
        }
    }

    fun onCenterLayoutChanged(layoutCoordinates: LayoutCoordinates) {
        if (centerTooltipShown != false) {
            tutorialManager.updateCenterTooltipBounds(u1.r_2.e(layoutCoordinates), layoutCoordinates.size)
        }
    }

    fun onRecentAppLayoutChanged(layoutCoordinates: LayoutCoordinates) {
        if (recentAppTooltipShown != false) {
            tutorialManager.updateRecentAppTooltipBounds(u1.r_2.e(layoutCoordinates), layoutCoordinates.size)
        }
    }

    fun onStartLayoutChanged(layoutCoordinates: LayoutCoordinates) {
        if (startTooltipShown != false) {
            tutorialManager.updateStartTooltipBounds(u1.r_2.e(layoutCoordinates), layoutCoordinates.size)
        }
    }

    // Each tooltip hides itself automatically after five seconds
    fun showTopTooltip() {
        // Shows the top tooltip with the bounds held now and marks it shown. The timer goes into
        // tooltipJob so an earlier dismiss can cancel it.
        tooltipState.value = TooltipState.Top(topTooltipBounds.value)
        topTooltipShown = true
        tooltipJob = viewModelScope.launch {
            delay(5000L)
            dismissTopTooltip()
        }
    }

    fun showCenterTooltip() {
        tooltipState.value = TooltipState.Center(centerTooltipBounds.value)
        centerTooltipShown = true
        tooltipJob = viewModelScope.launch {
            delay(5000L)
            dismissCenterTooltip()
        }
    }

    fun showRecentAppTooltip() {
        tooltipState.value = TooltipState.RecentApp(recentAppTooltipBounds.value)
        recentAppTooltipShown = true
        tooltipJob = viewModelScope.launch {
            delay(5000L)
            dismissRecentAppTooltip()
        }
    }

    fun showStartTooltip() {
        tooltipState.value = TooltipState.Start(startTooltipBounds.value)
        startTooltipShown = true
        tooltipJob = viewModelScope.launch {
            delay(5000L)
            dismissStartTooltip()
        }
    }

    fun dismissTopTooltip() {
        // Hides the tooltip, clears the manager's visible flag and sets shown to false, which
        // stops the layout callback from updating bounds. When the timer itself calls this, the
        // cancel only marks that finishing coroutine as cancelled.
        tooltipState.value = TooltipState.Hidden
        topTooltipVisible.value = false
        topTooltipShown = false
        tooltipJob?.cancel()
    }

    fun dismissCenterTooltip() {
        tooltipState.value = TooltipState.Hidden
        centerTooltipVisible.value = false
        centerTooltipShown = false
        tooltipJob?.cancel()
    }

    fun dismissRecentAppTooltip() {
        tooltipState.value = TooltipState.Hidden
        recentAppTooltipVisible.value = false
        recentAppTooltipShown = false
        tooltipJob?.cancel()
    }

    fun dismissStartTooltip() {
        tooltipState.value = TooltipState.Hidden
        startTooltipVisible.value = false
        startTooltipShown = false
        tooltipJob?.cancel()
    }

    // endregion

    // region : app items

    fun togglePinned(appItem: AppItem) {
        // Items without a conversation id are skipped, although the pin is stored by userId.
        if (appItem.conversationId == null) {
            return
        }
        viewModelScope.launch {
            // The new value is the opposite of the item's isPinned; it decides whether a Pin or an
            // Unpin event is logged, with a null senderName logged as an empty string.
            val pinned = !appItem.isPinned
            userMessageRepository.setPinned(appItem.userId, pinned)
            if (pinned) {
                analyticsUseCase.logEvent(
                    AnalyticsUseCase.Event.Pin(
                        appItem.appName,
                        appItem.packageName,
                        appItem.senderName ?: "",
                        currentLocation
                    )
                )
            } else {
                analyticsUseCase.logEvent(
                    AnalyticsUseCase.Event.Unpin(
                        appItem.appName,
                        appItem.packageName,
                        appItem.senderName ?: "",
                        currentLocation
                    )
                )
            }
        }
    }

    fun onAppItemSelected(appItem: AppItem) {
        updateSelectedAppItem(appItem)
    }

    fun updateSelectedAppItem(appItem: AppItem) {
        // Clears swipeItemState and copies the package's stored swipe state into
        // selectedSwipeItemState; a package with no stored state yields null.
        swipeItemState.value = null
        selectedSwipeItemState.value = swipeItemStates[appItem.packageName]?.value
    }

    fun removeAppItem(appItem: AppItem) {
        updateSelectedAppItem(appItem)
        viewModelScope.launch {
            // File names are read before removeApp so they are still known after the app is gone.
            val fileNames = authAppRepository.getFileNames(appItem.packageName)
            authAppRepository.removeApp(appItem.packageName)
            if (fileNames.isNotEmpty()) {
                // Deletes the app's stored files on a background thread after a delay
                withContext(Dispatchers.IO) {
                    // Waits five seconds, then deletes each listed file that exists. Only after
                    // that do the refresh and the log run, so with files they come at least five
                    // seconds after removal, and with none they come right away.
                    Thread.sleep(5000L)
                    for (name in fileNames) {
                        File(fileUseCase.getFilePath(name)).takeIf { it.exists() }?.delete()
                    }
                }
            }
            autoReplyModeUseCase.refresh()
            analyticsUseCase.logEvent(
                AnalyticsUseCase.Event.RemoveItem(
                    ItemType.App,
                    appItem.senderName ?: "",
                    appItem.appName,
                    appItem.packageName,
                    currentLocation
                )
            )
        }
    }

    fun setCurrentSwipeItemState(currentSwipeItemState: ListItemState) {
        // Acts only on a change: reporting A, then B leaves B current and A selected; reporting B
        // again does nothing.
        if (currentSwipeItemState != this.currentSwipeItemState.value) {
            selectedSwipeItemState.value = this.currentSwipeItemState.value
            this.currentSwipeItemState.value = currentSwipeItemState
        }
    }

    fun getSwipeItemState(packageName: String): ListItemState {
        // An unseen package gets a default ListItemState that is stored, so later calls return
        // that same stored state.
        return swipeItemStates.getOrPut(packageName) { mutableStateOf(ListItemState()) }.value
    }

    fun getAppIcon(packageName: String) = appInfoUseCase.getAppIcon(packageName)

    fun openAppItemTutorial(appItem: AppItem) {
        // Only items with a messageId are handled. An empty or null imagePath logs Text content,
        // otherwise Image, and markRead then uses the item's userId.
        if (appItem.messageId != null) {
            viewModelScope.launch {
                val contentType = if (appItem.imagePath.isNullOrEmpty()) ContentType.Text else ContentType.Image
                analyticsUseCase.logEvent(
                    AnalyticsUseCase.Event.MessageClick(
                        appItem.appName,
                        appItem.packageName,
                        appItem.senderName ?: "",
                        appItem.riskLevel,
                        contentType,
                        currentLocation
                    )
                )
                userMessageRepository.markRead(appItem.userId)
            }
        }
    }

    fun setFavoriteFlag(key: String, expanded: Boolean): Job = viewModelScope.launch {
        // Starts from the stored state, or from a default when the key is missing, but the copy is
        // written only if the key exists. Expanding logs ExpandItem and collapsing logs nothing.
        val state = selectedItemStates[key] ?: mutableStateOf(SelectedItemState())
        selectedItemStates[key]?.value = state.value.copy(expanded = expanded)
        if (expanded) {
            analyticsUseCase.logEvent(AnalyticsUseCase.Event.ExpandItem(PreviewType.MyFavoriteAppPreview))
        }
    }

    fun setSelectedItemState(key: String, state: SelectedItemState) {
        // Has no effect for a key that getSelectedItemState has not created yet.
        selectedItemStates[key]?.value = state
    }

    fun getSelectedItemState(key: String, messageId: Long, defaultLevel: HighlightLevel): SelectedItemState {
        // The first call for a key fixes its messageId and highlight level; later calls return the
        // stored state and ignore both arguments.
        return selectedItemStates.getOrPut(key) {
            mutableStateOf(SelectedItemState(messageId, highlightLevel = defaultLevel))
        }.value
    }

    // endregion

    // region : dialogs

    fun dismissLoadingDialog(): Job = viewModelScope.launch {
        // Both dialog handlers clear loadingState; this one logs a NO answer.
        loadingState.value = false
        analyticsUseCase.logEvent(AnalyticsUseCase.Event.DialogAction(Answer.NO, currentLocation))
    }

    fun showProtectionDialog(): Job = viewModelScope.launch {
        loadingState.value = false
        // Clears the stored messages before logging the YES answer.
        userMessageRepository.clearMessages()
        analyticsUseCase.logEvent(AnalyticsUseCase.Event.DialogAction(Answer.YES, currentLocation))
    }

    fun showMessageHistoryWrapper(): Job = viewModelScope.launch {
        // Shows the history hint only while the stored setting says it has not been shown.
        if (!settingDataStorage.isMessageHistoryHintShown()) {
            hintDialogUseCase.showMessageHistoryHint()
        }
    }

    fun updateSettingFlag() {
        viewModelScope.launch {
            settingDataStorage.updateFlag()
        }
    }

    // endregion

    // region : sync

    fun restartSyncJobs() {
        viewModelScope.launch {
            // For each emitted count it stores the count, sets the single-summary flag, and
            // updates the summary notification on IO. This collector is not kept in a Job field
            // and is not cancelled here.
            settingDataStorage.summaryCountFlow().collect { count ->
                summaryCountState.value = count
                singleSummaryState.value = summaryCountState.value == 1
                withContext(Dispatchers.IO) {
                    updateSummaryNotificationUseCase.update()
                }
            }
        }
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // The app list is fetched from remote config on IO before the pager is built, so the
            // paging source is created for that list.
            val appList = withContext(Dispatchers.IO) {
                remoteConfigUseCase.getAppList()
            }
            // Pages of 20 load on IO. cachedIn keeps loaded pages in viewModelScope, and
            // collectLatest publishes each new PagingData into the supported-apps flow.
            Pager(PagingConfig(pageSize = 20)) { authAppRepository.appsPagingSource(appList) }
                .flow
                .buffer()
                .flowOn(Dispatchers.IO)
                .cachedIn(viewModelScope)
                .collectLatest { _supportedAppPagingData.value = it }
        }
        syncJob?.cancel()
        syncJob = viewModelScope.launch {
            // Pages every app from the repository into authAppPagingData, set up like the
            // supported-apps pager.
            Pager(PagingConfig(pageSize = 20)) { authAppRepository.allAppsPagingSource() }
                .flow
                .buffer()
                .flowOn(Dispatchers.IO)
                .cachedIn(viewModelScope)
                .collectLatest { _authAppPagingData.value = it }
        }
        userMessageJob?.cancel()
        userMessageJob = viewModelScope.launch {
            // Pages recent messages, with the fixed argument 5 passed to the repository, into
            // userMessagePagingData.
            Pager(PagingConfig(pageSize = 20)) { userMessageRepository.recentPagingSource(5) }
                .flow
                .buffer()
                .flowOn(Dispatchers.IO)
                .cachedIn(viewModelScope)
                .collectLatest { _userMessagePagingData.value = it }
        }
    }

    fun startAutoReplyJob(mode: Int) {
        autoReplyJob?.cancel()
        autoReplyJob = viewModelScope.launch {
            // The mode timestamp is read once per call, and the history source uses that value as
            // its start; calling again picks up a newer timestamp.
            val since = autoReplyModeUseCase.getModeTimestamp()
            // Unlike the other pagers, this flow is not buffered or moved to IO here, and it uses
            // collect rather than collectLatest.
            Pager(PagingConfig(pageSize = 20)) { messageHistoryRepository.pagingSource(mode, since) }
                .flow
                .cachedIn(viewModelScope)
                .collect { _messageHistoryPagingData.value = it }
        }
    }

    fun getAutoReplyModeItem(modeType: Int) = autoReplyModeUseCase.getModeItem(modeType)

    fun setAutoReplyMode(value: Int): Job = viewModelScope.launch {
        // Resets autoReplyState, stores the selected type, and logs a tab switch: 0 maps to
        // MyFavoriteApp and any other value to CloseFriends.
        autoReplyState.value = false
        settingDataStorage.setMainPageSelectedType(value)
        analyticsUseCase.logEvent(
            AnalyticsUseCase.Event.SwitchTab(if (value == 0) TabType.MyFavoriteApp else TabType.CloseFriends)
        )
    }

    // endregion

    data class SelectedItemState(
        val messageId: Long = 0L,
        val expanded: Boolean = false,
        val highlightLevel: HighlightLevel = HighlightLevel.None
    )
}
