/*
 * Wraps android.util.Log with one fixed tag. Each method writes at the level its name suggests,
 * except log and debug, which both write at DEBUG.
 */
package unnamed;

import android.util.Log;

/** Writes SDK diagnostics to the Android log under one tag. */
public final class DiagnosticLogger {
    private final String tag;

    public DiagnosticLogger(String tag) {
        this.tag = tag;
    }

    public boolean isLoggable(int level) {
        // The write methods never consult this, so a caller that wants to skip costly messages
        // checks it first.
        return Log.isLoggable(tag, level);
    }

    public void log(String message) {
        Log.d(tag, message);
    }

    public void log(String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public void logError(String message, Throwable error) {
        // Writes the same ERROR entry as error below.
        Log.e(tag, message, error);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void debug(String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public void warn(String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public void info(String message) {
        Log.i(tag, message);
    }
}
