package app.core

import logging.AppLogger
import javax.inject.Inject

/**
 * Tracks a reply the user or an auto-reply mode sent through a messaging app's notification,
 * once it is saved as history row [messageId].
 */
class MessageHistoryLogger @Inject constructor(
    private val analyticsUseCase: AnalyticsUseCase
) {
    /**
     * [name] is the name the reply went to; [userName] the name stored for the conversation, used
     * when [name] is empty.
     */
    suspend fun logMessageHistory(
        messageId: Long,
        name: String,
        userId: String,
        packageName: String,
        chatId: String,
        userName: String
    ) {
        AppLogger.log("reply saved: history=$messageId user=$userId package=$packageName chat=$chatId")
        analyticsUseCase.sendEvent(
            AnalyticsUseCase.AnalyticsEvent.NotificationActionEvent(REPLY_LABEL, name.ifEmpty { userName }, packageName)
        )
    }

    private companion object {
        const val REPLY_LABEL = "reply"
    }
}
