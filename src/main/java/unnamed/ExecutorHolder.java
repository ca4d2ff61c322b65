package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorHolder {
    private static final AtomicInteger threadCount = new AtomicInteger();

    private final Object value;

    /** An instance provides one object, returned by get(). */
    public ExecutorHolder(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    /**
     * Shared pool for work kept off the calling thread. Its threads are daemons, so they never hold
     * the process open.
     */
    public static final Executor background = newBackgroundPool();

    private static ExecutorService newBackgroundPool() {
        return Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "background-" + threadCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    public static final Executor EXECUTOR = background;
}
