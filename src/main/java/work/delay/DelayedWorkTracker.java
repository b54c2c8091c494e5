package work.delay;

import app.work.b_2;
import app.work.o_2;
import app.work.x_2;

import j6.w_2;

import java.util.HashMap;
import java.util.Map;

import r6.u_2;

/**
 * Hands {@link u_2}s to a {@link w_2} at a given time, using an {@link x_2} to run the delayed
 * commands.
 */
public class DelayedWorkTracker {

    public static final String TAG = o_2.i("DelayedWorkTracker");

    public final w_2 scheduler;
    public final x_2 alarm;
    public final b_2 clock;
    public final Map<String, Runnable> pendingRunnables = new HashMap<>();

    public DelayedWorkTracker(
            w_2 scheduler,
            x_2 alarm,
            b_2 clock) {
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
    public void schedule(final u_2 workSpec, long scheduleAt) {
        // Any earlier runnable for the same work id is removed and cancelled first, so only the
        // latest schedule for that id runs.
        Runnable existing = pendingRunnables.remove(workSpec.a);
        if (existing != null) {
            alarm.b(existing);
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                o_2.e()
                    .a(TAG, "Scheduling work " + workSpec.a);
                scheduler.c(workSpec);

            }
        };
        pendingRunnables.put(workSpec.a, r);
        // The alarm gets an offset from clock.a(), not an absolute time: scheduleAt 5000 with
        // clock 3000 gives 2000. A time already past gives a negative offset.
        long triggerAt = scheduleAt - clock.a();
        alarm.a(triggerAt, r);
    }

    public void cancel(String workId) {
        // An unknown or already cancelled id finds nothing and does nothing.
        Runnable existing = pendingRunnables.remove(workId);
        if (existing != null) {
            alarm.b(existing);
        }
    }
}
