// Stand-in for androidx.fragment's FragmentManager: only its logging switch.
package androidx.fragment.app;

import android.util.Log;

public class FragmentManager {
    /**
     * Only Log.isLoggable decides here; AndroidX's FragmentManager also returns true while its
     * debug logging switch is on.
     */
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
