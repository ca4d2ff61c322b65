/*
 * One shared reporter is reached through three names. Its instance methods log at error priority
 * with the stack trace, while the static report(String) throws instead of logging.
 */
package unnamed;

import android.util.Log;

/**
 * The SDK's exception reporter. instance and INSTANCE are the same object. Reporting only logs.
 */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    public static final ErrorReporter instance = INSTANCE;
    public static final ErrorReporter DEFAULT = INSTANCE;

    private static final String TAG = "ErrorReporter";

    public final void report(Throwable throwable) {
        // String.valueOf makes a null throwable log as "null" instead of failing.
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    /** Logs throwable caught at where (the method that caught it). */
    public final void report(String where, Throwable throwable) {
        Log.e(TAG, where, throwable);
    }

    /** Throws an IndexOutOfBoundsException with message (a bad index, e.g. in LongList.elementAt). */
    public static void report(String message) {
        // Overloads are chosen by parameter type, so report with one String throws while report
        // with a String and a Throwable only logs.
        throw new IndexOutOfBoundsException(message);
    }

    public final void logException(Throwable throwable) {
        report(throwable);
    }
}
