package unnamed;

/** A continuation of the SDK's coroutine machinery, as suspend lambdas take their completion. */
public interface CoroutineContinuation extends ContinuationHandle<Object> {
}
