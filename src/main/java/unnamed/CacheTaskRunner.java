/*
 * Runs each CacheTask on its dispatcher, giving Java callers access to withContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Runs cache tasks on its own dispatcher (file work stays off the caller's thread). */
public final class CacheTaskRunner {
    public final CoroutineContext dispatcher;

    public CacheTaskRunner(CoroutineContext dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Runs task on the dispatcher and returns when it has finished (or COROUTINE_SUSPENDED and a
     * later resume). Only priority 0 (run now) exists.
     */
    public Object submit(int priority, CacheTask task, ContinuationHandle<?> continuation) {
        // Any priority other than 0 is rejected before the task starts.
        if (priority != 0) {
            throw new IllegalArgumentException("Unknown priority " + priority);
        }
        // withContext suspends the caller until the task finishes on the dispatcher, then returns
        // the task's Unit.
        return BuildersKt.withContext(dispatcher, KotlinContinuation.asSuspendFunction(task), KotlinContinuation.of(continuation));
    }
}
