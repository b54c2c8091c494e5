package work.delay;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.RunnableScheduler;

import androidx.work.impl.Scheduler;

import java.util.HashMap;
import java.util.Map;

import androidx.work.impl.model.WorkSpec;

/**
 * Hands {@link WorkSpec}s to a {@link Scheduler} at a given time, using a {@link RunnableScheduler} to run the delayed
 * commands.
 */
public class DelayedWorkTracker {

    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final Scheduler scheduler;
    public final RunnableScheduler alarm;
    public final Clock clock;
    public final Map<String, Runnable> pendingRunnables = new HashMap<>();

    public DelayedWorkTracker(
            Scheduler scheduler,
            RunnableScheduler alarm,
            Clock clock) {
        this.scheduler = scheduler;
        this.alarm = alarm;
        this.clock = clock;
    }

    /**
     * Schedules work to run at specified time in the future.
     *
     * @param workSpec The WorkSpec whose Schedule we wish to schedule
     * @param scheduleAt The time when this WorkSpec should be scheduled
     */
    public void schedule(final WorkSpec workSpec, long scheduleAt) {
        // Any earlier runnable for the same work id is removed and cancelled first, so only the
        // latest schedule for that id runs.
        Runnable existing = pendingRunnables.remove(workSpec.id);
        if (existing != null) {
            alarm.cancel(existing);
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Logger.get()
                    .debug(TAG, "Scheduling work " + workSpec.id);
                scheduler.schedule(workSpec);

            }
        };
        pendingRunnables.put(workSpec.id, r);
        // The alarm gets an offset from clock.currentTimeMillis(), not an absolute time: scheduleAt 5000 with
        // clock 3000 gives 2000. A time already past gives a negative offset.
        long triggerAt = scheduleAt - clock.currentTimeMillis();
        alarm.scheduleWithDelay(triggerAt, r);
    }

    public void cancel(String workId) {
        // An unknown or already cancelled id finds nothing and does nothing.
        Runnable existing = pendingRunnables.remove(workId);
        if (existing != null) {
            alarm.cancel(existing);
        }
    }
}
