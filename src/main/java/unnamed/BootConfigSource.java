/*
 * Holds a FetchOptions and a lazy value. On the first getValue, the lazy value is computed once by
 * DispatchingSupplier kind 10, and later calls reuse that result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The key-value pairs of the bundled bin/Data/boot.config, parsed once. */
public final class BootConfigSource {
    public final FetchOptions contextProvider;
    public final Lazy lazyValue = LazyKt.lazy(new DispatchingSupplier(this, (byte) 10));

    public BootConfigSource(FetchOptions contextProvider) {
        this.contextProvider = contextProvider;
    }
}
