package com.evberia.messagechecker

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.messagecheck.MessageHandler
import app.messagecheck.NotificationCheckerHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import logging.AppLogger
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Receives the notifications the system shows once the user has granted notification access, and
 * hands each new message to MessageHandler, which keeps those of the apps the user picked. The
 * app's own notifications, media-player ones and reposts that change nothing are dropped here.
 */
@AndroidEntryPoint(NotificationListenerService::class)
class MsgNotificationListener : Hilt_MsgNotificationListener() {

    @Inject
    lateinit var messageHandler: MessageHandler

    @Inject
    lateinit var commonHelper: NotificationCheckerHelper

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Messages wait here and are handled one after another, in the order they were posted.
     */
    private val messages = Channel<StatusBarNotification>(Channel.UNLIMITED)

    override fun onCreate() {
        super.onCreate()
        scope.launch {
            for (sbn in messages) {
                try {
                    messageHandler.handle(sbn)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // One message that cannot be handled must not stop the ones after it.
                    AppLogger.error("Handling the notification of ${sbn.packageName} failed", e)
                }
            }
        }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        // What is already shown was there before this connection; only what is posted from now
        // on counts as new.
        commonHelper.addNotifications(activeNotifications)
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        commonHelper.clearNotifications()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        if (sbn.packageName == packageName || commonHelper.isTransportNotification(sbn)) return
        // Seen before and unchanged (or a group summary): the message was already handed on.
        val isNew = commonHelper.isUpdatedNotification(sbn)
        commonHelper.addNotification(sbn)
        if (!isNew) return
        AppLogger.log("Notification posted by ${sbn.packageName}")
        messages.trySend(sbn)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        commonHelper.removeNotification(sbn)
    }

    override fun onDestroy() {
        messages.close()
        scope.cancel()
        super.onDestroy()
    }
}
