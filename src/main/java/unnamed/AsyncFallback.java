/*
 * Single-method callback that maps a failure to the SignalFuture used in its place.
 */
package unnamed;

/** Gives the future that replaces a failed one. */
public interface AsyncFallback {
    SignalFuture apply(Throwable failure);
}
