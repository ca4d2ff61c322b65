package unnamed;

import android.util.Log;

/** Shared failure reporting: {@code fail} and {@code raise} throw, {@code log} only logs. */
public final class ErrorLog {
    private static final String TAG = "ErrorLog";

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }
}
