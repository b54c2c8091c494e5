/*
 * Schedules the one-time ResetNotifyOpenDetectionWorker under a single unique work name, so only
 * one such job is kept under that name.
 */
package app.core;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.evberia.messagechecker.work.ResetNotifyOpenDetectionWorker;

import java.util.concurrent.TimeUnit;

public final class ResetWorkScheduler {
    public final WorkManager workManager;

    public ResetWorkScheduler(WorkManager workScheduler) {
        this.workManager = workScheduler;
    }

    public final void schedulePeriodicReset() {
        // KEEP leaves an existing pending or running job alone, so repeated calls do not push the
        // three-day delay further out.
        this.workManager.beginUniqueWork("reset_notify_open_detection_worker", ExistingWorkPolicy.KEEP, new OneTimeWorkRequest.Builder(ResetNotifyOpenDetectionWorker.class).setInitialDelay(3L, TimeUnit.DAYS).build()).enqueue();
    }

    public final void scheduleResetNow() {
        // REPLACE cancels any pending delayed job and runs the worker right away.
        this.workManager.beginUniqueWork("reset_notify_open_detection_worker", ExistingWorkPolicy.REPLACE, new OneTimeWorkRequest.Builder(ResetNotifyOpenDetectionWorker.class).build()).enqueue();
    }
}
