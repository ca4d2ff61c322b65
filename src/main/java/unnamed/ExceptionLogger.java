/*
 * Singleton that writes each caught throwable to the Android log as a warning, with its stack
 * trace.
 */
package unnamed;

import android.util.Log;

/** Logs exceptions the SDK caught and carried on after. */
public final class ExceptionLogger {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    public void log(Throwable e) {
        Log.w("IntegrationHelper", "Caught exception", e);
    }
}
