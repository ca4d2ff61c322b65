/*
 * Wraps a preferences object and lazily starts one shared background thread, whose handler
 * receives the writes.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

/** The ad quality SDK's preferences; writes run on one background thread. */
public final class PreferenceStore {
    private static Handler handler;

    public final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * synchronized ensures that only one thread is started even when first calls race; this class
     * never stops that thread.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PreferenceStore");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
