/*
 * Immutable holder of one show option, fixed when the settings are built.
 */
package unnamed;

/** How ads are shown. */
public final class ShowSettings {
    /**
     * Final, so the retry choice cannot change after construction.
     */
    private final boolean retryWithCurrentActivity;

    public ShowSettings(boolean retryWithCurrentActivity) {
        this.retryWithCurrentActivity = retryWithCurrentActivity;
    }

    /** Whether a failed start of the ad activity is tried once more from the current activity. */
    public boolean retryWithCurrentActivity() {
        return retryWithCurrentActivity;
    }
}
