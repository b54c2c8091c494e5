/*
 * Serves as the app's process-wide entry point. It keeps a static handle to itself for code
 * without a Context. On Android Q and later it asks for the notification listener to be bound. It
 * starts Adjust with a callback that forwards each received deeplink to analytics. On a background
 * coroutine it runs the upgrade check and id setup, then schedules the recurring summary and
 * cleanup jobs and a one-off preload job. It also supplies the WorkManager configuration, so
 * workers are built by the Hilt factory.
 */
package com.evberia.messagechecker

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.BackoffPolicy
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.evberia.messagechecker.work.AiSummaryWorker
import com.evberia.messagechecker.work.DeleteExpiredMessageWorker
import com.evberia.messagechecker.work.PreloadDefaultAuthAppWorker
import app.core.AdjustHelper
import app.core.AiSummaryManager
import app.core.AnalyticsUseCase
import app.core.AnalyticsUseCase.Event.ReceiveAdjustLinkEvent
import app.core.AppUpgradeUseCase
import app.core.NotificationServiceManager
import app.core.RequestIdProvider
import dagger.hilt.android.HiltAndroidApp
import keystore.TimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.rating.SettingsStore
import startup.DefaultSetup
import startup.Startup
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class MsgCheckerApplication : Hilt_MsgCheckerApplication(), Configuration.Provider {

    companion object {
        /**
         * Written only inside this class, in attachBaseContext and again in onCreate, so
         * getAppContext returns null only before attachBaseContext has run.
         */
        @SuppressLint("StaticFieldLeak")
        var context: Context? = null
            private set

        fun getAppContext(): Context? = context
    }

    // Injected first: building the other fields asks WorkManager for its instance, which reads
    // workManagerConfiguration and so this factory.
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var adjustUseCase: AdjustHelper

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var appUpgradeUseCase: AppUpgradeUseCase

    @Inject
    lateinit var notificationUseCase: AiSummaryManager

    @Inject
    lateinit var serviceUseCase: NotificationServiceManager

    @Inject
    lateinit var settingsUseCase: SettingsStore

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var idUseCase: RequestIdProvider

    @Inject
    lateinit var analyticsUseCase: AnalyticsUseCase

    /**
     * Setting the context here makes it available before onCreate, for example to
     * ContentProviders, which Android creates between these two callbacks.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = this
    }

    override fun onCreate() {
        super.onCreate()
        context = this

        setTheme(R.style.MaterialTheme_MC_NoActionBar)

        Startup.install(DefaultSetup())

        // Below API 29 the listener is never explicitly bound from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            serviceUseCase.ensureListenerBound()
        }
        // Each deeplink starts its own coroutine on ioDispatcher, so sending the analytics event
        // does not block the Adjust callback; the scope is not kept, so nothing cancels these
        // launches.
        adjustUseCase.initAdjust(this) { deeplink ->
            CoroutineScope(ioDispatcher).launch {
                analyticsUseCase.sendEvent(ReceiveAdjustLinkEvent(deeplink))
            }
        }
        // The steps run in order inside one coroutine: scheduling waits until the upgrade check
        // and id setup have suspended to completion, and an exception in either skips all the
        // scheduling below.
        CoroutineScope(ioDispatcher).launch {
            prepareUseCases()
            scheduleAiSummaryWork()
            scheduleDeleteExpiredMessage()
            // KEEP drops this request while one with the same name is still pending or running, so
            // repeated app starts do not stack preload jobs.
            workManager.enqueueUniqueWork("preload_default_auth_app", ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<PreloadDefaultAuthAppWorker>().build())
        }
    }

    /**
     * A new Configuration is built on each read; it needs workerFactory already injected, and it
     * limits WorkManager's own logging to errors.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.ERROR)
            .build()

    fun scheduleAiSummaryWork() {
        val collectDelay = TimeProvider.hoursUntil(18)
        // Runs daily after an initial delay, taken in hours, from TimeProvider.hoursUntil(18); the
        // worker gets type 1 in its input data, and LINEAR backoff retries after 3, 6, then 9
        // minutes.
        val collectRequest = PeriodicWorkRequestBuilder<AiSummaryWorker>(1L, TimeUnit.DAYS)
            .setInputData(
                workDataOf(
                    "EXTRA_WORK_TYPE" to 1,
                ),
            )
            .setInitialDelay(collectDelay, TimeUnit.HOURS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 3L, TimeUnit.MINUTES)
            .build()

        // UPDATE changes an already enqueued request in place instead of adding a second one, so
        // calling this on every launch keeps a single scheduled job.
        workManager.enqueueUniquePeriodicWork(
            "ai_summary_work_collect",
            ExistingPeriodicWorkPolicy.UPDATE,
            collectRequest,
        )
    }

    /**
     * interval is in days, and the default 7 gives a weekly cleanup; values under WorkManager's
     * 15-minute minimum, such as 0, are raised to that minimum.
     */
    fun scheduleDeleteExpiredMessage(interval: Int = 7) {
        val cleaningRequest =
            PeriodicWorkRequestBuilder<DeleteExpiredMessageWorker>(interval.toLong(), TimeUnit.DAYS)
                .build()
        workManager.enqueueUniquePeriodicWork(
            "delete_expired_message_work",
            ExistingPeriodicWorkPolicy.UPDATE,
            cleaningRequest,
        )
    }

    private suspend fun prepareUseCases() { // 背景執行
        // 1. 檢查版本資訊
        appUpgradeUseCase.checkAppVersionUpgrade()
        // Runs only after the version check has returned.
        idUseCase.ensureId()
    }
}
