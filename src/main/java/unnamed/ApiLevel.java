/*
 * Reads the device's SDK level once, when the class loads.
 */
package unnamed;

import android.os.Build;

public final class ApiLevel {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private ApiLevel() {
    }
}
