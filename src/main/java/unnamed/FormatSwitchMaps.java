/*
 * Maps each AdFormat ordinal to a small case number so that a switch can group formats.
 */
package unnamed;

/** Case numbers of AdFormat for createTransformer: 1 banner, 2 interstitial, 3 rewarded; 0 none. */
public final class FormatSwitchMaps {
    /**
     * Sized by AdFormat.values(), so every constant has a slot; slots not set below stay 0.
     */
    public static final int[] CASES = new int[AdFormat.values().length];

    static {
        CASES[AdFormat.AD_FORMAT_BANNER.ordinal()] = 1;
        // MREC shares case 1 with banner, and three rewarded kinds share case 3; for example,
        // CASES[REWARDED_INTERSTITIAL.ordinal()] is 3.
        CASES[AdFormat.AD_FORMAT_MREC.ordinal()] = 1;
        CASES[AdFormat.AD_FORMAT_INTERSTITIAL.ordinal()] = 2;
        CASES[AdFormat.AD_FORMAT_REWARDED.ordinal()] = 3;
        CASES[AdFormat.REWARD_BASED_VIDEO_AD.ordinal()] = 3;
        CASES[AdFormat.REWARDED_INTERSTITIAL.ordinal()] = 3;
    }
}
