/*
 * Runs as a one-argument coroutine body: invoke builds a new task bound to the given completion
 * and starts it at once. Kind 2 casts target to FetchOperation and calls cleanUp; any other kind
 * throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Suspend lambdas with no receiver; kind picks the job (2: clean up after a migration, target). */
public final class SwitchingTask extends AbstractSuspendLambda implements Function1<Object, Object> {
    public final Object target;
    private final int kind;
    private int label;

    public SwitchingTask(Object target, CoroutineContinuation completion, int kind) {
        super(1, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object completion) {
        // A new instance per call keeps label at 0, so each invocation starts from the first step.
        return new SwitchingTask(target, (CoroutineContinuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        switch (kind) {
            case 2:
                // label tracks progress. At 0 cleanUp has not started; on resume label is 1, so
                // the call is skipped and Unit is returned.
                if (label == 0) {
                    label = 1;
                    if (((FetchOperation) target).cleanUp(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        // Suspending hands control back; cleanUp later resumes this frame, which
                        // re-enters invokeSuspend.
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
