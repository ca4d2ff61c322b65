package unnamed;

import android.util.Log;

public final class yq2 {
    private yq2() {
    }

    /** Logs a warning. */
    public static void J(String tag, String message) {
        Log.w(tag, message);
    }
}
