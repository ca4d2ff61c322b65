/*
 * Static bridge that turns SDK continuation handles into kotlin.coroutines continuations.
 */
package unnamed;

public final class ContinuationIntrinsics {
    private ContinuationIntrinsics() {
    }

    /** continuation wrapped by its context's dispatcher, as a kotlin.coroutines continuation. */
    public static kotlin.coroutines.Continuation<Object> intercepted(ContinuationHandle<?> continuation) {
        // Only a SuspendContinuation is asked for its intercepted form; any other handle goes to
        // KotlinContinuation.of as is.
        if (continuation instanceof SuspendContinuation) {
            return ((SuspendContinuation) continuation).intercepted();
        }
        return KotlinContinuation.of(continuation);
    }
}
