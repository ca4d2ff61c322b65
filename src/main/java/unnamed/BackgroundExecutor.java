/*
 * Executor that forwards commands to a delegate and can defer them. schedule waits on one shared
 * daemon timer thread, then hands the command to this executor's delegate, so the timer thread
 * never runs the command itself. INSTANCE wraps a cached pool that creates threads as needed and
 * reuses idle ones.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs work off the calling thread, on the executor it was made with. */
public final class BackgroundExecutor implements Executor {
    private static final AtomicInteger threadCount = new AtomicInteger();

    /**
     * Shared pool for work kept off the calling thread. Its threads are daemons, so they never hold
     * the process open.
     */
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor(Executors.newCachedThreadPool(runnable -> {
        // Threads are numbered background-1, background-2 and so on from the static counter.
        Thread thread = new Thread(runnable, "background-" + threadCount.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }));
    /**
     * One timer thread serves every instance. A long command cannot stall it, because each
     * scheduled lambda only hands off to execute.
     */
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "background-timer");
        thread.setDaemon(true);
        return thread;
    });

    private final Executor delegate;

    public BackgroundExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    /** Runs command on this executor 3 seconds from now. */
    public void schedule(Runnable command) {
        // The returned ScheduledFuture is discarded, so a deferred command cannot be cancelled
        // once scheduled.
        TIMER.schedule(() -> execute(command), 3, TimeUnit.SECONDS);
    }
}
