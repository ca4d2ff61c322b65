/*
 * Mutable holder of one Application reference, null until a caller assigns it.
 */
package unnamed;

import android.app.Application;

public final class AppHolder {
    public Application application;
}
