/*
 * Posts one notification saying auto-reply mode is off; tapping it opens the given deep link with
 * the mode type as an extra. Title and group come from NotificationUser.SystemUser. It posts on
 * the same channel resource as DefaultNotificationHelper, so that channel must already exist on
 * Android 8.0 and later.
 */
package app.messagecheck

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.evberia.messagechecker.R
import keystore.IconLoader

class AutoReplyOffNotifier(private val context: Context) {
    companion object
    private val channelId: String = context.getString(R.string.default_notification_channel_id)
    private val smallIconRes: Int = R.drawable.ic_app_notification

    fun showAutoReplyOffNotification(type: Int, deepLink: String, message: String) {
        val strategy = NotificationUser.SystemUser
        val intent = Intent("com.evberia.messagechecker.notification.auto.reply.history", Uri.parse(deepLink))
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("extra.auto_reply_mode_type", type)
        // With request code 0 and FLAG_UPDATE_CURRENT, a later call with the same action and deep
        // link reuses this PendingIntent and replaces its mode extra.
        val pi = PendingIntent.getActivity(context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(context, channelId)
        builder.setLargeIcon(IconLoader.loadIcon(context, R.mipmap.ic_launcher))
        builder.setSmallIcon(smallIconRes)
        builder.setColor(context.getColor(R.color.notification_icon_color))
        builder.setContentTitle(context.getString(strategy.titleId))
        builder.setContentText(message)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        builder.setAutoCancel(true)
        builder.setGroup(strategy.groupKey)
        builder.setContentIntent(pi)

        val notification = builder.build()
        // The fixed tag and id make each call replace the previous auto-reply notification instead
        // of adding another.
        NotificationManagerCompat.from(context).notify("auto_reply_mode_off_message", 1, notification)
    }
}
