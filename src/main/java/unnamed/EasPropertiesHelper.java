package unnamed;

import android.content.Context;
import android.util.Log;

public final class EasPropertiesHelper {

    public static void reportException(Context context, Throwable error) {
        Log.e("Ads", "Crash in " + context.getPackageName(), error);
    }
}
