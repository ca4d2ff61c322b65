/*
 * Process-wide singleton whose volatile context is read through getContext, which returns null
 * until a caller assigns it.
 */
package unnamed;

import android.content.Context;

/** The application as the ironSource SDK knows it. */
public final class AppInfo {
    public static final AppInfo instance = new AppInfo();
    public volatile Context context;

    public Context getContext() {
        return context;
    }
}
