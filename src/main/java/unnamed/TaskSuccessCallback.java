/*
 * Bridges a success listener to a coroutine: invoke resumes the held continuation with the value
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: resumes a Task await with the task's result. */
public final class TaskSuccessCallback implements Function1<Object, Unit> {
    private final ResumeOnceContinuation continuation;

    /**
     * The kind byte is accepted and not stored.
     */
    public TaskSuccessCallback(ResumeOnceContinuation continuation, byte kind) {
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(Object value) {
        continuation.resumeWith(value);
        return Unit.INSTANCE;
    }
}
