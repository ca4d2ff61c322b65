/*
 * Adapts between the SDK's continuation handles and kotlin.coroutines continuations in both
 * directions. of turns an SDK handle into a Kotlin continuation, and asSuspendFunction wraps an
 * SDK lambda so kotlinx builders can call it. An instance forwards context and resumption straight
 * to its target.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** One of the SDK's continuations seen as a kotlin.coroutines continuation. */
public final class KotlinContinuation implements kotlin.coroutines.Continuation<Object> {
    public final ContinuationHandle<Object> target;

    @SuppressWarnings("unchecked")
    public KotlinContinuation(ContinuationHandle<?> target) {
        this.target = (ContinuationHandle<Object>) target;
    }

    /**
     * continuation for a kotlinx suspend function. An SDK frame is handed over intercepted, so the
     * function resumes it on the frame's dispatcher, as it would a compiled coroutine.
     */
    public static kotlin.coroutines.Continuation<Object> of(ContinuationHandle<?> continuation) {
        // An adapter already wraps a Kotlin continuation, so its target is returned instead of
        // wrapping twice; this undoes the ContinuationAdapter.of call in asSuspendFunction.
        if (continuation instanceof ContinuationAdapter) {
            return ((ContinuationAdapter) continuation).target;
        }
        if (continuation instanceof SuspendContinuation) {
            return ((SuspendContinuation) continuation).intercepted();
        }
        return new KotlinContinuation(continuation);
    }

    /**
     * A suspend function (receiver, continuation) for the kotlinx builders (launch, withContext,
     * runBlocking...): it runs lambda, an SDK suspend lambda, in the calling coroutine.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Function2<Object, kotlin.coroutines.Continuation<Object>, Object> asSuspendFunction(Function2 lambda) {
        // Whatever lambda returns, a value or the suspension marker, goes back to the builder
        // unchanged.
        return (receiver, completion) -> lambda.invoke(receiver, ContinuationAdapter.of(completion));
    }

    @Override
    public CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }
}
