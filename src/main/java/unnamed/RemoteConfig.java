/*
 * Holds a flag map, a configuration map and the key into that map. getString reads only the flag
 * map; configMap and configKey are exposed as-is for callers to look up the native flags
 * themselves.
 */
package unnamed;

import java.util.Map;

/**
 * The SDK's remote flags: single string flags, plus the whole configuration map, whose entry under
 * configKey is the JSON object of the native flags.
 */
public final class RemoteConfig {
    private final Map<String, String> flags;
    public final Map<Object, Object> configMap;
    public final Object configKey;

    public RemoteConfig(Map<String, String> flags, Map<Object, Object> configMap, Object configKey) {
        this.flags = flags;
        this.configMap = configMap;
        this.configKey = configKey;
    }

    /** The flag's value, or null when it is not set. */
    public String getString(String name) {
        // The map is read directly, so a null name follows the behaviour of whatever Map was
        // passed in.
        return flags.get(name);
    }
}
