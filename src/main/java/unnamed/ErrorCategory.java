/*
 * Logs at error priority and uses the constant's name as the log tag.
 */
package unnamed;

import android.util.Log;

/** Where an SDK error is logged. */
public enum ErrorCategory {
    INTERNAL;

    public void log(String message) {
        Log.e(name(), message);
    }
}
