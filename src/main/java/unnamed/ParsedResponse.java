/*
 * An immutable pairing of a result with its cache entry; both are set once at construction.
 */
package unnamed;

/** A parsed response: the result and its cache entry (null when the response may not be cached). */
public final class ParsedResponse {
    public final Object result;
    public final CacheEntry cacheEntry;

    public ParsedResponse(Object result, CacheEntry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }
}
