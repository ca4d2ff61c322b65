/*
 * A FluentResult whose addCallback forwards straight to addListener with the same callback and
 * executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The future of a step tracked by a StageTracker. */
public final class TrackedFuture extends FluentResult {
    public void addCallback(Runnable callback, Executor executor) {
        addListener(callback, executor);
    }
}
