/*
 * Offers one shared helper that fetches the advertising id through the Play services client
 * library. Any failure becomes a logged warning and a null result.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/** Reads Google Play services' advertising id; the lookup blocks, so call it off the main thread. */
public final class PlayServicesHelper {
    public static final PlayServicesHelper instance = new PlayServicesHelper();

    /** The Google advertising id, or null when Play services cannot give one. */
    public String readGoogleAdId(Context context) {
        // Every exception is caught, including the one thrown when the call runs on the main
        // thread, so callers only need to check for null.
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            Log.w("PlayServicesHelper", "Google advertising id not available: " + e);
            return null;
        }
    }
}
