/*
 * One shared logger that turns a numeric level into an Android log priority and tags each message
 * by its category number.
 */
package unnamed;

import android.util.Log;

/**
 * LevelPlay's logger: a message in a category (used in the tag) at a level from 0 (verbose) to 3
 * (error).
 */
public final class EventLogger {
    private static final EventLogger INSTANCE = new EventLogger();

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public void log(int category, int level, String message) {
        // Any level at or below 0 logs as verbose and any level above 2 logs as error; for
        // example, level 2 gives WARN.
        int priority = level <= 0 ? Log.VERBOSE : level == 1 ? Log.INFO : level == 2 ? Log.WARN : Log.ERROR;
        Log.println(priority, "LevelPlay " + category, String.valueOf(message));
    }
}
