/*
 * Holds one final Delegate whose resolve may finish at once or suspend and later resume the given
 * continuation.
 */
package unnamed;

/** Holds the resolver of the hashed device id. */
public final class SuspendHost {
    public final Delegate delegate;

    public SuspendHost(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        /** The hashed device id, or COROUTINE_SUSPENDED and a later resume of continuation. */
        Object resolve(ContinuationHandle<?> continuation);
    }
}
