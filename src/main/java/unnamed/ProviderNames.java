/*
 * Maps provider types to lower-case JSON keys; a constant without its own case falls back to its
 * enum name, and null throws NullPointerException.
 */
package unnamed;

public final class ProviderNames {
    /** The provider type's key in LevelPlay's JSON data. */
    public static String keyOf(ProviderType type) {
        switch (type) {
            case INTERSTITIAL:
                return "interstitial";
            case REWARDED:
                return "rewarded";
            default:
                return type.name();
        }
    }
}
