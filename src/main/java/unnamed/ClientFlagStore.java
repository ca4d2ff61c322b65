/*
 * Looks up a flag's delivered value by its key string and falls back to the flag's default.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad client's flag values: those delivered by the server, else each flag's default. */
public final class ClientFlagStore {
    public final Map<String, Object> delivered = new ConcurrentHashMap<>();

    public Object get(FlagKey key) {
        // A FlagKey that is not a FlagDefinition fails here with a ClassCastException.
        FlagDefinition flag = (FlagDefinition) key;
        Object value = delivered.get(flag.key);
        return value != null ? value : flag.defaultValue;
    }
}
