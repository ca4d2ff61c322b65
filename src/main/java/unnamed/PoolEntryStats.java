/*
 * Records when a pool was created and when it was last used, plus its access and retrieval
 * counters.
 */
package unnamed;

/** One pool's times and counts. */
public final class PoolEntryStats {
    public final long created = System.currentTimeMillis();
    public long lastAccess = created;
    public int accessCount;
    public int validRetrievals;
    public int staleRetrievals;
    public final EntryDeltaFlags delta = new EntryDeltaFlags();
}
