/*
 * Posts tasks to the main thread through one Handler made when the class loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class MainDispatcher {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainDispatcher() {
    }

    /** Queues task on the main thread and returns at once. */
    public static void post(Runnable task) {
        // Even when called on the main thread, the task runs later, after the current message, and
        // never inside this call.
        handler.post(task);
    }
}
