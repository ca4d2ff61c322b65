/*
 * Keeps a base coroutine context. plus returns a new context with an element's job added and
 * leaves the base unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context (usually a dispatcher) that scopes are built on. */
public final class ScopeContext {
    public final CoroutineContext context;

    public ScopeContext(CoroutineContext context) {
        this.context = context;
    }

    public CoroutineContext plus(ContextElement element) {
        // CoroutineContext.plus replaces an element with the same key, so a Job already in context
        // is replaced by element.job.
        return context.plus(element.job);
    }
}
