/*
 * Keeps the adapter configuration passed in, stored as a plain Object.
 */
package unnamed;

/** Holds the loaded adapter's configuration. */
public final class AdConfigHolder {
    public final Object config;

    public AdConfigHolder(AdapterConfig config) {
        this.config = config;
    }
}
