/*
 * ViewModel behind a single user's conversation screen: it loads that user's message record, pages
 * their message history, runs in-conversation search with previous/next stepping, and drives
 * tutorial tips, the rating dialog, sharing, downloads and replies. Nearly all UI input arrives
 * through handleEvent, which updates Compose state fields that the screen reads directly.
 * loadUserMessage has to run first: it sets userMessage, and most handlers either return early or
 * fall back to empty strings while it is null. Slow work runs on Dispatchers.IO inside
 * viewModelScope. Each search, range, paging and timer job is kept in a field and cancelled before
 * it is relaunched, so only the newest run can write state.
 */
package com.evberia.messagechecker.ui.check.user

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.checkuser.UserMessageSearchState
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.data.table.UserMessage
import com.evberia.messagechecker.ui.util.global.GlobalStatusEvent
import com.evberia.messagechecker.ui.util.global.GlobalStatusEventManager
import com.evberia.messagechecker.work.RemoveUserUnReadMessageWorker
import app.history.MessageHistoryRepository
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.message.MessageRepository
import app.navigation.ShareAction as ActivityAction
import app.navigation.AppRoute
import app.navigation.DirectionsStore
import app.navigation.SelectedItemStore
import notification.NotificationActionHelper
import ui.util.dialog.RatingDialogState
import ui.util.dialog.CommentState as SendResult
import app.risk.RiskLevel
import app.rating.SettingsStore
import app.mode.ContentType
import app.mode.DialogType
import app.mode.LogScreen
import app.mode.ShareLabel
import tutorial.TutorialType
import tutorial.TutorialViewModel
import app.urlscan.ScanVerdict
import app.urlscan.UrlRiskMapper
import app.core.AnalyticsUseCase
import app.core.DetectionViewModel
import usecase.FileUseCase
import app.core.MessageHistoryLogger
import usecase.MessageHistoryUseCase
import app.core.OutgoingMessageScanner
import app.core.RatingManager
import usecase.RegionUseCase
import keystore.ConnectivityHelper as NetworkHelper
import keystore.ResourceHelper

@HiltViewModel
class CheckUserViewModel @Inject constructor(
    val userMessageRepository: MessageRepository,
    val repository: MessageHistoryRepository,
    private val globalStatusEventManager: GlobalStatusEventManager,
    private val clipboard: ClipboardManager?,
    val mainNavigationManager: SelectedItemStore,
    private val workManager: WorkManager,
    private val hintDialogUseCase: DetectionViewModel,
    val rattingUseCase: RatingManager,
    private val tutorialManager: TutorialViewModel,
    private val activityActionManager: DirectionsStore,
    val settingDataStorage: SettingsStore,
    private val messageHistoryUseCase: MessageHistoryUseCase,
    val notificationActionHelper: NotificationActionHelper,
    val fileUseCase: FileUseCase,
    val analyticsUseCase: AnalyticsUseCase,
    val regionUseCase: RegionUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val sendOutgoingMessageUseCase: OutgoingMessageScanner,
    private val sendMessageReplyTrackingEventsUseCase: MessageHistoryLogger
) : ViewModel() {

    /**
     * Queues the worker that removes this user's unread messages. One unique work name is shared
     * by every user, and APPEND_OR_REPLACE chains a new request after any pending one under that
     * name. If the earlier chain failed or was cancelled, a fresh chain starts instead.
     */
    fun enqueueRemoveUnreadWork(userId: String) {
        // The user id travels in the request's input Data under EXTRA_USER_ID.
        val inputData = workDataOf(EXTRA_USER_ID to userId)

        val unReadRemoveMessageWork =
            OneTimeWorkRequest.Builder(RemoveUserUnReadMessageWorker::class.java).setInputData(
                inputData
            ).build()
        workManager.enqueueUniqueWork(
            WORK_NAME_REMOVE_USER_UN_READ_MESSAGE,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            unReadRemoveMessageWork
        )
    }

    /**
     * Message shown in the history dialog. HistoryDialogRequested sets it, and reportMessageOpened
     * and clearSelectedState clear it.
     */
    val historyState = mutableStateOf<MessageHistory?>(null)

    /**
     * Message picked through ReportClicked. submitFeedback reads its text and then clears it, so
     * each report uses it only once.
     */
    private val copyState = mutableStateOf<MessageHistory?>(null)
    fun getCopyState() = copyState

    /**
     * Message whose action menu is open. Most item handlers reset it to null before they act,
     * which closes the menu.
     */
    private val selectedHistory = mutableStateOf<MessageHistory?>(null)

    /**
     * Built with the system display density rather than the density of the current composition.
     */
    @OptIn(ExperimentalMaterialApi::class)
    val sheetState = mutableStateOf(
        ModalBottomSheetState(ModalBottomSheetValue.Hidden, androidx.compose.ui.unit.Density(android.content.res.Resources.getSystem().displayMetrics.density))
    )

    /**
     * Screen mode. SuccessEvent means search mode with the search bar, LoadingEvent is set by
     * range loading, and IdleEvent is plain browsing.
     */
    private val uiState = mutableStateOf<UiState>(UiState.IdleEvent)
    fun getUiState() = uiState

    /**
     * Holds every search field: text, results, current index, no-result and auto-reply flags, and
     * scroll position.
     */
    internal val chatState = mutableStateOf(UserMessageSearchState())
    fun getChatState() = chatState

    /**
     * Read once when the ViewModel is built and not refreshed afterwards.
     */
    var region: String = regionUseCase.currentRegion()

    /**
     * Current search hit, kept in step with chatState's messageShowInfo by the search and step
     * handlers.
     */
    val searchHistoryState = mutableStateOf<MessageHistory?>(null)
    /**
     * Last reported scroll position. -1 means there is none.
     */
    val lastSearchIndexState = mutableIntStateOf(-1)

    fun clearSelectedMessage() {
        searchHistoryState.value = null
        lastSearchIndexState.intValue = -1
    }

    /**
     * Saves and scans the outgoing reply, then logs it with the id that the save returns, so these
     * two calls must stay in this order. The work runs on a fresh CoroutineScope(ioDispatcher),
     * not viewModelScope, so clearing the ViewModel does not cancel it.
     */
    private fun sendReport(
        userId: String, name: String, text: String, sourceApp: String, packageName: String
    ) {
        CoroutineScope(ioDispatcher).launch {
            val chatId = userMessage?.chatId ?: ""
            // sourceApp fills two argument slots. When no conversation is loaded, chatId falls
            // back to an empty string.
            val messageId = sendOutgoingMessageUseCase.saveAndScanOutgoingMessage(
                packageName,
                chatId,
                sourceApp,
                sourceApp,
                text,
                userId,
                name
            )

            sendMessageReplyTrackingEventsUseCase.logMessageHistory(
                messageId,
                name,
                userId,
                packageName,
                userMessage?.chatId ?: "",
                userMessage?.name ?: ""
            )
        }
    }

    /**
     * Takes the message text before copyState is cleared. The send is launched whether or not a
     * network is present, and connectivity only decides which toast is shown.
     */
    fun submitFeedback(chips: Map<String, Boolean>, comment: String, email: String) {
        val messageSource = copyState.value?.message ?: ""
        copyState.value = null
        viewModelScope.launch {
            repository.sendFeedback(chips, messageSource, comment, email)
        }

        val stringId = if (NetworkHelper.isNetworkAvailable()) R.string.report_toast_feedback
        else R.string.feedback_toast_no_internet

        globalStatusEventManager.post(
            GlobalStatusEvent.ShowToastEvent(ResourceHelper.getString(stringId))
        )
    }

    /**
     * Runs the analytics call on Dispatchers.IO. The returned Job lets callers wait for it or
     * cancel it.
     */
    fun sendAnalyticsEvent(event: AnalyticsUseCase.AnalyticsEvent) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            analyticsUseCase.sendEvent(event)
        }
    }

    /**
     * Stores the search field's root position and size in the tutorial manager. tutorialState
     * reads them back to place the ConversationAddZenraRio tip.
     */
    fun reportLayoutBounds(layoutCoordinates: LayoutCoordinates) {
        tutorialManager.setSearchFieldBounds(
            layoutCoordinates.positionInRoot(),
            layoutCoordinates.size
        )
    }

    /**
     * Returns the screen to plain browsing with empty search state.
     */
    private fun resetUiState() {
        chatState.value = UserMessageSearchState()
        uiState.value = UiState.IdleEvent
    }

    /**
     * Enters search mode with the given text and then runs the search through MessageIdSelected.
     * showNotShowAgain sets the search bar's visibility. id -1 means no preferred hit, because
     * only ids above 0 are matched. It does nothing until a conversation is loaded.
     */
    private fun dispatchTextEvent(text: String = "", id: Long = -1L, showNotShowAgain: Boolean = true) {
        if (userMessage == null) return
        chatState.value = chatState.value.copy(
            showSearchBar = showNotShowAgain, searchText = text
        )
        handleEvent(CheckUserEvent.MessageIdSelected(id))
        uiState.value = UiState.SuccessEvent
    }

    /**
     * Drops any search state and loads a slice of history around the given position through
     * RangeSelected. It does nothing until a conversation is loaded.
     */
    private fun dispatchRangeEvent(index: Int, scrollToItem: Long, animateScrollToItem: Long) {
        if (userMessage == null) return
        chatState.value = UserMessageSearchState()
        handleEvent(CheckUserEvent.RangeSelected(index, scrollToItem, animateScrollToItem))
        uiState.value = UiState.LoadingEvent
    }

    /**
     * Shows the history entry for the given id. If the repository returns null, every state field
     * is left unchanged.
     */
    private fun loadMessageHistory(id: Long) {
        viewModelScope.launch {
            val history = withContext(Dispatchers.IO) {
                repository.getMessagesSince(id)
            } ?: return@launch

            searchHistoryState.value = history
            chatState.value = UserMessageSearchState(messageShowInfo = history)
            uiState.value = UiState.IdleEvent
        }
    }

    fun clearHistorySelection() {
        copyState.value = null
    }

    /**
     * Closes the history dialog first, deletes the message's cached file on IO, and then logs the
     * open. Unlike sendAnalyticsEvent, this analytics call runs on viewModelScope's own
     * dispatcher. A message with an empty pictureId counts as text, and any other counts as an
     * image.
     */
    fun reportMessageOpened(message: MessageHistory) {
        viewModelScope.launch {
            historyState.value = null
            withContext(Dispatchers.IO) {
                deleteCachedFileCoroutine(message)
            }
            val shareLabel = if (message.pictureId.isEmpty()) ShareLabel.Text else ShareLabel.Image
            analyticsUseCase.sendEvent(
                AnalyticsUseCase.AnalyticsEvent.OpenDialogEvent(
                    shareLabel, message.userId, message.name, message.app, LogScreen.ConversationPage
                )
            )
        }
    }

    /**
     * Waiting indicator, switched on by startTimedLoading and off by the timer or by
     * stopTimedLoading.
     */
    private val loadingState = mutableStateOf(false)
    fun getWaitingState() = loadingState

    private var loadingJob: Job? = null

    /**
     * Cancelling the earlier timer restarts the 3-second window. For example, calls at t=0 s and
     * t=2 s turn the indicator off at t=5 s, not at t=3 s.
     */
    fun startTimedLoading() {
        loadingJob?.cancel()
        loadingState.value = true
        loadingJob = viewModelScope.launch {
            delay(3000L)
            loadingState.value = false
        }
    }

    fun stopTimedLoading() {
        loadingJob?.cancel()
        loadingState.value = false
    }

    /**
     * Loads the user's record and then picks the screen's opening mode. The loadInProgress check
     * and set both run on the main dispatcher before the IO call, so any call made while a load is
     * pending returns at once. The flag clears as soon as the IO call returns, even when it
     * returns null.
     */
    fun loadUserMessage(
        userId: String,
        keyword: String,
        messageId: Long,
        index: Int,
        scrollToItem: Long,
        animateScrollToItem: Long
    ) {
        viewModelScope.launch {
            if (loadInProgress) return@launch
            loadInProgress = true
            val loaded = withContext(Dispatchers.IO) {
                userMessageRepository.getUserMessagesCoroutine(userId)
            }
            loadInProgress = false
            if (loaded == null) return@launch
            userNameState.value = loaded.name
            closeFriendsEnabled.value = loaded.isZenraRio
            userMessage = loaded
            rattingUseCase.recordConversationView(userId)
            // First match wins: a keyword beats an index, and an index beats a messageId. For
            // example, keyword "", index 3 and messageId 42 load the range, and 42 is ignored.
            when {
                keyword.isNotEmpty() -> dispatchTextEvent(keyword, messageId, true)
                index != 0 -> dispatchRangeEvent(index, scrollToItem, animateScrollToItem)
                messageId != 0L -> loadMessageHistory(messageId)
                else -> resetUiState()
            }
            // Paging starts after the mode is dispatched, in every branch. It relies on
            // userMessage having been set above.
            loadMessagePaging()
        }
    }

    private var delayedJob: Job? = null

    /**
     * Logs a conversation page view 2 seconds after a search, with an empty label when there were
     * no results. Cancelling the earlier job means that during fast typing only the last search's
     * view is logged.
     */
    private fun scheduleDelayedDialog(isEmpty: Boolean) {
        delayedJob?.cancel()
        delayedJob = viewModelScope.launch {
            delay(2000L)
            sendAnalyticsEvent(
                AnalyticsUseCase.AnalyticsEvent.PageViewEvent(
                    if (isEmpty) "" else ShareLabel.Messages.value,
                    LogScreen.ConversationPage
                )
            )
        }
    }

    private var messageJob: Job? = null
    var userMessage: UserMessage? = null
    private var loadInProgress = false

    /**
     * Tutorial tip currently on screen. TutorialType.None means no tip is shown.
     */
    private val uiEventState = mutableStateOf<TutorialType>(TutorialType.None)
    fun getUiEventState() = uiEventState

    /**
     * Slider bounds from the tutorial manager. The LongClickMessage tip is anchored to them.
     */
    val successTextState = tutorialManager.getSliderBounds()
    /**
     * Three-way flag. null means not decided yet, true means the long-click tip was shown, and
     * false means it was dismissed through resetLoadingAfterFailure. While it is not false,
     * checkAndShowCompletion and reportLayoutIfEnabled keep going.
     */
    private var completionFlag: Boolean? = null

    private val tutorialState = tutorialManager.getSearchFieldBounds()
    fun getTutorialState() = tutorialState

    private val dismissingFlag = mutableStateOf(false)

    /**
     * Runs only if no tip has been shown in this ViewModel and none is visible now. The IO flag
     * check then decides whether the add tip appears.
     */
    fun checkAndStartDismiss() {
        if (!completionShown && uiEventState.value is TutorialType.None) {
            viewModelScope.launch {
                val shouldShow = withContext(Dispatchers.IO) {
                    flagCheckCoroutine()
                }
                if (shouldShow) {
                    beginDelayedDismiss()
                }
            }
        }
    }

    /**
     * Shows the add tip at the search field bounds and sets completionShown, which blocks both
     * check functions from showing another tip. It saves the shown flag, then hides the tip after
     * 5 seconds through hideLoadingState.
     */
    private fun beginDelayedDismiss() {
        uiEventState.value = TutorialType.ConversationAddZenraRio(tutorialState.value)
        completionShown = true
        dismissJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                settingDataStorage.setConversationAddZenraRioShown()
            }
            delay(5000L)
            hideLoadingState()
        }
    }

    /**
     * Shared by both tips, so through the check functions at most one tip appears per ViewModel
     * instance.
     */
    private var completionShown = false
    private var dismissJob: Job? = null

    /**
     * Besides the conditions of checkAndStartDismiss, this also needs completionFlag not to be
     * false, and combinedFlagCoroutine on IO has the final say.
     */
    fun checkAndShowCompletion() {
        if (!completionShown && completionFlag != false && uiEventState.value is TutorialType.None) {
            viewModelScope.launch {
                val shouldShow = withContext(Dispatchers.IO) {
                    combinedFlagCoroutine()
                }
                if (shouldShow) {
                    showCompletionState()
                }
            }
        }
    }

    /**
     * Public and unguarded: it shows the long-click tip at the slider bounds whatever the flags
     * say, saves that the tip was shown, and clears it after 5 seconds through
     * resetLoadingAfterFailure.
     */
    fun showCompletionState() {
        uiEventState.value = TutorialType.LongClickMessage(successTextState.value)
        completionFlag = true
        completionShown = true
        dismissJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                settingDataStorage.setLongClickMsgTipShown()
            }
            delay(5000L)
            resetLoadingAfterFailure()
        }
    }

    /**
     * Hides the tip and cancels its 5-second timer, so a manual dismissal stops the pending
     * auto-hide.
     */
    fun hideLoadingState() {
        uiEventState.value = TutorialType.None
        dismissingFlag.value = false
        dismissJob?.cancel()
    }

    /**
     * Like hideLoadingState, but it also sets completionFlag to false. That stops later long-click
     * tips and slider bound updates.
     */
    fun resetLoadingAfterFailure() {
        uiEventState.value = TutorialType.None
        completionFlag = false
        dismissJob?.cancel()
    }

    /**
     * Returns as soon as the coroutine is launched, without waiting for handleDetectionResult to
     * finish.
     */
    suspend fun markMessageRead(userId: String) {
        viewModelScope.launch {
            hintDialogUseCase.handleDetectionResult(userId)
        }
    }

    /**
     * Slider bounds are only recorded while the long-click tip can still be shown.
     */
    fun reportLayoutIfEnabled(layoutCoordinates: LayoutCoordinates) {
        if (completionFlag != false) {
            tutorialManager.setSliderBounds(
                layoutCoordinates.positionInRoot(),
                layoutCoordinates.size
            )
        }
    }

    /**
     * Users outside the test group are sent back. Other users get the rating dialog, whose
     * showNotShowAgain option depends on whether the rating count has been reached.
     */
    fun loadUserStatus() = viewModelScope.launch {
        val isUserInTestGroup = withContext(Dispatchers.IO) {
            loadStateCoroutine()
        }
        when {
            !isUserInTestGroup -> mainNavigationManager.setItem(AppRoute.Back)
            else -> {
                val value = rattingUseCase.isRatingCountReached()
                ratingDialogState.value = RatingDialogState(showNotShowAgain = value)
            }
        }
    }

    /**
     * Modes compared by identity in the ModeChanged handler.
     */
    sealed class UiState {
        object IdleEvent : UiState()
        object LoadingEvent : UiState()
        object SuccessEvent : UiState()
    }

    /**
     * Pending toast, or null when there is none. The UI shows it for `duration` ms and then calls
     * onToastDismiss.
     */
    private val toastState = mutableStateOf<ToastState?>(null)

    data class ToastState(
        val result: SendResult,
        val duration: Long,
        val onToastDismiss: () -> Unit
    )

    fun getToastState(): MutableState<ToastState?> = toastState

    /**
     * Duration defaults to 2000 ms, and the dismiss callback defaults to doing nothing.
     */
    fun showToast(
        result: SendResult,
        duration: Long = 2000L,
        onToastDismiss: () -> Unit = {}
    ) {
        toastState.value = ToastState(result, duration, onToastDismiss)
    }

    internal val pendingText = mutableStateOf("")
    fun getPendingText() = pendingText

    private val userNameState = mutableStateOf("")
    fun getUserNameState() = userNameState

    /**
     * Set from the loaded record and flipped at once by setCloseFriends.
     */
    private val closeFriendsEnabled = mutableStateOf(false)
    fun getCloseFriendsEnabled() = closeFriendsEnabled

    /**
     * Cleared when a reply fails to send. It is not reset on success here.
     */
    val savingFlag = mutableStateOf(false)
    fun getSavingState() = savingFlag

    /**
     * Updates the UI state before the write finishes, so the toggle shows the new value at once.
     */
    fun setCloseFriends(userId: String, enabled: Boolean) {
        viewModelScope.launch {
            closeFriendsEnabled.value = enabled
            withContext(Dispatchers.IO) {
                userMessageRepository.zenraRioCoroutine(userId, enabled)
            }
        }
    }

    fun openHistory(history: MessageHistory, isFromConversation: Boolean, isFromCheckUserPage: Boolean = true) {
        viewModelScope.launch {
            saveHistoryCoroutine(isFromCheckUserPage, history, isFromConversation)
        }
    }

    /**
     * The intent gets no FLAG_ACTIVITY_NEW_TASK, so the context passed in must be an Activity.
     */
    fun openAppSettings(context: Context) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.parse("package:${context.packageName}")
        }
        context.startActivity(intent)
    }

    /**
     * Gives the picture's path only when the file exists on disk, and null otherwise.
     */
    fun resolveFilePath(fileName: String): String? {
        val path = fileUseCase.getPicturePath(fileName)
        return if (File(path).exists()) path else null
    }

    /**
     * inJustDecodeBounds reads only the image header, so no bitmap is allocated. If decoding
     * fails, outWidth and outHeight come back as -1.
     */
    fun getImageSize(fileName: String): Pair<Int, Int>? {
        val path = fileUseCase.getPicturePath(fileName)
        if (!File(path).exists()) return null
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)
        return Pair(options.outWidth, options.outHeight)
    }

    /**
     * Builds a mixed chip list: the message's messageShowInfo first, then one chip per known URL
     * verdict, then one per known crypto risk level, each in result order. Unknown values are
     * skipped through return@forEach, which acts like continue. For example, URL verdicts
     * [Malicious, other, Safe] and crypto ["RISK"] give [info, MaliciousUrl, SafeUrl, RiskCrypto].
     * A null crypto result adds no crypto chips.
     */
    fun buildChips(message: MessageHistory): List<Any> {
        val chips = mutableListOf<Any>()

        chips += message.messageShowInfo

        message.urlScanResult.results.forEach { result ->
            val risk = when (UrlRiskMapper.toRiskLevel(result)) {
                ScanVerdict.Malicious -> RiskLevel.MaliciousUrl
                ScanVerdict.Safe -> RiskLevel.SafeUrl
                ScanVerdict.Suspicious -> RiskLevel.SuspiciousUrl
                else -> return@forEach
            }
            chips += risk
        }

        message.scanCryptoWalletResult?.results?.forEach { result ->
            val risk = when (result.riskLevel) {
                "HIGH_RISK" -> RiskLevel.HighRiskCrypto
                "RISK" -> RiskLevel.RiskCrypto
                "NO_RISK" -> RiskLevel.NoRiskCrypto
                else -> return@forEach
            }
            chips += risk
        }

        return chips
    }

    /**
     * Single entry point for screen events. Some branches re-enter it, for example
     * SearchTextChanged and dispatchTextEvent both feed MessageIdSelected, so reentrant calls have
     * to leave state consistent.
     */
    fun handleEvent(event: CheckUserEvent) {
        when (event) {
            is CheckUserEvent.RiskLabelClicked -> {
                setSelectedHistory(null)
                // Only risky messages open the detail page. For others the menu closes and nothing
                // else happens.
                if (!event.history.checkResult.isRisk) return
                sendAnalyticsEvent(AnalyticsUseCase.AnalyticsEvent.RiskDetailEvent(event.history, event.source))
                mainNavigationManager.setItem(AppRoute.MessageDetail(event.history.id))
            }

            is CheckUserEvent.ReportDraftSubmitted -> {
                setSelectedHistory(null)
                sendAnalyticsEvent(AnalyticsUseCase.AnalyticsEvent.CopyEvent(event.name, event.app))
                val clip = ClipData.newPlainText("Copied Text", event.text)
                // With no clipboard service the copy and its toast are skipped, but the copy
                // analytics above are still sent.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip)
                    globalStatusEventManager.post(
                        GlobalStatusEvent.ShowToastEvent(ResourceHelper.getString(R.string.check_copied))
                    )
                }
            }

            is CheckUserEvent.TabSelected -> {
                if (event.isConfirmed) {
                    loadUserStatus()
                } else {
                    mainNavigationManager.setItem(AppRoute.Back)
                }
            }

            is CheckUserEvent.UserSelected -> enqueueRemoveUnreadWork(event.userId)

            is CheckUserEvent.ExpandChanged -> {
                // Per-message UI flags, keyed by history id, with all-false defaults. Returning on
                // equality avoids rewriting the state map and recomposing its readers needlessly.
                val state = itemStates[event.history.id] ?: CheckUserMessageItemState()
                if (state.isExpanded == event.isExpanded) return
                itemStates[event.history.id] = state.copy(isExpanded = event.isExpanded)
            }

            is CheckUserEvent.ExpandableChanged -> {
                val state = itemStates[event.history.id] ?: CheckUserMessageItemState()
                if (state.isExpandable == event.isExpandable) return
                itemStates[event.history.id] = state.copy(isExpandable = event.isExpandable)
            }

            is CheckUserEvent.UnpinMenuChanged -> {
                val state = itemStates[event.history.id] ?: CheckUserMessageItemState()
                if (state.isShowUnpinMenu == event.isShown) return
                itemStates[event.history.id] = state.copy(isShowUnpinMenu = event.isShown)
            }

            is CheckUserEvent.OpenAppRequested -> {
                // The analytics event needs a loaded conversation, but the open-app direction is
                // always sent.
                userMessage?.let {
                    sendAnalyticsEvent(AnalyticsUseCase.AnalyticsEvent.OpenAppEvent(it))
                }
                activityActionManager.setDirections(ActivityAction.OpenApp(event.packageName))
            }

            is CheckUserEvent.HistoryOpened -> {
                setSelectedHistory(null)
                openHistory(event.history, event.isFromConversation)
            }

            is CheckUserEvent.ModeChanged -> {
                // Asking for the current mode again only brings back the search bar in search
                // mode. A LoadingEvent request is ignored by the else branch below.
                if (uiState.value == event.mode) {
                    if (uiState.value == UiState.SuccessEvent) {
                        chatState.value = chatState.value.copy(showSearchBar = true)
                    }
                    return
                }
                when (event.mode) {
                    UiState.IdleEvent -> {
                        resetUiState()
                        sendAnalyticsEvent(
                            AnalyticsUseCase.AnalyticsEvent.SearchActionEvent(
                                ShareLabel.Cancel,
                                userMessage?.appName ?: "",
                                userMessage?.packageName ?: "",
                                userMessage?.name ?: ""
                            )
                        )
                    }

                    UiState.SuccessEvent -> {
                        // Default arguments: empty text, no preferred id, and the search bar
                        // shown.
                        dispatchTextEvent()
                        sendAnalyticsEvent(
                            AnalyticsUseCase.AnalyticsEvent.SearchStartEvent(
                                LogScreen.ConversationPage,
                                userMessage?.appName ?: "",
                                userMessage?.packageName ?: ""
                            )
                        )
                    }

                    else -> return
                }
            }

            is CheckUserEvent.SearchFocusChanged -> {
                // Only gaining focus is logged. Losing focus is ignored.
                if (!event.isFocused) return
                sendAnalyticsEvent(
                    AnalyticsUseCase.AnalyticsEvent.SearchStartEvent(
                        LogScreen.ConversationPage,
                        userMessage?.appName ?: "",
                        userMessage?.packageName ?: ""
                    )
                )
            }

            is CheckUserEvent.SearchTextChanged -> {
                // The text is stored first because the search reads it from chatState.
                chatState.value = chatState.value.copy(searchText = event.text)
                handleEvent(CheckUserEvent.MessageIdSelected())
            }

            is CheckUserEvent.MessageIdSelected -> {
                // Both jobs are cancelled before relaunching, so a slower earlier search or its
                // no-result timer cannot overwrite newer state.
                noResultJob?.cancel()
                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    val userId = userMessage?.userId
                    val text = chatState.value.searchText
                    var results: List<MessageHistory> = emptyList()
                    // isAutoReply is reset for every search. It becomes true only when the text
                    // equals the auto_reply string, ignoring case, and the repository query then
                    // receives that flag.
                    chatState.value = chatState.value.copy(isAutoReply = false)
                    var isNoResult = false
                    // Empty text skips the query and the page-view logging. results stays empty,
                    // so current ends up null with index -1.
                    if (text.isNotEmpty()) {
                        if (ResourceHelper.getString(R.string.auto_reply).equals(text, ignoreCase = true)) {
                            chatState.value = chatState.value.copy(isAutoReply = true)
                        }
                        results = withContext(Dispatchers.IO) {
                            repository.searchMessages(userId ?: "", text, chatState.value.isAutoReply)
                        }
                        // The no-result banner is set true below and cleared after 3 seconds by
                        // noResultJob.
                        if (results.isEmpty()) {
                            previousNoResultJob?.cancel()
                            noResultJob = viewModelScope.launch {
                                delay(3000L)
                                chatState.value = chatState.value.copy(isNoResult = false)
                            }
                            isNoResult = true
                        }
                        scheduleDelayedDialog(results.isEmpty())
                    }
                    var current: MessageHistory? = null
                    // A preferred id counts only when it is above 0. If it is missing from the
                    // results, the first result is used, for example id 42 with results [7, 9]
                    // picks 7.
                    if (event.messageId > 0L) {
                        current = results.firstOrNull { it.id == event.messageId }
                    }
                    if (current == null) {
                        current = results.firstOrNull()
                    }
                    searchHistoryState.value = current
                    // Only auto-reply entries can be flagged. Such an entry is true at index 0 or
                    // when it differs, by equals, from the entry before it. For example,
                    // autoReplyType [0, 2, 2] on distinct entries gives [false, true, true].
                    val dateHeaderFlags = results.mapIndexed { index, history ->
                        if (history.autoReplyType > 0) {
                            index == 0 || history != results[index - 1]
                        } else {
                            false
                        }
                    }
                    // indexOf on a null current gives -1, which the step handlers treat as having
                    // no position.
                    chatState.value = chatState.value.copy(
                        searchedKeyword = text,
                        messageShowInfo = current,
                        currentIndex = results.indexOf(current),
                        searchResults = results,
                        dateHeaderFlags = dateHeaderFlags,
                        isNoResult = isNoResult
                    )
                }
            }

            is CheckUserEvent.RangeSelected -> {
                // A newer range request cancels the earlier one. The first entry becomes current,
                // at index 0, or -1 when the list is empty.
                rangeJob?.cancel()
                rangeJob = viewModelScope.launch {
                    val userId = userMessage?.userId ?: ""
                    val list = withContext(Dispatchers.IO) {
                        repository.getMessageHistoryByRange(
                            userId,
                            event.start,
                            event.startUnitOffset,
                            event.endUnitOffset
                        )
                    }
                    val current = list.firstOrNull()
                    chatState.value = chatState.value.copy(
                        messageShowInfo = current,
                        currentIndex = list.indexOf(current),
                        searchResults = list
                    )
                }
            }

            is CheckUserEvent.ScrollPositionChanged -> {
                lastSearchIndexState.intValue = event.position
                chatState.value = chatState.value.copy(scrollPosition = event.position)
            }

            is CheckUserEvent.PreviousResultClicked -> {
                // At index 0 or -1 the position does not move, but the Previous action is still
                // logged.
                if (chatState.value.currentIndex > 0) {
                    val index = chatState.value.currentIndex - 1
                    searchHistoryState.value = chatState.value.searchResults[index]
                    chatState.value = chatState.value.copy(
                        messageShowInfo = searchHistoryState.value,
                        currentIndex = index
                    )
                }
                sendAnalyticsEvent(
                    AnalyticsUseCase.AnalyticsEvent.SearchActionEvent(
                        ShareLabel.Previous,
                        userMessage?.appName ?: "",
                        userMessage?.packageName ?: "",
                        userMessage?.name ?: ""
                    )
                )
            }

            is CheckUserEvent.NextResultClicked -> {
                // Returns at the last result without logging. For example, with 3 results and
                // index 2, 2 >= 2. An empty list with index -1 also returns, since -1 >= -1.
                if (chatState.value.currentIndex >= chatState.value.searchResults.size - 1) return
                val index = chatState.value.currentIndex + 1
                searchHistoryState.value = chatState.value.searchResults[index]
                chatState.value = chatState.value.copy(
                    messageShowInfo = searchHistoryState.value,
                    currentIndex = index
                )
                sendAnalyticsEvent(
                    AnalyticsUseCase.AnalyticsEvent.SearchActionEvent(
                        ShareLabel.Next,
                        userMessage?.appName ?: "",
                        userMessage?.packageName ?: "",
                        userMessage?.name ?: ""
                    )
                )
            }

            is CheckUserEvent.ShareClicked -> {
                setSelectedHistory(null)
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                }
                // Text messages share their text. Images share a URI from fileUseCase, and a
                // missing file gives an empty path.
                if (event.history.pictureId.isEmpty()) {
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, event.history.message)
                } else {
                    intent.type = "image/*"
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        fileUseCase.getUriForPath(resolveFilePath(event.history.pictureId) ?: "")
                    )
                }
                event.context.startActivity(Intent.createChooser(intent, null))
                val contentType = if (event.history.pictureId.isEmpty()) ContentType.Text else ContentType.Image
                sendAnalyticsEvent(
                    AnalyticsUseCase.AnalyticsEvent.ShareEvent(
                        userMessage?.appName ?: "",
                        userMessage?.packageName ?: "",
                        contentType,
                        LogScreen.ConversationPage
                    )
                )
            }

            is CheckUserEvent.ReportClicked -> {
                setSelectedHistory(null)
                sendAnalyticsEvent(AnalyticsUseCase.AnalyticsEvent.ReportEvent(event.history))
                // Risky messages get ReportNonRiskDialog and others get ReportRiskDialog. The
                // chosen type is only logged, and the message is stored in copyState for
                // submitFeedback.
                val dialogType = if (event.history.checkResult.isRisk) {
                    DialogType.ReportNonRiskDialog
                } else {
                    DialogType.ReportRiskDialog
                }
                sendAnalyticsEvent(
                    AnalyticsUseCase.AnalyticsEvent.ShowDialogEvent(dialogType, LogScreen.ConversationPage)
                )
                copyState.value = event.history
            }

            is CheckUserEvent.HistoryDialogRequested -> {
                setSelectedHistory(null)
                historyState.value = event.history
            }

            is CheckUserEvent.DownloadClicked -> {
                setSelectedHistory(null)
                // Any exception from saving turns into the failure toast, which is posted from the
                // IO thread. The analytics below are sent right away, before the save finishes.
                viewModelScope.launch(Dispatchers.IO) {
                    val message = runCatching {
                        fileUseCase.saveToGallery(
                            File(resolveFilePath(event.history.pictureId) ?: ""),
                            event.history.pictureId
                        )
                        ResourceHelper.getString(R.string.download_success)
                    }.getOrElse { ResourceHelper.getString(R.string.download_fail) }
                    globalStatusEventManager.post(GlobalStatusEvent.ShowToastEvent(message))
                }
                sendAnalyticsEvent(
                    AnalyticsUseCase.AnalyticsEvent.DownloadEvent(
                        event.history.name,
                        event.history.app,
                        LogScreen.ConversationPage,
                        event.history.userId
                    )
                )
            }

            is CheckUserEvent.CloseFriendsToggled -> {
                // The new value is worked out before the user check. Without a loaded conversation
                // nothing changes and no toast appears.
                val enabled = !closeFriendsEnabled.value
                val userId = userMessage?.userId ?: return
                setCloseFriends(userId, enabled)
                globalStatusEventManager.post(
                    GlobalStatusEvent.ShowToastEvent(ResourceHelper.getString(R.string.close_friends_change_toast))
                )
                val message = userMessage ?: return
                sendAnalyticsEvent(
                    if (enabled) {
                        AnalyticsUseCase.AnalyticsEvent.AddZenraRioEvent(
                            message.appName, message.packageName, message.name, LogScreen.ConversationPage
                        )
                    } else {
                        AnalyticsUseCase.AnalyticsEvent.RemoveZenraRioEvent(
                            message.appName, message.packageName, message.name, LogScreen.ConversationPage
                        )
                    }
                )
            }

            is CheckUserEvent.ReplyClicked -> {
                // The outcome arrives in a callback. On failure only savingFlag is cleared. On
                // success the reply is saved, scanned and logged through sendReport, then the
                // analytics are sent.
                notificationActionHelper.sendReply(
                    event.name,
                    userMessage?.chatId ?: "",
                    event.text
                ) { isSuccess ->
                    if (!isSuccess) {
                        savingFlag.value = false
                        return@sendReply
                    }
                    sendReport(event.userId, event.name, event.text, event.sourceApp, event.packageName)
                    sendAnalyticsEvent(
                        AnalyticsUseCase.AnalyticsEvent.ReplyEvent(
                            event.userId, event.name, event.sourceApp, LogScreen.ConversationPage
                        )
                    )
                }
            }

            is CheckUserEvent.HistoryDetailClicked -> {
                mainNavigationManager.setItem(
                    AppRoute.ImageViewer(
                        event.history.id,
                        event.history.app,
                        event.history.appPackage,
                        LogScreen.ConversationPage
                    )
                )
            }

            is CheckUserEvent.NotificationActionClicked -> {
                notificationActionHelper.handleAction(event.name, event.packageName, event.text)
                sendAnalyticsEvent(
                    AnalyticsUseCase.AnalyticsEvent.NotificationActionEvent(event.eventLabel, event.name, event.app)
                )
            }

            else -> Unit
        }
    }

    /**
     * Routes the rating dialog's outcomes. Code and id results go back after validation. An empty
     * result marks a rating step and goes back. A comment result sends the comment and opens the
     * email suggestion page. An IdState result opens the Play rating flow and then a toast whose
     * dismissal closes the dialog. In each async branch the dialog is cleared only after the IO
     * work has finished.
     */
    fun handleResult(result: SendResult) {
        when (result) {
            is SendResult.CodeState -> navigateBackAfterError(result.code)
            is SendResult.CommentIdState -> navigateBackAfterError(result.id)
            SendResult.EmptyState -> viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    MarkThirdRatingStepAction(this@CheckUserViewModel).execute()
                }
                clearRatingDialog()
                mainNavigationManager.setItem(AppRoute.Back)
            }

            is SendResult.CommentCodeState -> viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    SendRatingCommentAction(this@CheckUserViewModel, result).execute()
                }
                clearRatingDialog()
                mainNavigationManager.setItem(AppRoute.SettingReportEmailSuggestion())
            }

            is SendResult.IdState -> rattingUseCase.showGooglePlayRating {
                showToast(result, onToastDismiss = {
                    clearRatingDialog()
                    mainNavigationManager.setItem(AppRoute.Back)
                })
            }

            else -> Unit
        }
    }

    /**
     * Validates the code on IO, then closes the rating dialog and navigates back, in that order.
     */
    fun navigateBackAfterError(code: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                validateIndexCoroutine(code)
            }
            clearRatingDialog()
            mainNavigationManager.setItem(AppRoute.Back)
        }
    }

    /**
     * The rating dialog is hidden while this is null. loadUserStatus fills it and handleResult
     * clears it.
     */
    private val ratingDialogState = mutableStateOf<RatingDialogState?>(null)
    fun getRatingDialogState() = ratingDialogState

    private fun clearRatingDialog() {
        ratingDialogState.value = null
    }

    fun getSelectedHistory() = selectedHistory

    fun setSelectedHistory(incomingHistory: MessageHistory?) {
        selectedHistory.value = incomingHistory
    }

    fun clearSelectedState() {
        historyState.value = null
    }

    /**
     * A state map, so changing one entry recomposes only its readers. Entries are never removed
     * here.
     */
    val itemStates = mutableStateMapOf<Long, CheckUserMessageItemState>()

    /**
     * Starts empty and is replaced by each PagingData emission. messageHistoryPagingFlow is a
     * read-only view of this same flow.
     */
    val pagingDataFlow = MutableStateFlow(PagingData.empty<MessageHistory>())
    val messageHistoryPagingFlow: StateFlow<PagingData<MessageHistory>> = pagingDataFlow

    private var noResultJob: Job? = null
    private var previousNoResultJob: Job? = null
    private var rangeJob: Job? = null
    private var searchJob: Job? = null

    /**
     * The previous collection is cancelled first, so it stops even when no user is loaded and the
     * function returns. Pages hold 20 entries, are loaded on IO and are cached in viewModelScope,
     * so the paging survives recollection by the UI.
     */
    private fun loadMessagePaging() {
        messageJob?.cancel()
        val userId = userMessage?.userId ?: return
        messageJob = viewModelScope.launch {
            Pager(PagingConfig(pageSize = 20)) {
                repository.getMessageHistoryPagingSource(userId)
            }.flow
                .flowOn(Dispatchers.IO)
                .cachedIn(viewModelScope)
                .collect { pagingDataFlow.value = it }
        }
    }

    companion object {
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val WORK_NAME_REMOVE_USER_UN_READ_MESSAGE = "remove_user_unread_message"
    }

    /**
     * Expansion and unpin-menu flags for one message row. All start false and are changed only
     * through the matching handleEvent branches.
     */
    data class CheckUserMessageItemState(
        val isExpanded: Boolean = false,
        val isExpandable: Boolean = false,
        val isShowUnpinMenu: Boolean = false
    )

}
