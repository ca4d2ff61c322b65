/*
 * Writes verbose log lines only when the tag is loggable at VERBOSE.
 */
package unnamed;

import android.util.Log;

/** Logs network events when verbose logging is on for its tag. */
public final class NetworkTracer {
    private static final String TAG = "NetworkTracer";

    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.VERBOSE);
    }

    public final void trace(String event, BytesCallback details) {
        // Checking first avoids calling details.describe() and building the string while logging
        // is off.
        if (isEnabled()) {
            Log.v(TAG, event + " " + details.describe());
        }
    }
}
