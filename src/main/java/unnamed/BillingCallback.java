package unnamed;

import android.util.Log;

/** The ironSource SDK's shared utilities object. */
public final class BillingCallback {
    private static final BillingCallback instance = new BillingCallback();

    public static BillingCallback getInstance() {
        return instance;
    }

    public static void debug(String message) {
        Log.d("UnityAds", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("UnityAds", message, error);
    }
}
