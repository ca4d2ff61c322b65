/*
 * Adapts a kotlin.coroutines continuation to the SDK's continuation types by forwarding getContext
 * and resumeWith to target.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A kotlin.coroutines continuation seen as one of the SDK's continuations. */
public final class ContinuationAdapter implements ReleasableContinuation, CoroutineContinuation {
    public final kotlin.coroutines.Continuation<Object> target;

    @SuppressWarnings("unchecked")
    public ContinuationAdapter(kotlin.coroutines.Continuation<?> target) {
        this.target = (kotlin.coroutines.Continuation<Object>) target;
    }

    public static ContinuationHandle<Object> of(kotlin.coroutines.Continuation<?> continuation) {
        // A KotlinContinuation already wraps an SDK handle, so its target is returned instead of
        // wrapping it twice.
        if (continuation instanceof KotlinContinuation) {
            return ((KotlinContinuation) continuation).target;
        }
        return new ContinuationAdapter(continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }

    /**
     * Left empty because this adapter never intercepts and so holds nothing to release.
     */
    @Override
    public void releaseIntercepted() {
    }
}
