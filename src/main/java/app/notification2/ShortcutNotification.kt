package app.notification2

import android.service.notification.StatusBarNotification

/**
 * Slack: each channel or direct message has its own conversation shortcut, whose id names the
 * conversation even when the title changes.
 */
class ShortcutNotification(sbn: StatusBarNotification) : NotificationData(sbn) {
    override fun getTitleText(): String =
        statusBarNotification.notification.shortcutId?.takeIf { it.isNotBlank() } ?: super.getTitleText()
}
