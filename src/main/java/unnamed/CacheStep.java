/*
 * Function steps used in cache lookups. Each step stores its result on the lookup and also returns
 * it.
 */
package unnamed;

import java.util.function.Function;

/**
 * A step of a cache lookup. Kind 1 looks the cache key up; kind 0 turns a failed key into a miss.
 * Either records its CacheResult on the lookup.
 */
public final class CacheStep implements Function<Object, Object> {
    public final CacheLookup lookup;
    public final byte kind;

    public CacheStep(CacheLookup lookup, byte kind) {
        this.lookup = lookup;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                // On a failed key, the result's key is the params object, not a computed cache
                // key.
                return lookup.cachedResult = new CacheResult(null, lookup.missKey());
            default:
                // A null key skips the map, whose get would throw on null. The result then has
                // both a null response and a null key.
                return lookup.cachedResult = new CacheResult(input == null ? null : CacheLookup.responses.get(input), input);
        }
    }
}
