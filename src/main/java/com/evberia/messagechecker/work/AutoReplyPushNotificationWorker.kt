/*
 * Pushes a silent system notification for the working or entertainment auto-reply mode, picked by
 * an integer mode id from the input data. doWork checks the id, asks AutoReplyManager whether to
 * skip, picks a mode-specific message and action string, and shows them through MessageNotifier
 * with a click route to that mode's edit screen. Only after the notification is shown does it call
 * resetModeState and send an analytics event.
 */
package com.evberia.messagechecker.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import app.core.AnalyticsUseCase
import app.core.AutoReplyManager
import app.core.AutoReplyManager.Mode
import app.messagecheck.NotificationUser
import app.mode.AutoReplyMode
import app.mode.LogScreen
import app.navigation.AppRoute
import app.notification.MessageNotifier
import com.evberia.messagechecker.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class AutoReplyPushNotificationWorker @AssistedInject constructor(
    @Assisted private val ctx: Context,
    @Assisted params: WorkerParameters,
    private val notificationRepository: MessageNotifier,
    private val analyticsUseCase: AnalyticsUseCase,
    private val autoReplyModeUseCase: AutoReplyManager,
) : CoroutineWorker(ctx, params) {

    companion object {}

    override suspend fun doWork(): Result {
        // If the "EXTRA_MODE_TYPE" key is missing, the value falls back to the OffMode id, which
        // the next check rejects.
        val modeId = inputData.getInt(
            "EXTRA_MODE_TYPE", Mode.OffMode.id
        )
        // Only the two mode ids get a notification. Any other id, OffMode included, returns
        // failure, so WorkManager does not retry it.
        if (modeId != Mode.WorkingMode.id && modeId != Mode.EntertainmentMode.id)
            return Result.failure()
        val mode = autoReplyModeUseCase.modeFromId(modeId)
        // Nothing is pushed when the use case reports true for this mode.
        if (autoReplyModeUseCase.canSendModeNotice(mode))
            return Result.success()

        val message: String
        val url: String
        // Any id that passed the earlier check and is not WorkingMode must be EntertainmentMode,
        // so the else branch is the entertainment case.
        if (modeId == Mode.WorkingMode.id) {
            message = ctx.getString(
                R.string.auto_reply_working_mode_notification
            )
            url = "com.evberia.messagechecker.notification.auto.reply.work.mode"
        } else {
            message = ctx.getString(
                R.string.auto_reply_entertainment_mode_notification
            )
            url = "com.evberia.messagechecker.notification.auto.reply.game.mode"
        }
        notificationRepository.showMessageNotification(
            user = NotificationUser.SystemUser,
            message = message,
            makeSound = false,
            actionUrl = url,
            clickIntentRoute = AppRoute.SettingAutoReplyModeEdit.buildRoute(modeId, LogScreen.Notification)
        )
        // The early returns above skip this line, so the mode state is reset only when a
        // notification was actually shown.
        autoReplyModeUseCase.resetModeState(mode)
        // The event takes AutoReplyMode.fromId(modeId), a separate type from the AutoReplyManager
        // mode used above.
        analyticsUseCase.sendEvent(
            AnalyticsUseCase.AnalyticsEvent.AutoReplyModeNotificationPushEvent(
                AutoReplyMode.fromId(modeId)
            )
        )
        return Result.success()
    }
}
