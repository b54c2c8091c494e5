package app.core

import app.history.MessageHistoryRepository
import app.message.MessageRepository
import com.evberia.messagechecker.data.table.MessageHistory
import javax.inject.Inject

/**
 * Saves a reply the user or an auto-reply mode sent into a conversation, with its links scanned
 * like those of a received message.
 */
class OutgoingMessageScanner @Inject constructor(
    private val messageHistoryRepository: MessageHistoryRepository,
    private val userMessageRepository: MessageRepository,
    private val getUrlRiskLevelUseCase: UrlRiskChecker,
    private val messageHistoryUseCase: MessageRiskChecker
) {
    /**
     * Stores [message], sent to [name] in the conversation [userId] of the app [app]
     * ([packageName]), as an outgoing history row and makes it the conversation's latest message;
     * [chatId] is the notification it went through. [autoReplyType] is the auto-reply mode that
     * sent it, 0 for the user. Returns the row id.
     */
    suspend fun saveAndScanOutgoingMessage(
        packageName: String,
        chatId: String,
        appName: String,
        app: String,
        message: String,
        userId: String,
        name: String,
        autoReplyType: Int = 0
    ): Long {
        val urlRiskLevel = getUrlRiskLevelUseCase.checkUrlRisk(message, name, appName)
        val history = MessageHistory(
            app = app,
            appPackage = packageName,
            userId = userId,
            name = name,
            message = message,
            urlRiskLevels = urlRiskLevel,
            isOutgoing = true,
            autoReplyType = autoReplyType
        )
        history.messageShowInfo = messageHistoryUseCase.classifyUrlRisk(urlRiskLevel)
        history.hasDetail = urlRiskLevel.results.isNotEmpty()
        val historyId = messageHistoryRepository.insert(history)

        // Unread count and the unsafe flag stay as they were: a reply is neither.
        userMessageRepository.loadSender(userId)?.let { conversation ->
            userMessageRepository.saveMessage(
                conversation.copy(
                    message = message,
                    messageId = historyId,
                    chatId = chatId.ifEmpty { conversation.chatId }
                )
            )
        }
        return historyId
    }
}
