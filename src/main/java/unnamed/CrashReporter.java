/*
 * Eager singleton that only logs. reportCrash goes through report, so both write the throwable at
 * error level.
 */
package unnamed;

import android.util.Log;

/** Reports exceptions the SDK caught and carried on from. */
public final class CrashReporter {
    public static final CrashReporter instance = new CrashReporter();

    private CrashReporter() {
    }

    public void report(Throwable error) {
        Log.e("CrashReporter", "caught", error);
    }

    public void reportCrash(Throwable error) {
        report(error);
    }
}
