/*
 * Supplies one shared, immutable empty map of settings, and calling put on it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The config used when there is none to read: no settings. */
public final class EmptyConfig {
    public static final Map<String, String> INSTANCE = Collections.emptyMap();

    private EmptyConfig() {
    }
}
