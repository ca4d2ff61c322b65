/*
 * Holds the state of one cache lookup. CacheStep reads the shared responses map and writes
 * cachedResult.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** One lookup of an ad request's response in the response cache; cachedResult holds its outcome. */
public final class CacheLookup {
    /**
     * Shared by all lookups and threads. ConcurrentHashMap.get throws on a null key, which is why
     * CacheStep checks for null first.
     */
    public static final ConcurrentHashMap<Object, Object> responses = new ConcurrentHashMap<>();

    public final Object adapter;
    public final AdRequestParams params;
    public final Executor executor;
    /**
     * Stays null until a CacheStep has run.
     */
    public Object cachedResult;

    public CacheLookup(Object adapter, AdRequestParams params, Executor executor) {
        this.adapter = adapter;
        this.params = params;
        this.executor = executor;
    }

    /** The key a response is stored under when no cache key could be computed: the params. */
    public Object missKey() {
        return params;
    }
}
