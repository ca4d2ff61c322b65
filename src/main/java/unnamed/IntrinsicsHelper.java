/*
 * Static bridge that turns the SDK's continuation handle into a kotlin.coroutines continuation
 * through KotlinContinuation.of; it cannot be instantiated.
 */
package unnamed;

public final class IntrinsicsHelper {
    private IntrinsicsHelper() {
    }

    /** continuation as a kotlin.coroutines continuation wrapped by its context's dispatcher. */
    public static kotlin.coroutines.Continuation<Object> intercepted(ContinuationHandle<?> continuation) {
        return KotlinContinuation.of(continuation);
    }
}
