/*
 * A continuation that can also release its intercepted form.
 */
package unnamed;

public interface ReleasableContinuation extends ContinuationHandle<Object> {
    void releaseIntercepted();
}
