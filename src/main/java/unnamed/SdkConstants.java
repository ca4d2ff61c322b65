/*
 * Holds a mutable static string and the SDK version, which is read once when the class
 * initializes.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class SdkConstants {
    public static String value;
    /** The Ad Quality SDK's version, as the SDK reports it. */
    public static final String VERSION = IronSourceAdQuality.getSDKVersion();
}
