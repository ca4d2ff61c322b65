/*
 * Each constant logs under a tag made of a fixed prefix and its own name. log and info both use
 * info priority, and every message goes through String.valueOf, so a null message prints as
 * "null".
 */
package unnamed;

import android.util.Log;

/**
 * LevelPlay log categories; each logs under its own tag at the level the method names.
 */
public enum ErrorLevel {
    INTERNAL,
    API,
    CALLBACK;

    private String tag() {
        return "LevelPlay " + name();
    }

    public final void log(String message) {
        Log.i(tag(), String.valueOf(message));
    }

    public final void verbose(String message) {
        Log.v(tag(), String.valueOf(message));
    }

    public final void info(String message) {
        Log.i(tag(), String.valueOf(message));
    }

    public final void error(String message) {
        Log.e(tag(), String.valueOf(message));
    }
}
