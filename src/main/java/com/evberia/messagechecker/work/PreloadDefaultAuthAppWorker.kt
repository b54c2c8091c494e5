/*
 * Runs the default auth app preload. Each call builds a DefaultAuthAppPreloader from the three
 * injected dependencies and calls preload once. The worker logs its start and returns success when
 * preload returns, without checking any outcome, so what gets preloaded depends entirely on
 * DefaultAuthAppPreloader.
 */
package com.evberia.messagechecker.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import app.auth.AuthAppRepository2
import app.core.AppPackageResolver
import logging.AppLogger
import app.preload.DefaultAuthAppPreloader
import app.rating.SettingsStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class PreloadDefaultAuthAppWorker @AssistedInject constructor(
    @Assisted private val ctx: Context,
    @Assisted params: WorkerParameters,
    private val authAppRepository: AuthAppRepository2,
    private val settingDataStorage: SettingsStore,
    private val appInfoUseCase: AppPackageResolver,
) : CoroutineWorker(
    ctx, params
) {

    companion object {}

    override suspend fun doWork(): Result {
        AppLogger.d("PreloadDefaultAuthAppWorker doWork()")
        // A fresh preloader is built on every run, so no preloader state is carried from one run
        // to the next.
        DefaultAuthAppPreloader(
            authAppRepository = authAppRepository,
            settingDataStorage = settingDataStorage,
            appInfoUseCase = appInfoUseCase
        ).preload()
        return Result.success()
    }
}
