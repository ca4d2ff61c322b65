package unnamed;

import android.os.Build;

/** Media utilities (obfuscated copy): the device name. */
public final class yp7 {
    public static final String a = Build.DEVICE;
}
