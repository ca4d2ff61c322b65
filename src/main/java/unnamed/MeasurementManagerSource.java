/*
 * Holds a context provider and a lazily made value that a DispatchingSupplier of kind 1 computes.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The ad-services MeasurementManager, looked up once (null where unsupported). */
public final class MeasurementManagerSource {
    public final FetchOptions contextProvider;
    /**
     * Field initializers run before the constructor body, but lazy defers the supplier until the
     * first getValue, by which time contextProvider is set. Kotlin's default lazy is synchronized,
     * so the supplier runs once.
     */
    public final Lazy lazyValue = LazyKt.lazy(new DispatchingSupplier(this, (byte) 1));

    public MeasurementManagerSource(FetchOptions contextProvider) {
        this.contextProvider = contextProvider;
    }
}
