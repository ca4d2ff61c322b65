/*
 * A Function2 used as a flow predicate whose behavior is fixed by kind; arity and completion are
 * accepted but not kept.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A flow filter's predicate (value, continuation) -> Boolean, the compiled lambda's arity and
 * completion first. kind 2 lets through the statuses that are known (not null).
 */
public final class NetworkStatusFilter implements Function2<Object, Continuation<? super Boolean>, Object> {
    private final byte kind;

    public NetworkStatusFilter(int arity, Object completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Continuation<? super Boolean> continuation) {
        switch (kind) {
            case 2:
                // Returns a boxed Boolean at once without suspending, so the continuation is never
                // used. Example: null gives false, and any status gives true.
                return value != null;
            default:
                throw new IllegalStateException("no filter of kind " + kind);
        }
    }
}
