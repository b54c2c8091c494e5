/*
 * Records an outgoing message: it inserts a MessageHistory row, upserts the per-user UserMessage
 * so that it points at that row, and returns the new history id. The insert must come first,
 * because its returned id is stored both in the history object and in the UserMessage.
 */
package app.core

import app.history.MessageHistoryRepository
import app.message.MessageRepository
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.data.table.UserMessage

class SaveMessageUseCase(
    private val messageHistoryRepository: MessageHistoryRepository,
    private val userMessageRepository: MessageRepository,
    private val fileUseCase: PictureStorage
) {
    suspend fun saveMessage(
        userId: String,
        chatId: String,
        userName: String,
        name: String,
        message: String,
        app: String,
        appPackage: String,
        isB2G: Boolean,
        autoReplyType: String,
        previousRisk: Int
    ): Long {
        val messageHistory = getMessageHistory(userId, name, message, app, appPackage, isB2G, autoReplyType, previousRisk)
        messageHistory.historyId = messageHistoryRepository.insert(messageHistory)
        // When removeSender returns a record, a copy of it is saved with the new chat, name,
        // message and id, keeping its app, package and icon path. Otherwise a new record is built
        // and the icon path is looked up.
        val userMessage = userMessageRepository.removeSender(messageHistory.userId)?.copy(
            chatId = chatId,
            name = userName,
            message = message,
            messageId = messageHistory.historyId
        ) ?: UserMessage(
            userId = userId,
            app = app,
            packageName = appPackage,
            chatId = chatId,
            name = userName,
            message = message,
            messageId = messageHistory.historyId,
            userIconPath = fileUseCase.getUserIconPath(userId)
        )
        userMessageRepository.saveMessage(userMessage)
        return messageHistory.historyId

    }

    /**
     * isOutgoing is always true. autoReplyType is parsed as an integer, so "3" gives 3, while ""
     * or "abc" gives 0.
     */
    private fun getMessageHistory(
        userId: String,
        name: String,
        message: String,
        app: String,
        appPackage: String,
        isB2G: Boolean,
        autoReplyType: String,
        previousRisk: Int
    ): MessageHistory = MessageHistory(
        message = message,
        userId = userId,
        name = name,
        isOutgoing = true,
        app = app,
        appPackage = appPackage,
        autoReplyType = autoReplyType.toIntOrNull() ?: 0
    )
}
