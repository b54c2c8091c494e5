package app.messagecheck

import android.graphics.Bitmap

/**
 * Posts the app's own notifications: its message to the user, the risk warning for a received
 * message, and the FCM push. [DefaultNotificationHelper] is the implementation; callers go
 * through app.notification.MessageNotifier.
 */
interface NotificationHelper {
    /**
     * A message from the app to the user. An empty [deepLink] opens the app's own conversation.
     */
    fun showMessageNotification(
        user: NotificationUser,
        message: String,
        onlyAlertOnce: Boolean,
        intentAction: String,
        deepLink: String,
        showAppName: Boolean
    )

    /**
     * Creates the channel the notifications above are posted in.
     */
    fun createNotificationChannel2()

    /**
     * The warning for a received message whose risk level ([messageLabel]) calls for one.
     */
    suspend fun showWarningNotification(
        appName: String?,
        userName: String?,
        message: String?,
        packageName: String?,
        profile: Bitmap?,
        messageLabel: String?,
        userId: String?
    )

    fun cancelNotification(user: NotificationUser)

    fun showFcmNotification(messageId: String, title: String?, text: String?, bitmap: Bitmap?)
}
