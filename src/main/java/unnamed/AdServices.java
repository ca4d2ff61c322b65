/*
 * Holds the app Context in a volatile field, so a value written on one thread is seen on others.
 * Errors go to Android's log under the tag "Ads", together with the exception's stack trace.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class AdServices {
    /** Set once the ads SDK is initialised; null until then. */
    public volatile Context appContext;

    public void logError(String where, Exception error) {
        Log.e("Ads", where, error);
    }
}
