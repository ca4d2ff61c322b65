/*
 * Enumerates ad format constants, mixing AD_FORMAT_-prefixed names with others such as
 * REWARD_BASED_VIDEO_AD and Banner.
 */
package unnamed;

/** Ad formats. */
public enum AdFormat {
    REWARD_BASED_VIDEO_AD,
    REWARDED_INTERSTITIAL,
    AD_FORMAT_UNSPECIFIED,
    AD_FORMAT_INTERSTITIAL,
    AD_FORMAT_REWARDED,
    AD_FORMAT_BANNER,
    AD_FORMAT_MREC,
    AD_FORMAT_NATIVE,
    /** A mediation banner. */
    Banner
}
