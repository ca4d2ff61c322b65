/*
 * Holds the logger that pool events go to, fixed at construction.
 */
package unnamed;

/** Where pool events go. */
public final class PoolEventSink {
    public final PoolEventLogger logger;

    public PoolEventSink(PoolEventLogger logger) {
        this.logger = logger;
    }
}
