package com.evberia.messagechecker.ui.check.user

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import app.core.FileUseCase
import app.core.RatingLocalization
import app.core.RatingManager
import app.history.MessageHistoryRepository
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.risk.RiskLevel
import com.evberia.messagechecker.data.response.UrlRiskLevel
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.data.table.UserMessage
import keystore.ConnectivityHelper
import tutorial.TutorialViewModel
import java.io.File

/*
 * The calls the conversation screen's view model and its helpers make, under the names they use,
 * handed to the classes that do the work.
 */

internal val MessageHistory.id: Long get() = historyId

internal val MessageHistory.urlScanResult: UrlRiskLevel get() = urlRiskLevels

/**
 * The verdict the message was given.
 */
internal val MessageHistory.checkResult: RiskLevel get() = messageShowInfo

/**
 * True for the levels the app warns of (RiskLevel.all).
 */
internal val RiskLevel.isRisk: Boolean get() = this in RiskLevel.all

internal val UrlRiskLevel.source get() = results

internal val UserMessage.appName: String get() = app

internal val CheckUserEvent.ReportDraftSubmitted.app: String get() = appName

internal val CheckUserEvent.UserSelected.userId: String get() = user_id

/*
 * A range is an auto-reply mode (index) and the time span (start and end offsets) it was on.
 */

internal val CheckUserEvent.RangeSelected.start: Int get() = index

internal val CheckUserEvent.RangeSelected.startUnitOffset: Long get() = startOffset

internal val CheckUserEvent.RangeSelected.endUnitOffset: Long get() = endOffset

internal suspend fun MessageHistoryRepository.getMessageHistoryByRange(
    userId: String, mode: Int, since: Long, until: Long
): List<MessageHistory> = loadFiltered(mode, userId, since, until)

internal suspend fun MessageHistoryRepository.loadFiltered(
    messageHistoryId: Int, regionCode: String, startIndex: Long, endIndex: Long
): List<MessageHistory> = loadFiltered(messageHistoryId, regionCode, startIndex, endIndex)

/**
 * The messages of one sender, newest first, within the kept window.
 */
internal fun MessageHistoryRepository.getMessageHistoryPagingSource(userId: String) = observeByAddress(userId)

internal fun MessageHistoryRepository.observeByKeyword(regex: String) = observeByAddress(regex)

/**
 * The search of one sender's messages; autoReplyOnly keeps the auto-replied ones.
 */
internal suspend fun MessageHistoryRepository.searchRemote(userId: String, text: String, autoReplyOnly: Boolean) =
    searchMessages(userId, text, autoReplyOnly)

/**
 * A report on a message's verdict (the chips the user ticked, the message, a comment and an
 * e-mail address), kept in Firestore's ReportRisky collection.
 */
internal fun MessageHistoryRepository.sendFeedback(
    chips: Map<String, Boolean>, content: String, comment: String, email: String
) = ReportRiskyAction(chips, content, comment, email).execute()

internal fun FileUseCase.getFilePath(pictureId: String): String = getPicturePath(pictureId)

internal fun FileUseCase.saveToGallery(file: File, fileName: String) = savePictureToGallery(file, fileName)

internal fun ConnectivityHelper.isNetworkAvailable(): Boolean = isConnected()

internal fun RatingLocalization.currentRegion(): String = getLanguage2()

/**
 * Each sender whose conversation is opened counts once towards the rating prompt.
 */
internal suspend fun RatingManager.recordConversationView(userId: String) = addUniqueRatingKey(userId)

/**
 * A rating with a comment marks the first step, as on the detail page.
 */
internal suspend fun RatingManager.markCommentStep() = markFirstStep()

internal fun TutorialViewModel.setSearchFieldBounds(offset: Offset, size: IntSize) = updateSearchFieldBounds(offset, size)

internal fun TutorialViewModel.setSliderBounds(offset: Offset, size: IntSize) = updateSliderBounds(offset, size)

internal fun TutorialViewModel.getSearchFieldBounds(): MutableState<Rect> = searchFieldBounds

internal fun TutorialViewModel.getSliderBounds(): MutableState<Rect> = sliderBounds

internal fun SelectedItemStore.navigate(route: AppRoute) = setItem(route)

/**
 * Closes the rating dialog.
 */
internal fun CheckUserViewModel.callClearNotice() {
    getRatingDialogState().value = null
}

internal fun CheckUserViewModel.setRegion(value: String) {
    region = value
}

/**
 * The pager's latest data, which the message list collects.
 */
internal val CheckUserViewModel.scope get() = pagingDataFlow

internal val app.mode.ShareLabel.value: String get() = label
