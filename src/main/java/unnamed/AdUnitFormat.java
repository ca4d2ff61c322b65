/*
 * Each constant works out its JSON key once, when the constant itself is created.
 */
package unnamed;

/**
 * LevelPlay ad units, then (from AD_FORMAT_UNSPECIFIED on) the ad formats of the gateway's requests.
 */
public enum AdUnitFormat {
    INTERSTITIAL,
    REWARDED_VIDEO,
    BANNER,
    NATIVE_AD,
    AD_FORMAT_UNSPECIFIED,
    AD_FORMAT_BANNER,
    AD_FORMAT_INTERSTITIAL,
    AD_FORMAT_REWARDED,
    AD_FORMAT_MREC,
    AD_FORMAT_NATIVE,
    UNRECOGNIZED;

    /** The unit's key in LevelPlay's JSON data. */
    public final String jsonKey = keyOf(name());

    /**
     * For example, REWARDED_VIDEO maps to "rewarded" and NATIVE_AD to "nativeAd", while a gateway
     * format such as AD_FORMAT_BANNER keeps its constant name as its key.
     */
    private static String keyOf(String name) {
        switch (name) {
            case "INTERSTITIAL":
                return "interstitial";
            case "REWARDED_VIDEO":
                return "rewarded";
            case "BANNER":
                return "banner";
            case "NATIVE_AD":
                return "nativeAd";
            default:
                return name;
        }
    }
}
