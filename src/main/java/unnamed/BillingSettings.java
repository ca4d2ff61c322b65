/*
 * Holds a single immutable flag, set once in the constructor, that says whether Google Play
 * billing may be used.
 */
package unnamed;

/** The remote configuration's billing part: whether Google Play billing may be used. */
public final class BillingSettings {
    private final boolean googlePlayAvailable;

    public BillingSettings(boolean googlePlayAvailable) {
        this.googlePlayAvailable = googlePlayAvailable;
    }

    public boolean isGooglePlayAvailable() {
        return googlePlayAvailable;
    }
}
