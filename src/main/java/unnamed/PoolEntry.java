/*
 * Holds one pool's queued requests, its limits and its stats. cleanup removes expired requests and
 * records the removals in the stats delta.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;

/** One preload pool: requests kept at most ttlMillis, up to capacity of them. */
public final class PoolEntry {
    public final int capacity;
    public final long ttlMillis;
    /**
     * Items must be RequestContext objects, since cleanup casts each one.
     */
    public final LinkedList items = new LinkedList();
    public final PoolEntryStats stats = new PoolEntryStats();

    public PoolEntry(int capacity, long ttlMillis) {
        this.capacity = capacity;
        this.ttlMillis = ttlMillis;
    }

    /** Drops the requests older than the lifetime and counts them in the entry delta. */
    public void cleanup() {
        long now = System.currentTimeMillis();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            // An age at or past the lifetime expires: with ttlMillis 30000, a request started
            // 30000 ms ago is removed, and a ttl of 0 removes every request.
            if (now - ((RequestContext) it.next()).startTime >= ttlMillis) {
                // Removing through the iterator avoids ConcurrentModificationException while
                // walking the list.
                it.remove();
                stats.delta.changed = true;
                stats.delta.count++;
            }
        }
    }
}
