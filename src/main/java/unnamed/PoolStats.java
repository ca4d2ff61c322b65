/*
 * Mutable pool counters that start at zero, plus a fresh set of delta flags.
 */
package unnamed;

/** Counters of a pool collection, and the pool changes since the last logged entry. */
public final class PoolStats {
    public int notExistCount;
    public int poolsCreated;
    public int poolsRemoved;
    public int entriesAdded;
    public int noEntryRetrieved;
    /**
     * Typed as Object, so readers must cast it back to PoolDeltaFlags.
     */
    public Object mPoolDeltaFlags = new PoolDeltaFlags();
}
