package unnamed;

/** Ad formats. */
public enum AdFormat {
    REWARD_BASED_VIDEO_AD,
    REWARDED_INTERSTITIAL
}
