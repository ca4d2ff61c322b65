/*
 * Turns a factory into a memoizing supplier through Kotlin's lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class SingleDefinitions {
    private SingleDefinitions() {
    }

    /** A definition that builds its instance on first lookup and hands out that one afterwards. */
    public static Function0<Object> single(Function0<Object> factory) {
        // LazyKt.lazy defaults to synchronized mode, so concurrent first lookups still run factory
        // only once.
        Lazy<Object> instance = LazyKt.lazy(factory);
        return instance::getValue;
    }
}
