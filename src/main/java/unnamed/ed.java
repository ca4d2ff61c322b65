/*
 * emit builds a fresh EmitFrame for each value and runs it at once. The frame's label makes it
 * emit downstream only on its first run and just return the result when resumed. Its catch stores
 * any throwable in the shared box before rethrowing. Kinds other than 3 fail on the first emit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Collectors around a downstream collector; kind picks the role. 3: passes each value on and, if
 * the downstream emit fails, keeps that failure in box before rethrowing it (so the caller can
 * tell downstream failures from upstream ones).
 */
public final class ed implements FlowCollectorTarget {
    public final FlowCollectorTarget downstream;
    public final Ref.ObjectRef<Object> box;
    public final byte kind;

    public ed(FlowCollectorTarget downstream, Ref.ObjectRef<Object> box, byte kind) {
        this.downstream = downstream;
        this.box = box;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, ContinuationHandle<?> continuation) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown collector kind " + kind);
        }
        // A new frame per emit keeps the label and value per call, so concurrent or repeated emits
        // do not share progress.
        return new EmitFrame(this, value, continuation).invokeSuspend(Unit.INSTANCE);
    }

    static final class EmitFrame extends SuspendContinuation {
        private final ed owner;
        private final Object value;
        /**
         * 0 before the downstream emit starts, 1 once it has; a run at label 1 returns the result
         * instead of emitting again.
         */
        private int label;

        EmitFrame(ed owner, Object value, ContinuationHandle<?> completion) {
            super(completion);
            this.owner = owner;
            this.value = value;
        }

        @Override
        public Object invokeSuspend(Object result) {
            try {
                ResultChecks.throwOnFailure(result);
                if (label == 0) {
                    label = 1;
                    // Whatever downstream returns, a result or a suspension marker, goes straight
                    // back to the caller.
                    return owner.downstream.emit(value, this);
                }
                return result;
            } catch (Throwable e) {
                // Every throwable is stored before it propagates, including one from a failed
                // resumed result; a later failure overwrites an earlier one.
                owner.box.element = e;
                throw e;
            }
        }
    }
}
