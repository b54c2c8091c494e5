package app.notification

import android.graphics.Bitmap
import app.messagecheck.AutoReplyOffNotifier
import app.messagecheck.NotificationHelper
import app.messagecheck.NotificationUser
import app.messagecheck.SummaryNotifier

/**
 * Forwards notification requests to the message, summary and auto-reply notification helpers.
 */
class MessageNotifier(
    private val notificationHelper: NotificationHelper,
    private val summaryNotificationHelper: SummaryNotifier,
    private val autoReplyModeNotificationHelper: AutoReplyOffNotifier
) {
    init {
        // Channels are created once, here, before any show call can run. The auto-reply helper
        // gets no channel from this constructor.
        notificationHelper.createNotificationChannel2()
        summaryNotificationHelper.createNotificationChannel3()
    }

    fun dismissForUser(user: NotificationUser) {
        notificationHelper.cancelNotification(user)
    }

    /**
     * A message from the app itself. [actionUrl] is the intent action, [clickIntentRoute] the deep
     * link it opens ("" opens the app's own conversation); with [makeSound] every post alerts, not
     * only the first one.
     */
    fun showMessageNotification(
        user: NotificationUser,
        message: String,
        makeSound: Boolean = false,
        actionUrl: String,
        clickIntentRoute: String = "",
        showAppName: Boolean = true
    ) {
        notificationHelper.showMessageNotification(user, message, !makeSound, actionUrl, clickIntentRoute, showAppName)
    }

    /**
     * An FCM push; without a [bitmap] no picture is shown.
     */
    fun showNotification(messageId: String, title: String?, text: String?, bitmap: Bitmap? = null) {
        notificationHelper.showFcmNotification(messageId, title, text, bitmap)
    }

    /**
     * The risk warning for a received message: [senderName] is the messaging app's name,
     * [channelId] its package, [noticeKey] the message's risk level and [bindName] the sender's
     * conversation id.
     */
    suspend fun sendNotificationSuspending(
        senderName: String,
        contentTitle: String,
        contentText: String,
        largeIcon: Bitmap?,
        channelId: String,
        noticeKey: String,
        bindName: String
    ) {
        // The helper takes the package before the icon, which is the reverse of this
        // method's parameter order.
        notificationHelper.showWarningNotification(senderName, contentTitle, contentText, channelId, largeIcon, noticeKey, bindName)
    }

    fun showSummaryNotification(summaryIcon: SummaryNotifier.SummaryIcon, message: String, eventString: String, interval: Int) {
        summaryNotificationHelper.showSummaryNotification(summaryIcon, message, eventString, interval)
    }

    fun showAutoReplyNotification(mode: Int, deepLink: String, message: String) {
        autoReplyModeNotificationHelper.showAutoReplyOffNotification(mode, deepLink, message)
    }
}
