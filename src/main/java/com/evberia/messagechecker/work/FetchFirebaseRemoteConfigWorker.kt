/*
 * Fetches and activates remote config through RemoteConfigHelper and turns the boolean result into
 * a success, retry or failure outcome.
 */
package com.evberia.messagechecker.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import app.core.RemoteConfigHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class FetchFirebaseRemoteConfigWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val remoteConfigUseCase: RemoteConfigHelper,
) : CoroutineWorker(
    context, params
) {

    companion object {}

    override suspend fun doWork(): Result {
        val isSuccessful = remoteConfigUseCase.fetchAndActivate()
        // Retry failed fetches until the tenth attempt, then give up.
        return if (isSuccessful) {
            Result.success()
        } else if (runAttemptCount + 1 < 10) {
            Result.retry()
        } else {
            Result.failure()
        }
    }
}
