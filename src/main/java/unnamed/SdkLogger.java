/*
 * Writes debug lines to the Android log; logJson joins the prefix, a left arrow for received or a
 * right arrow for sent, the JSON text and the suffix.
 */
package unnamed;

import android.util.Log;

import org.json.JSONObject;

public final class SdkLogger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs json under tag; received tells whether it came from the server. */
    public static void logJson(String tag, boolean received, JSONObject json, String prefix, String suffix) {
        Log.d(tag, prefix + (received ? " <- " : " -> ") + json + suffix);
    }
}
