/*
 * Lets a suspending call finish either at once or later through one continuation. state starts at
 * UNDECIDED. It then moves either to a one-element array holding an early result or to
 * COROUTINE_SUSPENDED. From COROUTINE_SUSPENDED it moves to RESUMED when a late resume is passed
 * on to delegate. Compare-and-set on this one AtomicReference decides which of getOrSuspend and
 * resumeWith came first when they race.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation resumed at most once: a resume before getOrSuspend is handed back by it, a later
 * one resumes delegate. Further resumes are errors.
 */
public final class ResumeOnceContinuation implements kotlin.coroutines.Continuation<Object> {
    /**
     * Private marker objects are compared by identity, so no real result can be mistaken for them.
     */
    private static final Object UNDECIDED = new Object();
    private static final Object RESUMED = new Object();
    private final kotlin.coroutines.Continuation<Object> delegate;
    private final AtomicReference<Object> state = new AtomicReference<>(UNDECIDED);

    public ResumeOnceContinuation(kotlin.coroutines.Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // The loop retries when a compare-and-set loses to a concurrent change of state.
        while (true) {
            Object current = state.get();
            if (current == UNDECIDED) {
                // The result is boxed in an array so that null or any other value, even a marker,
                // can be told apart from the markers by getOrSuspend.
                if (state.compareAndSet(UNDECIDED, new Object[] {result})) return;
            } else if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
                // Only the thread that wins this swap calls delegate, so delegate is resumed at
                // most once.
                if (state.compareAndSet(current, RESUMED)) {
                    delegate.resumeWith(result);
                    return;
                }
            } else {
                // Reached when state already holds a boxed result or RESUMED, that is, on a second
                // resume.
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    /** The value already delivered (a failure is thrown), or COROUTINE_SUSPENDED. */
    public Object getOrSuspend() {
        // Winning this swap means no result has arrived yet. The caller must suspend, and the
        // later resumeWith goes to delegate.
        if (state.compareAndSet(UNDECIDED, CoroutineSingletons.COROUTINE_SUSPENDED)) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        Object current = state.get();
        if (current instanceof Object[]) {
            Object result = ((Object[]) current)[0];
            ResultKt.throwOnFailure(result);
            return result;
        }
        // Reached on a repeated call after suspending, or after RESUMED; in both cases the caller
        // gets COROUTINE_SUSPENDED again.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
