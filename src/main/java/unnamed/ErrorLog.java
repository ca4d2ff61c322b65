/*
 * Groups throwing helpers and logging helpers under one tag. failWrongType and failUnexpected
 * throw IllegalArgumentException and failState throws IllegalStateException, while log and report
 * log at error priority and warn logs at warning priority.
 */
package unnamed;

import android.util.Log;

/** Shared failure reporting: {@code fail} and {@code raise} throw, {@code log} only logs. */
public final class ErrorLog {
    private static final String TAG = "ErrorLog";

    /**
     * This method is declared void but never returns normally, so callers still need a return or
     * throw after it for the compiler.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWrongType(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failUnexpected(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }

    /** Logs a failure that the caller answers by returning. */
    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
