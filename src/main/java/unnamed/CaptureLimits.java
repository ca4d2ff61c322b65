/*
 * Collects optional capture settings in mutable boxed fields and copies them into a fresh instance
 * when build is called.
 */
package unnamed;

/**
 * The capture limits of an ad: whether capture is on, two limits and the two counts used so far.
 * Unset values are null; build gives a snapshot.
 */
public final class CaptureLimits {
    public Boolean enabled;
    public Long limitA;
    public Long limitB;
    public Long countA;
    public Long countB;

    public CaptureLimits build() {
        // Later changes to this object leave the copy untouched, because the boxed values
        // themselves never change.
        CaptureLimits copy = new CaptureLimits();
        copy.enabled = enabled;
        copy.limitA = limitA;
        copy.limitB = limitB;
        copy.countA = countA;
        copy.countB = countB;
        return copy;
    }
}
