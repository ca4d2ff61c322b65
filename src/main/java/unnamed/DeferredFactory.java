/*
 * Creates a SuspendProbe around a new, not yet completed CompletableDeferred that has no parent
 * job.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferredKt;

public final class DeferredFactory {
    private DeferredFactory() {
    }

    public static SuspendProbe create() {
        return new SuspendProbe(CompletableDeferredKt.CompletableDeferred(null));
    }
}
