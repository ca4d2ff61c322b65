package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs work off the calling thread, on the executor it was made with. */
public final class BackgroundExecutor implements Executor {
    /** The purchase SDK's shared background pool. */
    public static final Executor executor = ExecutorHolder.background;
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor(executor);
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
        TIMER.schedule(() -> execute(command), 3, TimeUnit.SECONDS);
    }
}
