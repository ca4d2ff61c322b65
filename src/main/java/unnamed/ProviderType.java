/*
 * Two constants; ProviderNames.keyOf gives each its lower-case JSON key.
 */
package unnamed;

/** LevelPlay provider (ad unit) types. */
public enum ProviderType {
    INTERSTITIAL,
    REWARDED
}
