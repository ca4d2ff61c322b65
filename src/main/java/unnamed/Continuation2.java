package unnamed;

public interface Continuation2 extends ContinuationHandle<Object> {
}
