/*
 * Keeps one shared concurrent map, which rejects null keys and null values.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The pending routes, by event key. */
public final class ChannelManager {
    public final ConcurrentHashMap routes = new ConcurrentHashMap();
}
