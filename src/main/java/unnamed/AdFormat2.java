package unnamed;

/**
 * LevelPlay ad units.
 */
public enum AdFormat2 {
    INTERSTITIAL,
    REWARDED_VIDEO,
    BANNER,
    NATIVE_AD
}
