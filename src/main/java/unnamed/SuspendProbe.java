/*
 * Wraps a CompletableDeferred so Java-side frames can await it through KotlinContinuation.of,
 * while other code completes it.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** A value that arrives later: await suspends until complete or completeExceptionally is called. */
public final class SuspendProbe {
    private final CompletableDeferred<Object> deferred;

    public SuspendProbe(CompletableDeferred<Object> deferred) {
        this.deferred = deferred;
    }

    public boolean complete(Object value) {
        // Returns false if either method already completed it; the first completion wins and later
        // ones are ignored.
        return deferred.complete(value);
    }

    public boolean completeExceptionally(Throwable error) {
        return deferred.completeExceptionally(error);
    }

    /** The value, or COROUTINE_SUSPENDED and a later resume of continuation. */
    public Object await(ContinuationHandle<?> continuation) {
        // If it is already complete, this returns the value at once, or throws the stored failure.
        return deferred.await(KotlinContinuation.of(continuation));
    }
}
