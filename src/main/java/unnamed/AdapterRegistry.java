/*
 * Uses a raw ConcurrentHashMap shared across threads; its key and value types are not checked.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** RTB adapters already created, by adapter class name. */
public final class AdapterRegistry {
    public final ConcurrentHashMap adapters = new ConcurrentHashMap();
}
