// Stand-in for WorkManager's SettableFuture (androidx.work.impl.utils.futures.SettableFuture): a
// future completed by whoever holds it.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

/**
 * A CompletableFuture here; WorkManager's extends its own AbstractFuture.
 */
public final class SettableFuture<V> extends CompletableFuture<V> {
    /** Completes the future with value; false when it was already complete. */
    public boolean set(V value) {
        return complete(value);
    }

    /** Completes the future with error; false when it was already complete. */
    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
