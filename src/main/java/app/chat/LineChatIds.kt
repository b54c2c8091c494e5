package app.chat

import android.app.Notification
import androidx.core.app.NotificationCompat

/**
 * Tells a notification that only bundles a chat app's conversations from one that carries a
 * message. NotificationData marks the bundling ones so the capture skips them.
 */
object LineChatIds {
    /**
     * True for the group summary a chat app posts over its conversation notifications ("3 new
     * messages from 2 chats"): it repeats messages already posted one by one.
     */
    @JvmStatic
    fun isChatNotification(notification: Notification): Boolean =
        NotificationCompat.isGroupSummary(notification)
}
