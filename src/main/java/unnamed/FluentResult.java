/*
 * Adapts any SignalFuture into a FluentResult so that the chaining helpers can take it.
 */
package unnamed;

/** A FutureResult that further steps are chained onto (see FontAndFutureUtils). */
public class FluentResult extends FutureResult {
    public static FluentResult from(SignalFuture future) {
        // An existing FluentResult is returned as it is, so no extra future or listener is
        // created.
        if (future instanceof FluentResult) {
            return (FluentResult) future;
        }
        FluentResult result = new FluentResult();
        // The new result takes the input's value or failure once the input completes.
        AdFuture.of(future).whenComplete(result::settle);
        return result;
    }
}
