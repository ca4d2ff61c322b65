/*
 * Coroutine body that, for kind 21 only, suspends on the first lazy's SuspendCheck and returns
 * what it produces; any other kind throws IllegalStateException. label carries it across
 * resumption.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * A suspend lambda over two lazies; kind 21 generates a token: it runs the token provider (the
 * first lazy's SuspendCheck) and gives its GeneratedToken.
 */
public final class JobBlock extends AbstractSuspendLambda implements TwoArgFunction {
    private final Lazy<?> first;
    private final byte kind;
    private int label;

    public JobBlock(Lazy<?> first, Lazy<?> second, CoroutineContinuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.kind = kind;
    }

    @Override
    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new JobBlock(first, null, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A fresh copy per call starts with label 0, so separate runs never share state.
        return ((JobBlock) create(scope, (CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.check(result);
        if (kind != 21) {
            throw new IllegalStateException("no job of kind " + kind);
        }
        // On resumption label is already 1 and result is execute's outcome, which is returned as
        // is.
        if (label == 1) {
            return result;
        }
        // Set before calling execute, so a later resume does not run execute a second time.
        label = 1;
        return ((SuspendCheck) first.getValue()).execute(this);
    }
}
