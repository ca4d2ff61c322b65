/*
 * Reads the AD_SERVICES extension version through SdkExtensions. The SDK_INT check comes first, so
 * devices below TIRAMISU never make that call.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class AdServicesVersion {
    private AdServicesVersion() {
    }

    /** The ad-services extension version of the device; 0 below API 33, where it is not reported. */
    public static int get() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) : 0;
    }
}
