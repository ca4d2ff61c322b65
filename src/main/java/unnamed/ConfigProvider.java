/*
 * Wraps the value provider that yields the ad client's configuration.
 */
package unnamed;

/** Provides the ad client's configuration. */
public final class ConfigProvider {
    public final ValueProvider config;

    public ConfigProvider(ValueProvider config) {
        this.config = config;
    }
}
