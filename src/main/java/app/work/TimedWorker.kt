package app.work

import androidx.work.ListenableWorker

/**
 * The worker classes a [BaseWorkRequest] can run: WorkManager's workers.
 */
typealias TimedWorker = ListenableWorker
