package unnamed;

public interface Continuation3 extends ContinuationHandle<Object> {
    void releaseIntercepted();
}
