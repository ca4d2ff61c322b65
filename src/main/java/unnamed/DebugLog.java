/*
 * Logs under the DebugLog tag, and log writes prefix before value despite the argument order.
 */
package unnamed;

import android.util.Log;

/** SDK debug logging. */
public final class DebugLog {
    public static void log(String value, String prefix) {
        Log.d("DebugLog", prefix + value);
    }

    public static void error(String message) {
        Log.e("DebugLog", message);
    }
}
