/*
 * Offers a single shared instance, created when the class loads, plus static debug and error
 * methods that write to the Android log under one fixed tag.
 */
package unnamed;

import android.util.Log;

/** The ironSource SDK's shared utilities object; debug and error write the Unity Ads log. */
public final class SdkUtils {
    private static final SdkUtils instance = new SdkUtils();

    public static SdkUtils getInstance() {
        return instance;
    }

    public static void debug(String message) {
        Log.d("UnityAds", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("UnityAds", message, error);
    }
}
