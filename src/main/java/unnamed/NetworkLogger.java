/*
 * Static pass-throughs to android.util.Log: log writes at debug level, error at error level and
 * info at info level.
 */
package unnamed;

import android.util.Log;

/** The ironSource SDK's logger. */
public final class NetworkLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
