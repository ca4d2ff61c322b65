/*
 * Keeps at most one pending periodic task on a private single daemon thread, so runs never overlap
 * and the thread never keeps the process alive. schedule is synchronized, so cancelling the old
 * task and starting the new one cannot interleave with another caller.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Refreshes the mediation manager's configuration every interval: each run reads the cached
 * configuration for the manager's app key again and applies it. A new schedule replaces the
 * previous one; an interval of 0 or less, or no context, only cancels it.
 */
public final class RefreshScheduler {
    private final MediationManager manager;
    /**
     * With one thread, a slow run delays the next run rather than overlapping it.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "LevelPlayConfigRefresh");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture pending;

    public RefreshScheduler(MediationManager manager) {
        this.manager = manager;
    }

    public synchronized void schedule(Context context, long intervalMillis) {
        if (pending != null) {
            // cancel(false) lets a run already in progress finish; only later runs are stopped.
            pending.cancel(false);
            pending = null;
        }
        if (intervalMillis <= 0 || context == null) {
            return;
        }
        // Keeps the application context when there is one, so the repeating task does not hold a
        // shorter-lived context; otherwise it falls back to the given one.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The first run comes one full interval after scheduling, not immediately. Example: an
        // interval of 60000 ms runs at 60 s, 120 s and so on.
        pending = executor.scheduleAtFixedRate(() -> {
            // appKey is read on every run, so a key set after schedule is picked up; until then,
            // runs do nothing.
            String appKey = manager.appKey;
            if (appKey == null) {
                return;
            }
            // If a run throws, the executor suppresses every later run of this schedule.
            ConfigSource config = MediationManager.loadCachedConfig(app, appKey);
            if (config != null) {
                manager.notifyConfig(config);
            }
        }, intervalMillis, intervalMillis, TimeUnit.MILLISECONDS);
    }
}
