/*
 * Writes each message to the Android error log under one fixed tag.
 */
package unnamed;

import android.util.Log;

/** Logs SDK errors. */
public final class SdkErrorLogger {
    public static void error(String message) {
        Log.e("SDK_Acme_Billing", message);
    }
}
