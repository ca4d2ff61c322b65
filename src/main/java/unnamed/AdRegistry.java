/*
 * One static ConcurrentHashMap that threads read and write without extra locking; it rejects null
 * keys and values.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Live ironSource ad objects, shared by their controllers. */
public final class AdRegistry {
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();
}
