/*
 * Contract for one prioritized signal source that returns its value as a future.
 */
package unnamed;

/** Collects one signal; collectors with a higher priority run first. */
public interface SignalCollector {
    int getPriority();

    SignalFuture collect();
}
