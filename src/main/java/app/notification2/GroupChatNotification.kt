package app.notification2

import android.service.notification.StatusBarNotification

/**
 * WhatsApp: a group message names the sender in the title and the group in the conversation
 * title, e.g. "Family (3 messages)". The group, without the message count, is the conversation.
 */
class GroupChatNotification(sbn: StatusBarNotification) : NotificationData(sbn) {
    override fun getTitleText(): String {
        val group = NotificationUtils.getConversationTitle(statusBarNotification.notification)
            ?.toString()
            ?.replace(MESSAGE_COUNT, "")
            ?.trim()
        return if (group.isNullOrEmpty()) super.getTitleText() else group
    }

    private companion object {
        val MESSAGE_COUNT = Regex("""\s*\(\d+[^()]*\)$""")
    }
}
