package app.notification2

import android.service.notification.StatusBarNotification

/**
 * Messenger: the notification tag is the thread id, so it names the conversation.
 */
class TaggedNotification(sbn: StatusBarNotification) : NotificationData(sbn) {
    override fun getTitleText(): String =
        statusBarNotification.tag?.takeIf { it.isNotBlank() } ?: super.getTitleText()
}
