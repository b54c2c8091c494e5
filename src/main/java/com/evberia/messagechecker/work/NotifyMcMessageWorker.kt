/*
 * Shows a one-time system notification with sound, dismisses it shortly after, and stores a flag
 * in SettingsStore so later runs return at once. The flag is read first and set only after the
 * notification has been shown and dismissed.
 */
package com.evberia.messagechecker.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import app.messagecheck.NotificationUser
import app.notification.MessageNotifier
import app.rating.SettingsStore
import tutorial.TutorialViewModel
import com.evberia.messagechecker.R
import kotlinx.coroutines.delay
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class NotifyMcMessageWorker @AssistedInject constructor(
    @Assisted private val ctx: Context,
    @Assisted params: WorkerParameters,
    private val notificationRepository: MessageNotifier,
    private val settingDataStorage: SettingsStore,
    private val tutorialManager: TutorialViewModel,
) : CoroutineWorker(
    ctx, params
) {

    companion object {}

    override suspend fun doWork(): Result {
        val alreadySetMcDefMessage = settingDataStorage.getAlreadySetMcDefMessage()
        // Once the flag is stored, every later run returns success without notifying.
        if (alreadySetMcDefMessage) {
            return Result.success()
        }
        val message = ctx.getString(R.string.mc_message)
        notificationRepository.showMessageNotification(
            user = NotificationUser.SystemUser,
            message = message,
            makeSound = true,
            actionUrl = "com.evberia.messagechecker.CHECK"
        )
        // Show the notification only briefly before dismissing it.
        delay(800)
        notificationRepository.dismissForUser(NotificationUser.SystemUser)
        // The flag is written only after dismissal. If the work stops before this line, the next
        // run shows the notification again.
        settingDataStorage.setAlreadySetMcDefMessage()
        // This second pause comes after the flag is saved, so it only delays the success result.
        delay(1000)
        return Result.success()
    }
}
