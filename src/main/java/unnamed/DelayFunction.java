package unnamed;

import android.util.Log;

public final class DelayFunction {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
