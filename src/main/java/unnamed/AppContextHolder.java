/*
 * Static slot for one Context that other classes read; it stays null until assigned.
 */
package unnamed;

import android.content.Context;

/** The application context of the purchase SDK, set by PurchaseReporter.init. */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
