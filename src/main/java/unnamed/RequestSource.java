/*
 * start returns a SignalFuture for the request being built.
 */
package unnamed;

/** Starts building the ad request a component loads for. */
public interface RequestSource {
    SignalFuture start();
}
