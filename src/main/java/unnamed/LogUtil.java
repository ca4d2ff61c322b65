/*
 * Static logging under the single tag "Ads"; each method maps to one Android log level.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static void log(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    /**
     * The priority that write uses. It starts at DEBUG and is volatile, so a level set on one
     * thread applies at once to writes from other threads.
     */
    public static volatile int level = Log.DEBUG;

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void write(String message) {
        // Logs at whatever level holds at the time of the call, for example Log.WARN after a
        // change.
        Log.println(level, "Ads", message);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
