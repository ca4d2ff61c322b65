/*
 * When CacheStep kind 1 had no cache key to look up, key is null as well as response.
 */
package unnamed;

/** The outcome of an ad response cache lookup: the cached response (null on a miss) and its key. */
public final class CacheResult {
    public final Object response;
    public final Object key;

    public CacheResult(Object response, Object key) {
        this.response = response;
        this.key = key;
    }
}
