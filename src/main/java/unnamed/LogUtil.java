package unnamed;

import android.util.Log;

public final class LogUtil {
    public static void log(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logError(String message, Throwable error) {
        error(message, error);
    }
}
