/*
 * Provides debug actions for a settings screen. It copies the app user's id, the FCM token and
 * summary ids to the clipboard, fills the message history and cached message stores with mock
 * rows, clears the cache, auth tokens and rating data, and enqueues the AI summary worker. Each
 * action runs on its own, mostly in viewModelScope, and reports back through toast events on
 * statusEventManager. The two mock routines share one pattern: insert a MessageHistory, take its
 * returned id, then save or update the matching UserMessage so that the row points at that history
 * entry.
 */
package com.evberia.messagechecker.ui.setting

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.format.DateUtils
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.auth2.AuthManager
import app.core.AiSummaryManager
import app.core.CacheKeyBuilder
import app.core.RatingManager
import app.ui.global.StatusEventHolder
import app.history.MessageHistoryRepository
import app.message.MessageRepository
import app.navigation.SelectedItemStore
import userdata.UserDataRepository
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.response.BestRepliesResult
import com.evberia.messagechecker.data.response.UrlRiskLevel
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.data.table.UserMessage
import com.evberia.messagechecker.ui.util.global.GlobalStatusEvent.ShowToastEvent
import com.evberia.messagechecker.ui.util.global.GlobalStatusEventManager
import com.evberia.messagechecker.ui.util.global.GlobalViewModel
import com.evberia.messagechecker.work.AiSummaryWorker
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies every dependency. The clipboard manager is nullable, so each clipboard copy is
 * skipped when it is absent.
 */
@HiltViewModel
class DebugViewModel @Inject constructor(
    application: Application,
    globalStatusEventManager: GlobalStatusEventManager,
    globalDialogStatusManager: StatusEventHolder,
    navigationManager: SelectedItemStore,
    private val clipboardManager: ClipboardManager?,
    private val savedStateHandle: SavedStateHandle,
    private val repository: UserDataRepository,
    private val workManager: WorkManager,
    private val userMessageRepository: MessageRepository,
    private val messageHistoryRepository: MessageHistoryRepository,
    private val authManager: AuthManager,
    private val getMessageUserIdUseCase: CacheKeyBuilder,
    aiSummaryUseCase: AiSummaryManager,
    private val ratingUseCase: RatingManager
) : GlobalViewModel(
    application,
    globalDialogStatusManager,
    globalStatusEventManager,
    navigationManager
) {
    /**
     * The user id data whose current value copyMcUserId puts on the clipboard.
     */
    val mcUserData = repository.getMcUserData()

    /**
     * Set to true for one second after each copyMcUserId call, so the UI can show brief feedback.
     */
    val loadingState = mutableStateOf(false)

    /**
     * Exposed as-is from AiSummaryManager for the screen to observe. Nothing in this class reads
     * it.
     */
    val aiSummaryFlow = aiSummaryUseCase.observeSummaryText()

    init {
        viewModelScope.launch {
            // The empty collector keeps an observer on mcUserData for as long as viewModelScope
            // lives. Only that subscription matters here, so that mcUserData.value can hold a
            // current value when it is copied.
            mcUserData.asFlow().collect { }
        }
    }

    private fun onFcmTokenCompleted(task: Task<String>) {
        // On failure the exception is only logged and no toast is shown. On success the toast is
        // sent only when a clipboard manager exists.
        if (task.isSuccessful) {
            val fcmToken: String = task.result
            AppLogger.debug("FCM token received")
            val clip = ClipData.newPlainText("Copied Text", fcmToken)
            AppLogger.debug("copyText : $clipboardManager")
            clipboardManager?.let {
                it.setPrimaryClip(clip)
                statusEventManager.sendEvent(ShowToastEvent("FCM token copied!"))
            }
        } else {
            AppLogger.error("Fetching FCM registration token failed", task.exception)
        }
    }

    fun fetchFcmToken() {
        // The listener runs asynchronously once Firebase returns the token, so the copy happens
        // after this method returns.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(::onFcmTokenCompleted)
    }

    fun copyMcUserId() {
        val clip = ClipData.newPlainText("Copied Text", mcUserData.value)
        AppLogger.debug("copyText : $clipboardManager")
        clipboardManager?.setPrimaryClip(clip)
        // The clipboard copy runs at once. Only the loading flag is held for 1000 ms.
        viewModelScope.launch {
            loadingState.value = true
            delay(1000L)
            loadingState.value = false

        }
    }

    fun mockData(context: Context) {
        viewModelScope.launch {
            val app = "Message Checker"
            val packageName = "com.evberia.messagechecker"
            val name = context.getString(R.string.application_username)

            // The first element of the returned list is taken as the user id. An empty list
            // becomes null through takeIf, so first() is never called on an empty list.
            val userId = withContext(Dispatchers.IO) {
                userMessageRepository.deleteByKeyword(packageName).takeIf { it.isNotEmpty() }?.first()
            }

            // A null id (empty list) and an empty id string both end the run with the same toast
            // before any rows are written.
            if (userId == null) {
                statusEventManager.sendEvent(ShowToastEvent("Failed to get MC userId"))
                return@launch
            }

            if (userId.isEmpty()) {
                statusEventManager.sendEvent(ShowToastEvent("Failed to get MC userId"))
                return@launch
            }

            statusEventManager.sendEvent(ShowToastEvent("Starting to mock data to MC..."))

            val endTime = System.currentTimeMillis()
            val oneHourMillis = 60 * 60 * 1000L
            // The start point is 500 hours back. Because endTime minus startTime is exactly 500
            // steps of one hour, the inclusive range below yields 501 timestamps, ending at
            // endTime.
            val startTime = endTime - (oneHourMillis * 500)

            for (i in startTime..endTime step oneHourMillis) {
                // The formatted date becomes the message text, so each mock row can be told apart
                // by its time.
                val time = DateUtils.formatDateTime(
                    context, i,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or
                        DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL
                )

                // This copies a default result with only its first constructor property set to
                // "no_search".
                val bestRepliesResult = BestRepliesResult().copy("no_search")

                val urlRisk = UrlRiskLevel()
                val messageHistory = MessageHistory(
                    app = app,
                    appPackage = packageName,
                    userId = userId,
                    name = name,
                    message = time,
                    bestRepliesResult = bestRepliesResult,
                    urlRiskLevels = urlRisk
                ).apply {
                    // Both timestamps are set to the loop's hour i rather than the current time,
                    // spreading the history over the past 500 hours.
                    createdAt = Date(i)
                    updatedAt = Date(i)
                }

                // The insert's returned id must be stored before the UserMessage copy below,
                // because that copy uses it as messageId to link the cached entry to this history
                // row.
                messageHistory.historyId = withContext(Dispatchers.IO) {
                    messageHistoryRepository.insert(messageHistory) // return id
                }

                val cachedMessage = userMessageRepository.removeSender(messageHistory.userId)

                // Only a sender that already has a cached entry is updated, with its unread count
                // raised by one per hour. When removeSender gives null, that step writes nothing.
                cachedMessage?.let {
                    val temp = it.copy(
                        name = name,
                        message = time,
                        messageId = messageHistory.historyId,
                        hasUnsafeMessage = false,
                        notReadCount = it.notReadCount.inc()
                    )
                    withContext(Dispatchers.IO) {
                        userMessageRepository.saveMessage(temp)
                    }
                }

            }

            statusEventManager.sendEvent(ShowToastEvent("mock data completed!"))

        }
    }

    fun mockUsersData(context: Context) {
        viewModelScope.launch {
            statusEventManager.sendEvent(ShowToastEvent("Starting to mock users data to MC..."))
            val app = "Message Checker"
            val packageName = "com.evberia.messagechecker"

            // Creates 100 senders named "1" to "100". Each one's id is built from its name plus
            // the package name, so running this again targets the same 100 ids.
            for (i in 1..100) {
                val name = "$i"
                val userId = getMessageUserIdUseCase.buildCacheKey(
                    senderName = name,
                    messageTag = packageName
                )

                val time = DateUtils.formatDateTime(
                    context, System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or
                        DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL
                )

                val bestRepliesResult = BestRepliesResult().copy("no_search")

                val urlRisk = UrlRiskLevel()
                val messageHistory = MessageHistory(
                    app = app,
                    appPackage = packageName,
                    userId = userId,
                    name = name,
                    message = time,
                    bestRepliesResult = bestRepliesResult,
                    urlRiskLevels = urlRisk
                ).apply {
                    createdAt = Date(System.currentTimeMillis())
                    updatedAt = Date(System.currentTimeMillis())
                }

                messageHistory.historyId = withContext(Dispatchers.IO) {
                    messageHistoryRepository.insert(messageHistory) // return id
                }

                val cachedMessage = userMessageRepository.removeSender(messageHistory.userId)

                // An existing entry has its unread count raised by one. A new sender starts with
                // an unread count of 1 and an empty icon path.
                val temp: UserMessage =
                    cachedMessage?.copy(
                        name = name,
                        message = time,
                        messageId = messageHistory.historyId,
                        hasUnsafeMessage = false,
                        notReadCount = cachedMessage.notReadCount.inc()
                    )
                        ?: UserMessage(
                            userId = userId,
                            app = app,
                            packageName = packageName,
                            name = name,
                            message = time,
                            messageId = messageHistory.historyId,
                            userIconPath = "",
                            hasUnsafeMessage = false,
                            notReadCount = 1
                        )

                withContext(Dispatchers.IO) {
                    userMessageRepository.saveMessage(temp)
                }

            }

            statusEventManager.sendEvent(ShowToastEvent("mock users data completed!"))

        }
    }

    fun clearCache() {
        viewModelScope.launch {
            // The cache is cleared without a toast or loading state.
            repository.clearCache()
        }
    }

    fun triggerRating() {
        viewModelScope.launch {
            // Only the rating data is cleared. Whether the prompt shows again is left to
            // RatingManager.
            ratingUseCase.clearRatingData()
        }
    }

    fun scheduleAiSummaryExponential() {
        viewModelScope.launch(Dispatchers.IO) {
            // Work type 2 is sent for this run. The backoff only takes effect when the worker asks
            // for a retry, and exponential backoff doubles the delay from 3 minutes (3, 6, 12
            // minutes and so on).
            val oneTime = OneTimeWorkRequestBuilder<AiSummaryWorker>()
                .setInputData(
                    workDataOf(
                        "EXTRA_WORK_TYPE" to 2,
                        "EXTRA_FROM_DEBUG_MODE" to true
                    )
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 3, TimeUnit.MINUTES)
                .build()

            // REPLACE cancels any pending or running work under this name before enqueuing the new
            // request. The name differs from the collect run's, so the two runs do not replace
            // each other.
            workManager.enqueueUniqueWork(
                "ai_summary_work_query",
                ExistingWorkPolicy.REPLACE,
                oneTime
            ).a()
        }
    }

    fun scheduleAiSummaryLinear() {
        viewModelScope.launch(Dispatchers.IO) {
            // Work type 1 is sent for this run. Linear backoff adds 3 minutes per retry (3, 6, 9
            // minutes and so on).
            val oneTime = OneTimeWorkRequestBuilder<AiSummaryWorker>()
                .setInputData(
                    workDataOf(
                        "EXTRA_WORK_TYPE" to 1,
                        "EXTRA_FROM_DEBUG_MODE" to true
                    )
                )
                .setBackoffCriteria(BackoffPolicy.LINEAR, 3, TimeUnit.MINUTES)
                .build()

            // This has its own unique name, so a new collect request replaces only an earlier
            // collect request.
            workManager.enqueueUniqueWork(
                "ai_summary_work_collect",
                ExistingWorkPolicy.REPLACE,
                oneTime
            ).a()
        }
    }

    /** The debug view's text: the app user's id, as [mcUserData]. */
    val debugMessage get() = mcUserData

    /** The debug view's Copy button: copies the user id ([copyMcUserId]). */
    fun copyText() = copyMcUserId()

    /** The debug view's Clear button: clears the user data cache ([clearCache]). */
    fun onClear() = clearCache()

    /** The debug row's name for [fetchFcmToken], which copies the token when it arrives. */
    fun copyFcmToken() = fetchFcmToken()

    /** The debug row's name for [clearAuthData]. */
    fun clearAuthToken() = clearAuthData()

    /** The debug row's name for [triggerRating]: the rating prompt's data is cleared. */
    fun resetRatingDialog() = triggerRating()

    /** The toolbar's back button. */
    fun onBack() = navigateHome()

    /** The debug row's name for the collect run: sends the messages and gets the summary's id. */
    fun fetchAiSummaryId() = scheduleAiSummaryLinear()

    /** The debug row's name for the query run: asks for the summary of the id got before. */
    fun queryAiSummary() = scheduleAiSummaryExponential()

    fun clearAuthData() {
        viewModelScope.launch {
            // The toast is sent only after clearTokens returns, because the two steps run in order
            // inside the same coroutine.
            authManager.clearTokens()
            statusEventManager.sendEvent(ShowToastEvent("clear completed!"))
        }
    }

    fun copyAiSummaryId(summaryId: String) {
        val clip = ClipData.newPlainText("Copied Text", summaryId)
        // The toast is sent even when no clipboard manager exists and nothing was copied.
        clipboardManager?.setPrimaryClip(clip)
        statusEventManager.sendEvent(ShowToastEvent("Ai Summary ID copied!"))
    }
}
