package unnamed;

public interface Continuation extends ContinuationHandle<Object> {
}
