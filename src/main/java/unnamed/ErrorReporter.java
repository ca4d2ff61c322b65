package unnamed;

import android.util.Log;

/**
 * The SDK's exception reporter. instance and INSTANCE are the same object. Reporting only logs.
 */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    public static final ErrorReporter instance = INSTANCE;

    private static final String TAG = "ErrorReporter";

    public final void report(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
