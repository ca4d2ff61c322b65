package unnamed;

/** A future result of an asynchronous step. */
public class FutureResult extends AdFuture {
}
