/*
 * Offers a shared AdManager instance and a Poster that queues delayed tasks on a Handler bound to
 * the main looper, so those tasks run on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs ad callbacks on its handler (the main thread). */
public final class AdManager {
    public static final AdManager instance = new AdManager();
    public static final Poster handler = new Poster();

    public static final class Poster {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void post(Runnable task, long delayMillis) {
            // A delay of 0 still queues the task behind pending messages instead of running it
            // inline.
            handler.postDelayed(task, delayMillis);
        }
    }
}
