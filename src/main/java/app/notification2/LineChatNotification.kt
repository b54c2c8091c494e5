package app.notification2

import android.service.notification.StatusBarNotification

/**
 * LINE: a group or room chat names the sender in the title and the chat in the conversation
 * title (or, on older versions, the sub text); the chat is the conversation.
 */
class LineChatNotification(sbn: StatusBarNotification) : NotificationData(sbn) {
    override fun getTitleText(): String {
        val notification = statusBarNotification.notification
        val chat = NotificationUtils.getConversationTitle(notification)
            ?: NotificationUtils.getSubText(notification)
        return chat?.toString()?.takeIf { it.isNotBlank() } ?: super.getTitleText()
    }
}
