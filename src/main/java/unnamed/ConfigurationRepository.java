/*
 * Gives the current SDK flags and configuration; getCurrent returns config().
 */
package unnamed;

/** The SDK's current configuration. */
public interface ConfigurationRepository {
    ConfigFlags flags();

    SdkConfiguration config();

    default Object getCurrent() {
        return config();
    }
}
