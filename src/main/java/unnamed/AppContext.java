/*
 * Immutable one-field holder; the dispatcher is set once and can't be swapped.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** What the HTTP clients run on: executor is the dispatcher their callbacks go to. */
public final class AppContext {
    public final CoroutineDispatcher executor;

    public AppContext(CoroutineDispatcher executor) {
        this.executor = executor;
    }
}
