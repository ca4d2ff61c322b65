/*
 * lazyValue computes its value on first read, through a DispatchingSupplier of kind 9 that holds
 * this source.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The ExchangeTestMode manifest meta-data value, read once (null when absent). */
public final class TestModeSource {
    public final FetchOptions contextProvider;
    /**
     * this escapes before contextProvider is assigned; the lazy defers the supplier until it is
     * first read.
     */
    public final Lazy lazyValue = LazyKt.lazy(new DispatchingSupplier(this, (byte) 9));

    public TestModeSource(FetchOptions contextProvider) {
        this.contextProvider = contextProvider;
    }
}
