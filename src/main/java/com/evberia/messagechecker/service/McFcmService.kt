/*
 * Receives push messages from Firebase Cloud Messaging, logs their notification fields and data
 * payload, and hands title, body and optional image to the injected MessageNotifier for display.
 * When the notification carries an image URL, the image is downloaded with Coil on an IO coroutine
 * and the notification is shown only after that load finishes. Without an image URL it is shown at
 * once on the calling thread. New registration tokens are only logged.
 */
package com.evberia.messagechecker.service

import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.notification.MessageNotifier

@AndroidEntryPoint(FirebaseMessagingService::class)
class McFcmService : Hilt_McFcmService() {
    @Inject
    lateinit var notificationRepository: MessageNotifier

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        AppLogger.log("FCM onMessageReceived: title = ${message.notification?.title}")
        AppLogger.log("FCM onMessageReceived: body = ${message.notification?.body}")
        AppLogger.log("FCM onMessageReceived: imageUrl = ${message.notification?.imageUrl}")
        message.data.forEach { (key, value) ->
            AppLogger.log("FCM onMessageReceived: data[$key] = $value")
        }
        val imageUrl = message.notification?.imageUrl
        if (imageUrl != null) {
            // Load the notification image before showing the notification
            CoroutineScope(Dispatchers.IO).launch {
                val imageLoader = this@McFcmService.imageLoader
                val request = ImageRequest.Builder(this@McFcmService)
                    .data(imageUrl)
                    .build()
                // execute suspends until the request completes; a null drawable gives a null
                // bitmap, so the notification is still shown, just without the image.
                val drawable = imageLoader.execute(request).drawable
                val bitmap = drawable?.toBitmap()
                notificationRepository.showNotification(
                    message.messageId ?: "",
                    message.notification?.title,
                    message.notification?.body,
                    bitmap
                )
            }
        } else {
            // No image to wait for, so the notification is shown directly.
            notificationRepository.showNotification(
                message.messageId ?: "",
                message.notification?.title,
                message.notification?.body
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.log("FCM onNewToken: token = $token")
    }
}
