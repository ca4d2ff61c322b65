package unnamed;

/** A suspend lambda: invoke builds a fresh copy through create and runs its first step. */
public abstract class SuspendLambda extends SuspendContinuation {
    public final int arity;

    protected SuspendLambda(int arity, ContinuationHandle<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
