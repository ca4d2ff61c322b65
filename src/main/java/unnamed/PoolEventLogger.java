/*
 * Receiver for PoolLogEvent messages; PoolEventSink holds one.
 */
package unnamed;

/** Logs a pool event message. */
public interface PoolEventLogger {
    void log(PoolLogEvent event);
}
