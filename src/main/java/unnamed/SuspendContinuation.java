/*
 * Implements the frame chain behind suspend code. Each frame points to its caller through
 * completion, and resumeWith walks that chain until a frame suspends or a completion that is not a
 * frame is reached. asKotlin and intercepted cache their wrappers lazily, so the runtime sees one
 * stable continuation per frame. releaseIntercepted hands the dispatcher's wrapper back once the
 * frame is done.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * One frame of a suspended computation. invokeSuspend runs the next step; resumeWith runs steps
 * until one suspends, then hands the outcome to completion (frames in a row are resumed in a
 * loop, not by recursion).
 */
public abstract class SuspendContinuation implements ReleasableContinuation, CoroutineContinuation {
    public final ContinuationHandle<Object> completion;
    private kotlin.coroutines.Continuation<Object> kotlinView;
    private kotlin.coroutines.Continuation<Object> intercepted;

    @SuppressWarnings("unchecked")
    protected SuspendContinuation(ContinuationHandle<?> completion) {
        this.completion = (ContinuationHandle<Object>) completion;
    }

    /** The next step: a value, COROUTINE_SUSPENDED, or a throw. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        // A frame with no caller has an empty context; otherwise it shares its caller's context.
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        SuspendContinuation current = this;
        Object param = result;
        while (true) {
            ContinuationHandle<Object> next = current.completion;
            if (next == null) {
                throw new IllegalStateException("Trying to resume continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                // Suspending leaves the rest of the chain untouched; the frame runs again when it
                // is later resumed through resumeWith.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                // A thrown exception becomes a failure Result and travels up the chain like a
                // value, so the caller sees it in its own invokeSuspend.
                outcome = ResultKt.createFailure(e);
            }
            // The finished frame releases its dispatcher wrapper before its caller runs.
            current.releaseIntercepted();
            // Example: frames A and B, then a plain completion C. After A returns, the loop runs
            // B, then calls C.resumeWith once and stops, so the stack stays flat however long the
            // chain is.
            if (!(next instanceof SuspendContinuation)) {
                next.resumeWith(outcome);
                return;
            }
            current = (SuspendContinuation) next;
            param = outcome;
        }
    }

    /** This frame as a kotlin.coroutines continuation, for the runtime's suspend functions. */
    public final kotlin.coroutines.Continuation<Object> asKotlin() {
        if (kotlinView == null) {
            kotlinView = new KotlinContinuation(this);
        }
        return kotlinView;
    }

    /** This frame wrapped by the context's dispatcher, so a resume runs on that dispatcher. */
    public final kotlin.coroutines.Continuation<Object> intercepted() {
        if (intercepted == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            // With no interceptor in the context, the frame's own kotlin view is used, and resumes
            // run undispatched.
            intercepted = interceptor != null ? interceptor.interceptContinuation(asKotlin()) : asKotlin();
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        kotlin.coroutines.Continuation<Object> done = intercepted;
        // There is nothing to release if the frame was never intercepted or no interceptor wrapped
        // it. The lookup assumes an interceptor exists whenever the wrapper differs from the plain
        // view.
        if (done != null && done != kotlinView) {
            getContext().get(ContinuationInterceptor.Key).releaseInterceptedContinuation(done);
        }
        // Storing the plain view marks the frame released, so a second call does nothing.
        intercepted = asKotlin();
    }
}
