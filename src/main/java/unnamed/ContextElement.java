/*
 * Wraps a coroutine context. The no-argument constructor uses its own SupervisorJob as that
 * context, while the other constructor takes any context, and plus combines with whichever is
 * stored.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * A supervisor job: a failed child does not cancel the scope built with it. One built with a
 * context (IoDispatchers.io) stands for that context instead.
 */
public final class ContextElement {
    public final CompletableJob job = SupervisorKt.SupervisorJob(null);
    public final CoroutineContext context;

    public ContextElement() {
        context = job;
    }

    /**
     * The job field is still created here, but context does not contain it, so plus never adds it.
     */
    public ContextElement(CoroutineContext context) {
        this.context = context;
    }

    public CoroutineContext plus(CoroutineContext element) {
        return context.plus(element);
    }
}
