/*
 * Backs a detail screen for one saved message check. setupMessageHistoryById collects repository
 * updates into messageHistoryState; each non-null record rebuilds the sorted risk list in
 * resultItems and may schedule the satisfaction prompt. The rating flow runs in a fixed order:
 * handleEvent(Idle) fills errorState, and the dialog's CommentState answer goes to handleResult,
 * which records the step off the main thread, clears errorState and navigates. reportHelpfulness
 * stores the user's choice in feedbackState, and submitReport later sends the report to Firestore
 * and shows a toast.
 */
package com.evberia.messagechecker.ui.detail

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AnalyticsUseCase
import app.core.DetectionViewModel
import app.core.RatingManager
import app.core.ReplyShareHandler
import app.history.MessageHistoryRepository
import logging.AppLogger
import app.mode.DialogType
import app.mode.LogScreen
import app.result.ResultItem
import app.risk.RiskLevel
import app.urlscan.UrlRiskMapper
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.ui.check.user.CheckUserViewModel
import com.evberia.messagechecker.ui.util.global.GlobalStatusEvent
import com.evberia.messagechecker.ui.util.global.GlobalStatusEventManager
import com.google.firebase.Firebase
import com.google.firebase.Timestamp
import com.google.firebase.firestore.firestore
import keystore.ConnectivityHelper
import keystore.ResourceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import ui.util.dialog.CommentState
import ui.util.dialog.RatingDialogState

@HiltViewModel
class MoreInfoViewModel @Inject constructor(
    private val messageHistoryRepository: MessageHistoryRepository,
    private val detailViewUseCase: ReplyShareHandler,
    private val hintDialogUseCase: DetectionViewModel,
    private val rattingUseCase: RatingManager,
    private val globalStatusEventManager: GlobalStatusEventManager,
    private val analyticsUseCase: AnalyticsUseCase
) : ViewModel() {

    /**
     * Holds the id most recently passed to setupMessageHistoryById and stays 0 until that is
     * called.
     */
    var lastMessageHistoryId = 0L

    /**
     * Stays null until the first non-null record arrives; buildResultItems,
     * scheduleSatisfactionDialog and saveMessageHistoryCopy return early while it is null.
     */
    val messageHistoryState = mutableStateOf<MessageHistory?>(null)

    /**
     * Set by loadRatingState to show the rating dialog and reset to null by clearErrorState after
     * each rating outcome.
     */
    val errorState = mutableStateOf<RatingDialogState?>(null)

    val checkUserState = mutableStateOf<CheckUserViewModel.ToastState?>(null)

    /**
     * Wraps the event, delay (default 2000 ms) and dismiss callback in one toast state for the UI
     * to read.
     */
    fun postCheckUser(
        event: CommentState,
        delayMs: Long = 2000,
        onDismiss: () -> Unit = {},
    ) {
        checkUserState.value = CheckUserViewModel.ToastState(event, delayMs, onDismiss)
    }

    /**
     * Replaced wholesale on each rebuild, so it always mirrors the latest record.
     */
    val resultItems = mutableStateListOf<ResultItem>()

    /**
     * Turns true 8 seconds after a record loads that has not been reported yet; reportHelpfulness
     * resets it.
     */
    val helpfulState = mutableStateOf(false)

    /**
     * Null means no choice has been made; true or false records which report the user chose.
     */
    val feedbackState = mutableStateOf<Boolean?>(null)

    /**
     * Gathers risky findings from three sources into one list. Each source skips its safe or
     * no-data entries.
     */
    private fun buildResultItems() {
        val messageHistory = messageHistoryState.value ?: return
        val items = mutableListOf<ResultItem>()

        val replies = messageHistory.bestRepliesResult.replies
        if (replies.isNotEmpty()) {
            val riskLevel =
                RiskLevel.fromBestReplies(messageHistory.bestRepliesResult)
            // A single level is computed for the whole reply set and shared by every reply. For
            // example, three replies at a risky level give three items with the same code.
            if (riskLevel != RiskLevel.NoData && riskLevel != RiskLevel.Safe) {
                for (reply in replies) {
                    items.add(ResultItem(riskLevel.code, reply))
                }
            }
        }

        val urlScanResults = messageHistory.urlRiskLevels.results
        if (urlScanResults.isNotEmpty()) {
            for (urlScanResult in urlScanResults) {
                val riskLevel = RiskLevel.fromUrlScan(urlScanResult)
                // Each URL is classified on its own, so safe URLs drop out one by one.
                if (riskLevel != RiskLevel.SafeUrl) {
                    items.add(ResultItem(riskLevel.code, urlScanResult))
                }
            }
        }

        val cryptoWalletResult = messageHistory.scanCryptoWalletResult
        if (cryptoWalletResult != null) {
            val cryptoResults = cryptoWalletResult.results
            if (cryptoResults.isNotEmpty()) {
                for (cryptoWalletRiskLevel in cryptoResults) {
                    val riskLevel =
                        RiskLevel.fromCryptoLevel(cryptoWalletRiskLevel)
                    if (riskLevel != RiskLevel.NoRiskCrypto) {
                        items.add(ResultItem(riskLevel.code, cryptoWalletRiskLevel))
                    }
                }
            }
        }

        // Sorts ascending by code. sortWith is stable, so items with equal codes keep the order
        // replies, URLs, crypto.
        if (items.size > 1) {
            items.sortWith(resultComparator)
        }

        // Clearing before adding replaces the list contents instead of appending to the previous
        // build.
        resultItems.clear()
        resultItems.addAll(items)
    }

    fun handleEvent(event: DetailState) {
        when (event) {
            DetailState.Idle -> {
                // Opening the screen in its idle state starts the rating check.
                viewModelScope.launch { loadRatingState() }
            }

            is DetailState.ReplyState -> detailViewUseCase.navigateToReply(event.reply)

            is DetailState.UrlScanState -> {
                viewModelScope.launch {
                    val messageHistory = messageHistoryState.value
                    // The record may still be null, so the package and app names fall back to
                    // empty strings.
                    val packageName = messageHistory?.appPackage.orEmpty()
                    val appName = messageHistory?.app.orEmpty()
                    val riskLevel = UrlRiskMapper.toRiskLevel(event.urlScanResult)
                    detailViewUseCase.shareUrlResult(
                        packageName,
                        appName,
                        riskLevel,
                        event.urlScanResult.url
                    )
                }
            }
        }
    }

    private fun scheduleSatisfactionDialog() {
        val messageHistory = messageHistoryState.value ?: return
        // Records that were already reported never get the prompt.
        if (!messageHistory.isDetailPageReported) {
            // Each call launches its own delayed job, and an analytics event is sent as soon as
            // the prompt is shown.
            viewModelScope.launch {
                delay(8000L)
                helpfulState.value = true
                trackEvent(
                    AnalyticsUseCase.AnalyticsEvent.OpenDialogEvent(
                        DialogType.DetectionSatisfactionDialog,
                        LogScreen.DetailPage
                    )
                )
            }
        }
    }

    private suspend fun loadRatingState() {
        val isRatingThresholdNotReached = rattingUseCase.isRatingThresholdNotReached()
        // When the threshold check returns false, the dialog is skipped and the screen goes
        // straight home.
        if (!isRatingThresholdNotReached) {
            detailViewUseCase.navigateToHome()
            return
        }

        val isRatingCountReached = rattingUseCase.isRatingCountReached()
        // Shows the dialog and offers the "don't show again" option only after the rating count is
        // reached.
        errorState.value = RatingDialogState(
            showNotShowAgain = isRatingCountReached
        )
    }

    fun saveMessageHistoryCopy() {
        val history = messageHistoryState.value ?: return
        // Inserts on the IO dispatcher a copy of the record flagged hasDetail.
        viewModelScope.launch(Dispatchers.IO) {
            messageHistoryRepository.insert(
                history.copy(
                    hasDetail = true
                ).apply {
                    // Keeps the original timestamps on the copy
                    createdAt = history.createdAt
                    updatedAt = history.updatedAt
                }
            )
        }
    }

    /**
     * Saves the rating snapshot for every code but sends a comment only for codes 1 to 3. For
     * example, code 4 saves the snapshot, sends nothing, then clears the dialog and goes home.
     * Navigation waits until the IO work finishes.
     */
    fun finishWithResultCode(code: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                rattingUseCase.saveRatingSnapshot()
                when (code) {
                    in 1..3 -> {
                        rattingUseCase.sendRatingComment(code)
                    }
                }
            }
            clearErrorState()
            detailViewUseCase.navigateToHome()
        }
    }

    fun handleResult(result: CommentState) {
        when (result) {
            is CommentState.CodeState -> {
                finishWithResultCode(result.code)
            }

            is CommentState.CommentCodeState -> {
                // Marks the first step and sends the comment with its code, then opens the message
                // history instead of home.
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        rattingUseCase.markFirstStep()
                        rattingUseCase.sendRatingComment(result.code, result.comment)
                    }
                    clearErrorState()
                    detailViewUseCase.navigateToMessageHistory()
                }
            }

            is CommentState.CommentIdState -> {
                finishWithResultCode(result.id)
            }

            is CommentState.IdState -> {
                // After the Play rating flow, a toast is posted; only dismissing that toast marks
                // the second step and returns home.
                rattingUseCase.showGooglePlayRating {
                    postCheckUser(
                        result,
                        onDismiss = {
                            viewModelScope.launch {
                                withContext(Dispatchers.IO) {
                                    rattingUseCase.markSecondStep()
                                }
                                clearErrorState()
                                detailViewUseCase.navigateToHome()
                            }
                        }
                    )
                }
            }

            // An empty answer marks the third step and then returns home.
            CommentState.EmptyState -> {
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        rattingUseCase.markThirdStep()
                    }
                    clearErrorState()
                    detailViewUseCase.navigateToHome()
                }
            }
        }
    }

    fun setupMessageHistoryById(messageHistoryId: Long) {
        AppLogger.i("setupMessageHistoryById $messageHistoryId")
        lastMessageHistoryId = messageHistoryId
        viewModelScope.launch {
            // A null emission means the record is gone, so the screen leaves for home. Every later
            // update rebuilds the items again.
            messageHistoryRepository.observeLatest(messageHistoryId).collect {
                if (it == null) {
                    detailViewUseCase.navigateToHome()
                } else {
                    messageHistoryState.value = it
                    buildResultItems()
                    scheduleSatisfactionDialog()
                }
            }
        }
    }

    fun dismissHintDialog() {
        hintDialogUseCase.dismissDialog()
    }

    fun submitReport(message: String, isHelpful: Boolean, chips: Map<String, Any>, comment: String, email: String) {
        clearFeedbackState()

        // In a map plus, the right operand wins on clashes, so the fixed keys override any chip
        // with the same name.
        val reportData = chips + hashMapOf(
            "content" to message,
            "comment" to comment,
            "email" to email,
            "send_time" to Timestamp(Date())
        )

        // Firestore's add returns a task that is not awaited, so the toast below is shown whether
        // or not the write succeeds.
        viewModelScope.launch {
            Firebase.firestore
                .collection(if (isHelpful) "ReportHelpful" else "ReportNotHelpful")
                .add(reportData)
        }

        // This local shadows the message parameter and holds the toast text, chosen by
        // connectivity at call time.
        val message = if (ConnectivityHelper.isConnected()) {
            ResourceHelper.getString(R.string.report_toast_feedback)
        } else {
            ResourceHelper.getString(R.string.feedback_toast_no_internet)
        }
        globalStatusEventManager.post(GlobalStatusEvent.ShowToastEvent(message))
    }

    /**
     * Logs which report dialog opened, stores the choice, hides the satisfaction prompt and saves
     * a hasDetail copy of the record.
     */
    fun reportHelpfulness(isHelpful: Boolean) {
        trackEvent(
            AnalyticsUseCase.AnalyticsEvent.OpenDialogEvent(
                if (isHelpful) {
                    DialogType.ReportHelpfulDialog
                } else {
                    DialogType.ReportNotHelpfulDialog
                },
                LogScreen.DetailPage
            )
        )
        feedbackState.value = isHelpful
        clearHelpfulState()
        saveMessageHistoryCopy()
    }

    fun clearErrorState() {
        // The reset runs in a launched coroutine, so it is applied after the caller continues
        // rather than inline.
        viewModelScope.launch { errorState.value = null }
    }

    fun clearHelpfulState() {
        helpfulState.value = false
    }

    fun clearFeedbackState() {
        feedbackState.value = null
    }

    /**
     * Returns the Job so callers can wait for or cancel the send, which runs on the IO dispatcher.
     */
    fun trackEvent(event: AnalyticsUseCase.AnalyticsEvent): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                analyticsUseCase.sendEvent(event)
            }
        }
    }

    /**
     * Orders items by code in ascending order.
     */
    private class ResultComparator : Comparator<ResultItem> {
        override fun compare(
            first: ResultItem,
            second: ResultItem
        ): Int {
            return compareValues(first.code, second.code)
        }
    }

    private companion object {
        /**
         * One shared comparator instance serves every rebuild.
         */
        val resultComparator = ResultComparator()
    }
}
