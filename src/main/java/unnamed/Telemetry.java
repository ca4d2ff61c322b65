/*
 * Logs reports through Android's Log under one tag: exceptions at error level with their stack
 * trace, events at info level.
 */
package unnamed;

import android.util.Log;

import org.json.JSONObject;

/** The ad quality SDK's error and event reports; they are logged. */
public final class Telemetry {
    private static final String TAG = "Telemetry";

    /**
     * fatal, once and immediate change nothing here; every call logs.
     */
    public static void reportException(String category, String detail, Exception e, boolean fatal, boolean once, boolean immediate) {
        Log.e(TAG, category + " " + detail, e);
    }

    public static void reportEvent(JSONObject data, String name, boolean once, String detail) {
        Log.i(TAG, name + " " + detail + (data != null ? " " + data : ""));
    }
}
