/*
 * Immutable record of one named preload pool configuration. Values are stored as given without
 * range checks, so a strategy outside 1-3 or a negative count is kept.
 */
package unnamed;

/** Preload pool settings: pools kept, entries per pool, entry lifetime and eviction strategy (1-3). */
public final class PoolConfig {
    public final String name;
    public final int maxPools;
    public final int capacity;
    public final int ttlSeconds;
    public final int evictionStrategy;

    public PoolConfig(String name, int maxPools, int capacity, int ttlSeconds, int evictionStrategy) {
        this.name = name;
        this.maxPools = maxPools;
        this.capacity = capacity;
        this.ttlSeconds = ttlSeconds;
        this.evictionStrategy = evictionStrategy;
    }
}
