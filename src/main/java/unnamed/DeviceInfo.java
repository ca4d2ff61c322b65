package unnamed;

import android.os.Build;

/**
 * What the purchase report sends about the device and the install.
 */
public final class DeviceInfo {
    public static String adid;
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
