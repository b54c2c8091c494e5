/*
 * Keeps the latest posted notification for each notification key and decides whether an incoming
 * one is new or changed. isUpdatedNotification compares against the stored copy, so it has to run
 * before addNotification for the same notification. Otherwise it finds that notification itself
 * and reports no change. The map is concurrent, so adding, removing and reading need no external
 * locking across threads.
 */
package app.messagecheck

import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import logging.AppLogger
import app.notification2.NotificationUtils
import java.util.concurrent.ConcurrentHashMap

class NotificationCheckerHelper {
    companion object {
        private const val TAG = "NotificationCheckerHelper"
    }
    /**
     * Entries are keyed by the notification's key, so reposting under the same key overwrites the
     * older entry.
     */
    private val notificationsByKey = ConcurrentHashMap<String, StatusBarNotification>()

    fun addNotification(sbn: StatusBarNotification?) {
        sbn?.let { notificationsByKey[it.key] = it }
    }

    fun removeNotification(sbn: StatusBarNotification?) {
        sbn?.let { notificationsByKey.remove(it.key) }
    }

    fun addNotifications(sbns: Array<out StatusBarNotification>?) {
        sbns?.forEach { notificationsByKey[it.key] = it }
    }

    fun clearNotifications() {
        notificationsByKey.clear()
    }

    /**
     * The notification last seen under [key] that is still posted, or null.
     */
    fun getNotification(key: String): StatusBarNotification? = notificationsByKey[key]

    /**
     * Every notification seen and still posted.
     */
    fun getNotifications(): Collection<StatusBarNotification> = notificationsByKey.values

    fun isUpdatedNotification(sbn: StatusBarNotification): Boolean {
        // Group summaries never count as updates, whatever their content.
        if (NotificationCompat.isGroupSummary(sbn.notification)) return false

        val prev = notificationsByKey[sbn.key]
        // Example: a key not seen before returns true, and so does a stored key whose title now
        // differs. Identical content returns false.
        return prev == null || !isSameNotification(prev, sbn)
    }

    fun isTransportNotification(sbn: StatusBarNotification): Boolean {
        return sbn.notification?.category == NotificationCompat.CATEGORY_TRANSPORT
    }

    private fun isSameNotification(
        sbn: StatusBarNotification,
        other: StatusBarNotification
    ): Boolean {
        if (sbn.key != other.key) {
            AppLogger.log(TAG, "equals: different key")
            return false
        }
        // Post time is compared only when the stored notification is clearable. An ongoing
        // notification reposted with just a new time counts as unchanged.
        if (sbn.isClearable) {
            if (sbn.notification?.`when` != other.notification?.`when`) {
                AppLogger.log(TAG, "equals: different when")
                return false
            }
        }
        if (sbn.notification?.category != other.notification?.category) {
            AppLogger.log(TAG, "equals: different category")
            return false
        }
        // Title and text come from NotificationUtils, and the log names the first field that
        // differs.
        if (sbn.notification?.let { NotificationUtils.getTitle(it) }
            != other.notification?.let { NotificationUtils.getTitle(it) }
        ) {
            AppLogger.log(TAG, "equals: different title")
            return false
        }
        if (sbn.notification?.let { NotificationUtils.getText(it) } != other.notification?.let { NotificationUtils.getText(it) }) {
            AppLogger.log(TAG, "equals: different text")
            return false
        }
        return true
    }
}
