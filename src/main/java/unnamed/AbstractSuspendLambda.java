/*
 * Keeps the arity given at construction and offers three create overloads that subclasses override
 * to bind arguments to a new instance. Each default throws UnsupportedOperationException, so
 * calling an overload a subclass did not override fails at once.
 */
package unnamed;

/** A suspend lambda: invoke builds a fresh copy through create and runs its first step. */
public abstract class AbstractSuspendLambda extends SuspendContinuation {
    public final int arity;

    protected AbstractSuspendLambda(int arity, ContinuationHandle<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public ContinuationHandle<?> create(Object value, ContinuationHandle<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public CoroutineContinuation create(CoroutineContinuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }
}
