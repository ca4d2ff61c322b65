package unnamed;

import android.util.Log;

/** Logs exceptions the SDK caught and carried on after. */
public final class s40 {
    public static final s40 a = new s40();

    public void b(Throwable e) {
        Log.w("IntegrationHelper", "Caught exception", e);
    }
}
