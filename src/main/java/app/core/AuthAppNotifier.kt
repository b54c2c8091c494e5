/*
 * Shows an incoming message as a notification under a registered auth app's name, but only in mode
 * 1. It looks up the sender's stored user message and finds the auth app by that message's package
 * name. It then loads the sender's icon from a file, processes it, and hands everything to the
 * notifier.
 */
package app.core

import android.content.Context
import android.graphics.BitmapFactory
import app.auth.AuthAppRepository2
import app.message.MessageRepository
import app.notification.MessageNotifier
import com.evberia.messagechecker.R
import keystore.BitmapUtils
import javax.inject.Inject

class AuthAppNotifier @Inject constructor(
    private val context: Context,
    private val userMessageRepository: MessageRepository,
    private val notificationRepository: MessageNotifier,
    private val fileUseCase: FileUseCase,
    private val authAppRepository: AuthAppRepository2
) {
    suspend fun sendAuthAppNotification(
        sender: String,
        title: String,
        message: String,
        channelId: String,
        mode: Int
    ): Boolean {
        // Any mode other than 1 counts as success, and nothing is sent.
        if (mode != 1) return true
        val userMessage = userMessageRepository.removeSender(sender)
        // A missing user message or an unknown auth app returns false; a disabled auth app still
        // returns true.
        if (userMessage == null) return false
        val authApp = authAppRepository.getAuthApp(userMessage.packageName)
        if (authApp == null) return false
        if (authApp.isEnabled) {
            // decodeFile returns null for an unreadable file, and any exception from the path
            // lookup or decoding is caught, so both cases fall back to the people icon.
            val originIcon = try {
                BitmapFactory.decodeFile(fileUseCase.getUserIconPath(sender))
            } catch (e: Exception) {
                null
            }
            // User icon, falling back to the default people icon
            val processed = BitmapUtils.processBitmap(
                originIcon ?: BitmapUtils.bitmapFromResource(context, R.drawable.ic_people)
            )
            // The auth app's package is used as the channel, while the caller's channelId is
            // passed as the notice key.
            notificationRepository.sendNotificationSuspending(
                senderName = authApp.appName,
                contentTitle = title,
                contentText = message,
                largeIcon = processed,
                channelId = authApp.appPackage,
                noticeKey = channelId,
                bindName = sender
            )
        }
        return true
    }
}
