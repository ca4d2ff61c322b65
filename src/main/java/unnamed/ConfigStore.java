/*
 * A process-wide static store of JSON configurations by key. It is backed by a ConcurrentHashMap
 * so several threads can write to it.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

/** The service container's configuration store. */
public final class ConfigStore {
    private static final Map<String, JSONObject> values = new ConcurrentHashMap<>();

    /** Stores value under key, replacing the previous one; a null value removes the key. */
    public static void save(String key, JSONObject value) {
        // ConcurrentHashMap rejects null values, so a null value becomes a removal instead.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
