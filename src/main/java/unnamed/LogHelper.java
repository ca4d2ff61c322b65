/*
 * Static logging helpers.
 */
package unnamed;

import android.util.Log;

/** Logging shortcuts. */
public final class LogHelper {
    private LogHelper() {
    }

    /** Logs message followed by value as a warning under tag. */
    public static void logWithValue(int value, String message, String tag) {
        // No separator is added, so the message "count=" and the value 3 log "count=3".
        Log.w(tag, message + value);
    }
}
