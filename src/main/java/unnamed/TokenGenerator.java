/*
 * Runs submitted tasks on one shared background thread in submission order. The thread is a
 * daemon, so it never keeps the process alive on its own.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A handle on LevelPlay's init thread; execute runs a task there, one at a time in order.
 */
public final class TokenGenerator {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "LevelPlayInit");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
