/*
 * Wraps the SharedPreferences it is given, stored as is without checks.
 */
package unnamed;

import android.content.SharedPreferences;

/** UMP's own preferences. */
public final class ConsentStore {
    public final SharedPreferences prefs;

    public ConsentStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
