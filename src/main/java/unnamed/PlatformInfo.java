/*
 * Exposes the device name from Build.DEVICE, read once when this class initializes.
 */
package unnamed;

import android.os.Build;

public final class PlatformInfo {
    public static final String DEVICE = Build.DEVICE;
}
