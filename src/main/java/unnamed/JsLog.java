/*
 * Writes info-level messages to the Android log under the tag JsSession.
 */
package unnamed;

import android.util.Log;

/** The javascript session log. */
public final class JsLog {
    public static void log(String message) {
        Log.i("JsSession", message);
    }
}
