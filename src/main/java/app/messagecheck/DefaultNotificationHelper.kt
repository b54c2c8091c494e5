/*
 * Builds and posts the app's own notifications: plain messages, risk warnings for received
 * messages, and pushed messages. Each kind has its own fixed tag and id, so a new post of one kind
 * replaces the last one. Every tap target is a conversation deep link wrapped by
 * stackPendingIntent. createNotificationChannel2 must run before any post on Android 8.0 and
 * later, because all kinds use the one channel id read at construction. Only a warning also sends
 * an analytics event.
 */
package app.messagecheck

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.core.AnalyticsUseCase
import app.core.CacheKeyBuilder
import app.mode.LogScreen
import app.mode.ScreenName
import app.navigation.AppRoute
import app.risk.RiskLevel
import com.evberia.messagechecker.R
import keystore.BuildVersion
import keystore.IconLoader

class DefaultNotificationHelper(
    private val context: Context,
    private val getMessageUserIdUseCase: CacheKeyBuilder,
    private val analyticsUseCase: AnalyticsUseCase
) : NotificationHelper {

    companion object

    /**
     * The channel id is read once from resources and shared by every notification posted here and
     * by createNotificationChannel2.
     */
    private val channelId: String = context.getString(R.string.default_notification_channel_id)
    private val smallIconRes: Int = R.drawable.ic_app_notification

    override fun showMessageNotification(
        user: NotificationUser,
        message: String,
        onlyAlertOnce: Boolean,
        intentAction: String,
        deepLink: String,
        showAppName: Boolean
    ) {
        val userName = context.getString(user.titleId)
        // The conversation key joins the application name with the user's group key, or with the
        // user's display title when the group key is blank. For SystemUser this gives the key for
        // "mc_notify_user_system".
        val userId = getMessageUserIdUseCase.buildCacheKey(
            context.getString(R.string.application_name),
            user.groupKey.takeIf { it.isNotBlank() } ?: userName
        )

        val appInfo = context.getString(R.string.application_name)
        // A caller-supplied link wins. An empty one falls back to the app's own conversation,
        // opened as from a popup.
        val uri: Uri = if (deepLink.isNotEmpty()) {
            Uri.parse(deepLink)
        } else {
            Uri.parse(
                AppRoute.Conversation.createDeepLink(
                    appName = appInfo,
                    packageName = "com.evberia.messagechecker",
                    conversationId = userId,
                    location = LogScreen.PopUp
                )
            )
        }

        val intent = Intent(intentAction, uri)
        intent.putExtra("extra.string.app_name", appInfo)
        intent.putExtra("extra.string.package_name", "com.evberia.messagechecker")
        intent.putExtra("extra.userId", userId)
        intent.putExtra("extra.user_name", userName)
        // NEW_TASK with CLEAR_TASK replaces whatever task the activity was in, so the tap starts
        // from a fresh back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val pi = stackPendingIntent(intent)

        val builder = NotificationCompat.Builder(context, channelId)
        // When true, later posts under the same tag and id update the shown notification silently.
        // Only the first post makes sound or vibration.
        builder.setOnlyAlertOnce(onlyAlertOnce)
        builder.setLargeIcon(IconLoader.loadIcon(context, R.mipmap.ic_launcher))
        builder.setSmallIcon(smallIconRes)
        builder.setColor(context.getColor(R.color.notification_icon_color))
        // The title is the user's display name, or blank when showAppName is false.
        builder.setContentTitle(if (!showAppName) "" else userName)
        builder.setContentText(message)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        builder.setAutoCancel(true)
        builder.setGroup(user.groupKey)
        builder.setContentIntent(pi)

        val notification = builder.build()
        // All message notifications share this tag and id, so a newer message replaces the older
        // one. cancelNotification removes it by the same pair.
        NotificationManagerCompat.from(context).notify("mc_message", 2, notification)
    }

    override fun createNotificationChannel2() {
        // Channels exist only from Android 8.0. On older versions nothing is created, and the
        // builder's channel id is ignored.
        if (BuildVersion.isAtLeastOreo()) {
            val channel = NotificationChannel(channelId, "Message Checker Notifications", 4)
            channel.description = "Message Checker"
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override suspend fun showWarningNotification(
        appName: String?,
        userName: String?,
        message: String?,
        packageName: String?,
        profile: Bitmap?,
        messageLabel: String?,
        userId: String?
    ) {
        var iconRes: Int? = null
        var infoTextRes: Int? = null
        var bgRes: Int? = null
        var emoji = "\u2757"

        // A null label is treated as an empty one before it is mapped to a risk level.
        val riskLevel = RiskLevel.fromValue(messageLabel.orEmpty())
        // Scam, malicious URL and high-risk crypto share the malicious icon and background. The
        // three suspicious levels use the suspicious pair and a different marker before the
        // message.
        when (riskLevel) {
            RiskLevel.Scam -> {
                iconRes = R.drawable.ic_malicious
                infoTextRes = R.string.popup_scam_info
                bgRes = R.drawable.bg_rounded_malicious
            }

            RiskLevel.MaliciousUrl -> {
                iconRes = R.drawable.ic_malicious
                infoTextRes = R.string.popup_maicious_url
                bgRes = R.drawable.bg_rounded_malicious
            }

            RiskLevel.HighRiskCrypto -> {
                iconRes = R.drawable.ic_malicious
                infoTextRes = R.string.popup_high_risk_crypto_address
                bgRes = R.drawable.bg_rounded_malicious
            }

            RiskLevel.SuspiciousUrl -> {
                emoji = "\u26a0\ufe0f"
                iconRes = R.drawable.ic_suspicious
                infoTextRes = R.string.popup_suspicious_url
                bgRes = R.drawable.bg_rounded_suspicious
            }

            RiskLevel.FurtherInfo -> {
                emoji = "\u26a0\ufe0f"
                iconRes = R.drawable.ic_suspicious
                infoTextRes = R.string.popup_suspicious_info
                bgRes = R.drawable.bg_rounded_suspicious
            }

            RiskLevel.RiskCrypto -> {
                emoji = "\u26a0\ufe0f"
                iconRes = R.drawable.ic_suspicious
                infoTextRes = R.string.popup_risk_crypto_address
                bgRes = R.drawable.bg_rounded_suspicious
            }

            else -> {
                emoji = ""
            }
        }

        // Only the else branch leaves these null. A label matching none of the six levels returns
        // here, with no notification and no analytics event.
        if (iconRes == null || infoTextRes == null || bgRes == null) {
            return
        }

        val remoteViews = RemoteViews(context.packageName, R.layout.notification_with_message_info)
        // The custom layout shows the sender's avatar, name and message. The message is cut to 5
        // lines, and the info row shows the level's icon, text and background.
        bindWarningViews(remoteViews, profile, userName, message, 5, iconRes, infoTextRes, bgRes)

        val deepLink = Uri.parse(
            AppRoute.Conversation.createDeepLink(
                appName = appName.orEmpty(),
                packageName = packageName.orEmpty(),
                conversationId = userId.orEmpty(),
                location = LogScreen.PopUp
            )
        )

        val intent = Intent("com.evberia.messagechecker.CHECK", deepLink)
        intent.putExtra("extra.string.app_name", appName)
        intent.putExtra("extra.string.package_name", packageName)
        intent.putExtra("extra.userId", userId)
        intent.putExtra("extra.user_name", userName)
        // The extra holds the mapped level's code, not the raw label passed in.
        intent.putExtra("extra.message_label", riskLevel.code)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val pi = stackPendingIntent(intent)

        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(smallIconRes)
        builder.setColor(context.getColor(R.color.notification_icon_color))
        builder.setContentTitle(userName)
        // The plain title and text are kept alongside the custom view, for places that show the
        // notification's text rather than its layout.
        builder.setContentText("$emoji $message")
        builder.setCustomContentView(remoteViews)
        // DecoratedCustomViewStyle keeps the system header and app icon around the custom content
        // view.
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        // PRIORITY_MAX applies to devices before Android 8.0. On newer ones the channel's
        // importance decides how the notification alerts.
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setAutoCancel(true)
        builder.setContentIntent(pi)

        val notification = builder.build()
        // Warnings use their own tag and id, so a new warning replaces the previous one without
        // touching message notifications.
        NotificationManagerCompat.from(context).notify("warning_message", 3, notification)

        // Emit warning info popup event
        val param = mapOf("messageLabel" to riskLevel.code)
        analyticsUseCase.sendEvent(
            AnalyticsUseCase.AnalyticsEvent.ScreenViewEvent(
                screenName = ScreenName.PopUp,
                params = param
            )
        )
    }

    /**
     * The user argument plays no part: this removes whatever showMessageNotification last posted
     * under its tag and id.
     */
    override fun cancelNotification(user: NotificationUser) {
        val sender = NotificationManagerCompat.from(context)
        sender.cancel("mc_message", 2)
    }

    override fun showFcmNotification(messageId: String, title: String?, text: String?, bitmap: Bitmap?) {
        val appName = context.getString(R.string.application_name)
        // The conversation key is built from SystemUser's group key, so the tap opens the same
        // conversation as app messages, marked as coming from FCM.
        val userId = getMessageUserIdUseCase.buildCacheKey(appName, NotificationUser.SystemUser.groupKey)
        val uri = Uri.parse(
            AppRoute.Conversation.createDeepLink(
                appName = appName,
                packageName = "com.evberia.messagechecker",
                conversationId = userId,
                location = LogScreen.FCM
            )
        )

        val intent = Intent("com.evberia.messagechecker.CHECK", uri)
        // The push's message id rides along in the intent under the key used for FCM message ids.
        intent.putExtra("google.message_id", messageId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val pi = stackPendingIntent(intent)

        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(smallIconRes)
        builder.setColor(context.getColor(R.color.notification_icon_color))
        builder.setAutoCancel(true)
        builder.setGroup(NotificationUser.FcmUser.groupKey)
        builder.setContentIntent(pi)

        // A null title or text simply leaves that field unset.
        title?.let { builder.setContentTitle(it) }
        text?.let { builder.setContentText(it) }
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
            val style = NotificationCompat.BigPictureStyle()
            // Clearing the big large icon hides the thumbnail when the notification is expanded,
            // so the bitmap appears once as the picture. When collapsed, it still shows as the
            // large icon.
            style.bigLargeIcon(null as Bitmap?).bigPicture(bitmap)
            builder.setStyle(style)
        }
        NotificationManagerCompat.from(context).notify("fcm_message", 4, builder.build())
    }

    private fun bindWarningViews(
        remoteViews: RemoteViews,
        profile: Bitmap?,
        userName: String?,
        message: String?,
        maxLine: Int,
        iconRes: Int,
        infoTextRes: Int,
        bgRes: Int
    ) {
        // Each call is recorded into the RemoteViews and replayed by the process that draws the
        // notification, so only the values set here reach the layout.
        remoteViews.setImageViewBitmap(R.id.iv_avatar, profile)
        remoteViews.setTextViewText(R.id.tv_title, userName)
        remoteViews.setTextViewText(R.id.tv_message, message)
        // The setInt calls name a view method that is invoked on the rendered view with the given
        // int.
        remoteViews.setInt(R.id.tv_message, "setMaxLines", maxLine)
        remoteViews.setInt(R.id.iv_info, "setImageResource", iconRes)
        remoteViews.setTextViewText(R.id.tv_info, context.getString(infoTextRes))
        remoteViews.setInt(R.id.ll_show_info, "setBackgroundResource", bgRes)
    }

    /**
     * Building with the parent stack lets back navigation from the opened screen land in the app
     * rather than exiting. Request code 0 is shared by every PendingIntent in this class: two with
     * equal action and data count as the same one, and FLAG_UPDATE_CURRENT overwrites the extras of
     * one still shown.
     */
    private fun stackPendingIntent(intent: Intent): PendingIntent? =
        TaskStackBuilder.create(context).addNextIntentWithParentStack(intent)
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
