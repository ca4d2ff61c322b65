/*
 * Immutable holder of one on or off state, set at construction.
 */
package unnamed;

/** A feature the remote configuration turns on or off. */
public final class FeatureSwitch {
    private final boolean enabled;

    public FeatureSwitch(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
