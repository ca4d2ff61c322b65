/*
 * Debug logging under tags of the form "TRuntime." plus a name.
 */
package unnamed;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static String getTag(String name) {
        return "TRuntime." + name;
    }

    public static void debug(String name, String format, Object arg) {
        String tag = getTag(name);
        // The format runs only when debug is loggable for the tag, so disabled logging skips
        // String.format. Before Android 8, isLoggable rejects tags over 23 characters, which
        // leaves 14 for name.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
