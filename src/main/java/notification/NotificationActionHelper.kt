package notification

import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.service.notification.StatusBarNotification
import app.messagecheck.NotificationCheckerHelper
import app.notification2.NotificationUtils
import logging.AppLogger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Acts through the actions of a messaging app's notification that is still posted: replies with
 * its reply action, as the user would from the notification shade. A conversation's chat id is
 * the key of its latest notification (UserMessage.chatId); the listener keeps the posted
 * notifications in [notificationCheckerHelper].
 */
@Singleton
class NotificationActionHelper @Inject constructor(
    private val context: Context,
    private val notificationCheckerHelper: NotificationCheckerHelper
) {
    /**
     * True when the conversation's notification [chatId] of [packageName] is posted and can take a
     * reply.
     */
    fun matches(packageName: String, chatId: String): Boolean {
        val sbn = notificationCheckerHelper.getNotification(chatId) ?: return false
        return sbn.packageName == packageName && replyAction(sbn.notification) != null
    }

    /**
     * True when a posted notification of [packageName] from [userName] can take a reply.
     */
    fun checkReply(packageName: String, userName: String): Boolean =
        findBySender(packageName, userName)?.let { replyAction(it.notification) } != null

    /**
     * Sends [text] through the reply action of the conversation's notification: [chatId] when it
     * is posted, otherwise the latest one whose key or sender is [name]. [onResult] is called
     * before this returns, with false when there is no such notification or the app refused.
     */
    fun sendReply(name: String, chatId: String, text: String, onResult: (Boolean) -> Unit) {
        val sbn = notificationCheckerHelper.getNotification(chatId)
            ?: notificationCheckerHelper.getNotification(name)
            ?: findBySender(null, name)
        val action = sbn?.let { replyAction(it.notification) }
        if (action == null) {
            onResult(false)
            return
        }
        val results = Bundle()
        action.remoteInputs.forEach { results.putCharSequence(it.resultKey, text) }
        val fillIn = Intent().addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
        RemoteInput.addResultsToIntent(action.remoteInputs, fillIn, results)
        onResult(send(action.actionIntent, fillIn))
    }

    /**
     * Runs the action titled [text] of the latest posted notification of [packageName] from
     * [name], e.g. "Mark as read".
     */
    fun handleAction(name: String, packageName: String, text: String) {
        val sbn = findBySender(packageName, name) ?: return
        val action = allActions(sbn.notification).firstOrNull { it.title?.toString() == text } ?: return
        send(action.actionIntent, Intent())
    }

    private fun send(pendingIntent: PendingIntent?, fillIn: Intent): Boolean {
        if (pendingIntent == null) return false
        return try {
            pendingIntent.send(context, 0, fillIn)
            true
        } catch (e: PendingIntent.CanceledException) {
            AppLogger.logError("notification action canceled: $e")
            false
        }
    }

    /**
     * The newest posted notification whose title is [userName] (of [packageName] when given).
     */
    private fun findBySender(packageName: String?, userName: String): StatusBarNotification? =
        notificationCheckerHelper.getNotifications()
            .filter { packageName == null || it.packageName == packageName }
            .filter { NotificationUtils.getTitle(it.notification)?.toString() == userName }
            .maxByOrNull { it.postTime }

    /**
     * The first action taking free text. Some apps offer it only to watches, through the wearable
     * extender.
     */
    private fun replyAction(notification: Notification): Notification.Action? =
        allActions(notification).firstOrNull { action ->
            action.remoteInputs?.any { it.allowFreeFormInput } == true
        }

    private fun allActions(notification: Notification): List<Notification.Action> =
        notification.actions.orEmpty().toList() + Notification.WearableExtender(notification).actions
}
