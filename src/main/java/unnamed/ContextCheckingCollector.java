/*
 * Guards a downstream collector. emit first rejects calls made after releaseIntercepted, then
 * rejects calls whose continuation's dispatcher or job differs from collectContext. Only then does
 * it forward the value. getContext reports collectContext, and resumeWith always throws.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * The collector a flow { } block emits into: it passes values to downstream, but only from the
 * coroutine (dispatcher and job) that collects, and only until the collection has ended.
 */
public final class ContextCheckingCollector implements FlowCollectorTarget, ReleasableContinuation {
    public final FlowCollectorTarget downstream;
    public final CoroutineContext collectContext;
    private volatile boolean released;

    public ContextCheckingCollector(FlowCollectorTarget downstream, CoroutineContext collectContext) {
        this.downstream = downstream;
        this.collectContext = collectContext;
    }

    @Override
    public Object emit(Object value, ContinuationHandle<?> continuation) {
        // released is volatile, so a release done on one thread is seen by an emit on another.
        if (released) {
            throw new IllegalStateException("Flow emission after the collection has completed");
        }
        CoroutineContext emitContext = continuation.getContext();
        // Both elements are compared by reference, so an equal but distinct dispatcher or job
        // still fails the check. An element missing from both contexts (null on each side) passes.
        if (emitContext.get(ContinuationInterceptor.Key) != collectContext.get(ContinuationInterceptor.Key)
                || emitContext.get(Job.Key) != collectContext.get(Job.Key)) {
            throw new IllegalStateException("Flow invariant is violated: emission from another coroutine, collected in "
                    + collectContext + " but emitted in " + emitContext + ". Use channelFlow to emit from other coroutines.");
        }
        // downstream's return value, including a suspension marker, is passed back unchanged.
        return downstream.emit(value, continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return collectContext;
    }

    /** Emissions resume their own continuations, so nothing resumes this collector. */
    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("ContextCheckingCollector is not resumed");
    }

    @Override
    public void releaseIntercepted() {
        // Nothing ever clears released, so every emit after this call throws.
        released = true;
    }
}
