package com.evberia.messagechecker.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.rating.SettingsStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Lets the hint to turn scam detection back on show again. ResetWorkScheduler runs it three days
 * after the user closed the hint, or at once when the user turns a detection off.
 */
@HiltWorker
class ResetNotifyOpenDetectionWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val settingDataStorage: SettingsStore,
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        settingDataStorage.setNeedNotifyOpenDetection(true)
        return Result.success()
    }
}
