/*
 * Delivers a notifier on the main thread, either directly or by posting it there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Delivers load failures on the main thread, where the app's ad callbacks run. */
public final class DefaultLoadErrorHandler implements LoadErrorHandler {
    public void handle(Runnable notifier) {
        // On the main thread the notifier runs before handle returns. Elsewhere it runs later,
        // once the main looper reaches the posted message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifier.run();
        } else {
            new Handler(Looper.getMainLooper()).post(notifier);
        }
    }
}
