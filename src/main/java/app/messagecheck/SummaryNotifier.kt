/*
 * Builds and posts one ongoing summary notification with a custom layout: a row of icons above a
 * message text. showSummaryNotification makes collapsed and expanded views from the same layout
 * and fills both through fillSummaryViews. It adds a PendingIntent for the SUMMARY action carrying
 * the tracking string and posts under a fixed tag and id, so each call replaces the previous
 * summary. Icons come either from package names through AppPackageResolver or from image files,
 * and each is drawn to a 48x48 bitmap. createNotificationChannel3 registers the channel that
 * channelId names; on Android O and later it must exist before posting.
 */
package app.messagecheck

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.core.AppPackageResolver
import keystore.BuildVersion
import com.evberia.messagechecker.R
import java.io.File

class SummaryNotifier(
    private val context: Context,
    private val appInfoUseCase: AppPackageResolver
) {
    companion object

    private val channelId = context.getString(R.string.summary_notification_channel_id)
    private val notificationIconRes = R.drawable.ic_app_notification

    /**
     * The subclass decides how paths is read: package names for AppIconSummary, file paths for
     * FileIconSummary.
     */
    sealed class SummaryIcon(val paths: List<String>) {
        class FileIconSummary(pathList: List<String>) : SummaryIcon(pathList)
        class AppIconSummary(pathList: List<String>) : SummaryIcon(pathList)
    }

    /**
     * Always draws at a fixed 48x48 pixels whatever the drawable's own size; any exception is
     * logged and gives null, so that icon slot stays empty.
     */
    internal fun drawableToBitmap(drawable: Drawable): Bitmap? {
        return try {
            val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            logging.AppLogger.logError("getIconBitmap error: $e")
            null
        }
    }

    internal fun fillSummaryViews(
        views: RemoteViews?,
        summaryIcon: SummaryIcon,
        message: String,
        maxLines: Int,
    ) {
        views?.apply {
            // Clears earlier icons so filling the same views again does not append a second row.
            removeAllViews(R.id.linear_images)
            summaryIcon.paths.forEach { iconPath ->
                val drawable = if (summaryIcon is SummaryIcon.AppIconSummary) { // icon path is package name
                    appInfoUseCase.getAppIcon(iconPath)
                    // icon path is a file path
                } else if (iconPath.isNotEmpty() && File(iconPath).exists()) {
                    Drawable.createFromPath(iconPath)
                } else {
                    null
                }
                addView(
                    R.id.linear_images,
                    RemoteViews(context.packageName, R.layout.notification_summary_image).apply {
                        drawable?.apply {
                            drawableToBitmap(drawable)?.let { bitmap ->
                                setImageViewBitmap(R.id.iv_icon, bitmap)
                            }
                        }
                    }
                )
            }
            // setViewLayoutMargin needs Android S or later. The bottom margin is 0dp when there
            // are no paths: takeIf returns the empty list, then let gives 0f. A non-empty list
            // makes takeIf return null, giving 6f.
            if (BuildVersion.isSOrLater()) {
                setViewLayoutMargin(
                    R.id.linear_images,
                    RemoteViews.MARGIN_BOTTOM,
                    summaryIcon.paths.takeIf { it.isEmpty() }?.let { 0f } ?: 6f,
                    TypedValue.COMPLEX_UNIT_DIP
                )
            }
            // 訊息列1行, 摘要列5行
            setTextViewText(R.id.tv_message, message)
            // The collapsed view passes 1 and the expanded view 5, which is the only difference
            // between the two views.
            setInt(R.id.tv_message, "setMaxLines", maxLines)
        }
    }

    internal fun createNotificationChannel3() {
        // Notification channels exist only from Android O, so older versions skip this. Creating a
        // channel with an existing id does not add a second one.
        if (!BuildVersion.isOreoOrLater()) {
            return
        }

        val channel = NotificationChannel(
            channelId,
            "Message Checker Summary Notifications",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Message Checker Summary"
        }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)
    }

    /**
     * @param summaryIcon icon path list
     * @param message message
     */
    internal fun showSummaryNotification(
        summaryIcon: SummaryIcon,
        message: String,
        eventString: String,
        interval: Int
    ) {
        val collapseView =
            RemoteViews(
                context.packageName,
                R.layout.notification_summary_info
            )
        val expandedView =
            RemoteViews(
                context.packageName,
                R.layout.notification_summary_info
            )

        fillSummaryViews(collapseView, summaryIcon, message, 1)
        fillSummaryViews(expandedView, summaryIcon, message, 5)

        // Creates an Intent for the Activity
        // The SUMMARY action resolves to MainActivity, which declares it, within this package.
        val notifyIntent = Intent().setPackage(context.packageName)
            .apply {
                action =
                    "com.evberia.messagechecker.SUMMARY"

                // CLEAR_TASK together with NEW_TASK starts the activity in a fresh task, ending
                // any existing task for it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(
                    "extra.summary_tracking",
                    eventString
                )
            }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extra with the latest eventString. Android S and later require the mutability flag.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(
            context,
            channelId
        )
            .setOngoing(true)
            .setSmallIcon(notificationIconRes)
            .setColor(
                context.getColor(R.color.notification_icon_color)
            )
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCustomContentView(collapseView)
            .setCustomBigContentView(expandedView)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        // A positive interval makes the notification minimal priority, with the time hidden and
        // "when" set to Long.MIN_VALUE.
        if (interval > 0) {
            builder
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setWhen(Long.MIN_VALUE)
                .setShowWhen(false)
        }
        val notification = builder.build()

        // The fixed tag "summary_message" and id 1 make each post replace the previous summary
        // instead of adding another.
        NotificationManagerCompat
            .from(context)
            .notify(
                "summary_message",
                1,
                notification
            )
    }
}
