package unnamed;

import android.util.Log;

/**
 * SDK log categories; each logs under its own tag.
 */
public enum LogLevel {
    INTERNAL;

    public final void log(String message) {
        Log.i("LevelPlay " + name(), String.valueOf(message));
    }
}
