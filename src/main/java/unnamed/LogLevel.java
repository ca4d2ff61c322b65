/*
 * Log categories whose tag is "LevelPlay " plus the constant's name, such as "LevelPlay API". log
 * and both report forms write at info level, and record writes at error level. String.valueOf
 * turns a null message into "null".
 */
package unnamed;

import android.util.Log;

/**
 * SDK log categories; each logs under its own tag.
 */
public enum LogLevel {
    INTERNAL,
    API;

    public final void log(String message) {
        Log.i("LevelPlay " + name(), String.valueOf(message));
    }

    /** Records an internal error message under this category. */
    public final void record(String message) {
        Log.e("LevelPlay " + name(), String.valueOf(message));
    }

    public final void report(String message) {
        log(message);
    }

    public final void report(int errorCode) {
        log("errorCode=" + errorCode);
    }
}
