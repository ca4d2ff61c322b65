/*
 * Static methods build AdError values with fixed codes, and the private constructor prevents
 * instances.
 */
package unnamed;

/** Builds the LevelPlay errors of the demand-only interstitial manager. */
public final class AdErrorFactory {
    public static final int INSTANCE_NOT_FOUND = 1022;
    public static final int INTERNAL = 510;

    private AdErrorFactory() {
    }

    public static AdError create(String adUnit) {
        // For example, ad unit "Interstitial" gives code 1022 with the message "Interstitial
        // instance not found".
        return new AdError(INSTANCE_NOT_FOUND, adUnit + " instance not found");
    }

    public static AdError createWithMessage(String message) {
        return new AdError(INTERNAL, message);
    }

    /**
     * Joins the ad unit and the message with one space, under code 510.
     */
    public static AdError createWithType(String adUnit, String message) {
        return new AdError(INTERNAL, adUnit + " " + message);
    }
}
