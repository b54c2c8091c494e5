/*
 * Builds a message-history record from one scan result and links it to the sender's conversation
 * entry. The risk summary and the detail flag are computed before the record is inserted. The new
 * history id is then written into a new or updated UserMessage through MessageRepository. The
 * caller gets back the id, a notification flag and the summary text. The insert has to come first,
 * because the sender row points at the generated id.
 */
package app.core

import com.evberia.messagechecker.data.response.BestRepliesResult
import com.evberia.messagechecker.data.response.ScanCryptoWalletResult
import com.evberia.messagechecker.data.response.UrlRiskLevel
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.data.table.UserMessage
import app.history.MessageHistoryRepository
import app.message.MessageRepository
import javax.inject.Inject

/**
 * A use case for classifying and saving the analysis result of a message.
 *
 */
class MessageHistorySaver @Inject constructor(
    private val messageHistoryUseCase: MessageRiskChecker,
    private val messageHistoryRepository: MessageHistoryRepository,
    private val userMessageRepository: MessageRepository,
    private val fileUseCase: PictureStorage,
    private val getIsNeedShowNotificationUseCase: CryptoWalletChecker
) {
    /**
     * Saves the scan result into the message history and the sender's user message.
     **/
    suspend fun saveScanResult(
        messageId: String,
        conversationKey: String,
        userName: String,
        name: String,
        message: String,
        source: String,
        packageName: String,
        autoReplyType: Int,
        scanCryptoWalletResult: ScanCryptoWalletResult?,
        bestRepliesResult: BestRepliesResult,
        riskLevel: UrlRiskLevel,
        isDetailPageReported: Boolean = false,
        pictureId: String = ""
    ): Triple<Long, Int, String> {
        val historyEntity = MessageHistory(
            app = source,
            appPackage = packageName,
            userId = messageId,
            name = name,
            message = message,
            bestRepliesResult = bestRepliesResult,
            scanCryptoWalletResult = scanCryptoWalletResult,
            urlRiskLevels = riskLevel,
            isDetailPageReported = isDetailPageReported,
            autoReplyType = autoReplyType,
            pictureId = pictureId
        )
        // The summary is set on the entity before the insert so that it is stored with the row.
        // The same value is later passed to shouldWarn and may be returned as text.
        historyEntity.messageShowInfo =
            messageHistoryUseCase.resolveRiskLevel(
                historyEntity.bestRepliesResult,
                historyEntity.urlRiskLevels,
                historyEntity.scanCryptoWalletResult
            )
        // && binds tighter than ||, so the crypto clause only counts when its result is non-null
        // and has results. For example, no URL results, no replies and a null crypto result give
        // false.
        historyEntity.hasDetail = historyEntity.urlRiskLevels.results.isNotEmpty() ||
            bestRepliesResult.replies.isNotEmpty() ||
            scanCryptoWalletResult != null &&
            scanCryptoWalletResult.results.isNotEmpty()
        // save history
        val id: Long = messageHistoryRepository.insert(historyEntity)
        // The id returned by the insert replaces the entity's own historyId. Both the sender row
        // and the returned Triple use this id.
        historyEntity.historyId = id

        // The warning flag is taken from the computed summary, not from the raw scan results.
        val hasUnsafeMessage = messageHistoryUseCase.shouldWarn(historyEntity.messageShowInfo)
        // update the sender's user message
        val currentEntity = userMessageRepository.removeSender(historyEntity.userId)
        // An existing sender row keeps its other fields and gets new chat, name and text values.
        // Its unsafe flag only ever goes from false to true, because it is ORed. Its unread count
        // goes up by one, for example from 3 to 4.
        val userMessage = if (currentEntity != null) {
            currentEntity.copy(
                chatId = conversationKey,
                name = userName,
                message = message,
                messageId = historyEntity.historyId,
                hasUnsafeMessage = currentEntity.hasUnsafeMessage || hasUnsafeMessage,
                notReadCount = currentEntity.notReadCount + 1L
            )
        } else {
            // The icon path is only looked up when the sender has no row yet.
            val iconUri = fileUseCase.getUserIconPath(messageId)
            UserMessage(
                userId = messageId,
                app = source,
                packageName = packageName,
                chatId = conversationKey,
                name = userName,
                message = message,
                messageId = historyEntity.historyId,
                userIconPath = iconUri,
                hasUnsafeMessage = hasUnsafeMessage,
                notReadCount = 1L
            )
        }
        // The saved row is either the copied existing entry or the new one, which starts with an
        // unread count of 1.
        userMessageRepository.saveMessage(userMessage)

        // The notification choice depends only on isCryptoWalletMessage, not on the warning flag
        // computed above.
        val hasCryptoRisk = getIsNeedShowNotificationUseCase.isCryptoWalletMessage(historyEntity)
        // Returns (historyId, 1, messageShowInfo text) when the message gets a warning notification,
        // else (historyId, 0, ""). For example, id 42 with no risk gives (42, 0, "").
        return if (hasCryptoRisk) {
            Triple(
                historyEntity.historyId,
                1,
                historyEntity.messageShowInfo.toString()
            )
        } else {
            Triple(historyEntity.historyId, 0, "")
        }
    }
}
