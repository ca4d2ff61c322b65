/*
 * Both the immediate answer and the answer delivered after a suspension pass through checkGoOn. A
 * false answer therefore throws the same FlowAbortedException, carrying this collector, on either
 * path, and true yields Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Hands each value to callback for target, and aborts collection (throws FlowAbortedException
 * owned by this collector) once callback answers false.
 */
public final class AbortingCollector implements FlowCollectorTarget {
    public final ItemCallback callback;
    public final FlowCollectorTarget target;

    public AbortingCollector(ItemCallback callback, FlowCollectorTarget target) {
        this.callback = callback;
        this.target = target;
    }

    @Override
    public Object emit(Object value, ContinuationHandle<?> continuation) {
        Object goOn = callback.invoke(target, value, new EmitFrame(this, continuation));
        // The suspension marker is returned unchanged, so the caller suspends too; the answer
        // later arrives through EmitFrame.invokeSuspend.
        if (goOn == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return goOn;
        }
        return checkGoOn(goOn);
    }

    Object checkGoOn(Object goOn) {
        // Unboxing expects a non-null Boolean; any other answer throws ClassCastException or
        // NullPointerException.
        if (!(Boolean) goOn) {
            throw new FlowAbortedException(this);
        }
        return Unit.INSTANCE;
    }

    /** Resumed with callback's answer after it suspended. */
    static final class EmitFrame extends SuspendContinuation {
        private final AbortingCollector owner;

        EmitFrame(AbortingCollector owner, ContinuationHandle<?> completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultUtils.check(result);
            return owner.checkGoOn(result);
        }
    }
}
