/*
 * Acts as a Java Function that branches on kind. Kind 4 passes its input through unchanged unless
 * it is null. Every other kind treats its input as a CacheResult and turns it into a future.
 */
package unnamed;

import java.util.function.Function;

/**
 * A function bound to two values. Kind 4 (component, settings) makes the cache key of a built
 * request; kind 14 (holder, params) gives the future of a lookup's cached response.
 */
public final class BoundFunction implements Function<Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public BoundFunction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 4:
                // A null input means no cache key exists, so this throws LookupException instead
                // of passing null downstream.
                if (input == null) {
                    throw new LookupException("No request to make a cache key from");
                }
                return input;
            default:
                // Every kind other than 4 reaches this line, so input must be a CacheResult. Its
                // response, which is null on a miss, is wrapped in an immediate future.
                return FontAndFutureUtils.immediate(((CacheResult) input).response);
        }
    }
}
