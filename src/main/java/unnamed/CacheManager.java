/*
 * A process-wide singleton map. ConcurrentHashMap lets any thread read, write or clear it without
 * an outside lock, and clear empties it for every user.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad quality SDK's cached values; the server can order them dropped. */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        entries.clear();
    }
}
