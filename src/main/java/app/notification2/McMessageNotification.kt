package app.notification2

import android.service.notification.StatusBarNotification
import app.messagecheck.NotificationUser

/**
 * A notification this app posted itself. Only its messages to the user (grouped under a
 * NotificationUser's group key) are messages; warnings and the summary are skipped. The
 * conversation is that group key, the same key MessageNotifier builds the conversation id from.
 */
class McMessageNotification(sbn: StatusBarNotification) : NotificationData(sbn) {
    private val group: String? = sbn.notification.group

    override fun isImportant(): Boolean = super.isImportant() || group !in MESSAGE_GROUPS

    override fun getTitleText(): String = group?.takeIf { it.isNotBlank() } ?: super.getTitleText()

    private companion object {
        val MESSAGE_GROUPS = setOf(NotificationUser.SystemUser.groupKey, NotificationUser.FcmUser.groupKey)
    }
}
