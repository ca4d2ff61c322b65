/*
 * A single-method loader that returns a SignalFuture for a LoadRequest.
 */
package unnamed;

/** Loads the ad response for a request. */
public interface LoaderBase {
    SignalFuture load(LoadRequest request);
}
