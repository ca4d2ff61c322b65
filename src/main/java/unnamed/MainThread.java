/*
 * Posts delayed tasks to the main looper through one shared Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts LevelPlay callbacks to the main thread.
 */
public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(long delayMillis, Runnable task) {
        // The arguments are swapped relative to Handler.postDelayed: the delay comes first here.
        HANDLER.postDelayed(task, delayMillis);
    }
}
