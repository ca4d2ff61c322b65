/*
 * Thin static wrappers over android.util.Log. Placement callbacks are logged at info level under
 * the IronSource tag, and every other message goes under the Ads tag.
 */
package unnamed;

import android.util.Log;

public final class AdLog {

    public static void logCallback(String placementId, String callback) {
        // Placement "Main" with callback "onAdClosed" logs "CALLBACK: onAdClosed placement=Main".
        Log.i("IronSource", "CALLBACK: " + callback + " placement=" + placementId);
    }

    public static void logWarning(String message, Throwable error) {
        // logWarning and warn make the same call.
        Log.w("Ads", message, error);
    }

    public static void logInfo(String message, Throwable error) {
        Log.i("Ads", message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
