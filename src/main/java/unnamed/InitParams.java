/*
 * Holds two unrelated parts: a static concurrent key/value map and a per-instance counter. The
 * remove branch is needed because ConcurrentHashMap rejects null values, and it rejects null keys
 * too.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parameters LevelPlay reports about its init, by key. A null value removes the key.
 */
public final class InitParams {
    public static final Map values = new ConcurrentHashMap();

    public static void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    /** As a track id generator: the current id, unset until prepare. */
    public int channelId = Integer.MIN_VALUE;

    public void prepare() {
        // The first prepare gives 0 and later calls give 1, 2 and so on. verify throws until
        // prepare has run once.
        channelId = channelId == Integer.MIN_VALUE ? 0 : channelId + 1;
    }

    public void verify() {
        if (channelId == Integer.MIN_VALUE) {
            throw new IllegalStateException("prepare() must be called before reading ids");
        }
    }
}
