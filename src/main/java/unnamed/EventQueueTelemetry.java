/*
 * Lets the queue read its settings and report named events with string tags through a single
 * interface.
 */
package unnamed;

import java.util.Map;

/** Settings and telemetry of the event queue. */
public interface EventQueueTelemetry {
    /** True when events are sent at once instead of being queued for a background worker. */
    boolean skipsQueue();

    Object getConfigSource();

    void sendEvent(String name, Map<String, String> tags);
}
