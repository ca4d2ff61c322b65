/*
 * Keeps string settings in a ConcurrentHashMap, which rejects null values, so putString turns a
 * null value into a removal of the key.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide string settings shared between SDK components.
 */
public final class SharedSettings {
    public static final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    /**
     * A null value removes the key.
     */
    public static void putString(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
