/*
 * Holds a context provider and a workManager that a DispatchingSupplier of kind 12 computes on
 * first use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The process's WorkManagerProvider, looked up once. */
public final class BackgroundWorkerSource {
    public final FetchOptions contextProvider;
    /**
     * Kotlin's default lazy is synchronized, so the supplier runs once even under concurrent first
     * reads.
     */
    public final Lazy workManager = LazyKt.lazy(new DispatchingSupplier(this, (byte) 12));

    public BackgroundWorkerSource(FetchOptions contextProvider) {
        this.contextProvider = contextProvider;
    }
}
