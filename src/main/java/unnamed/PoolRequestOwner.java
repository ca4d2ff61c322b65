/*
 * Lets pooled-request code find the sink its events should be sent to.
 */
package unnamed;

/** Who made a pooled request: gives the sink its pool events are logged to. */
public interface PoolRequestOwner {
    PoolEventSink getSink();
}
