/*
 * Callback receiving an event id and its fields keyed by name.
 */
package unnamed;

import java.util.Map;

/** Receives SDK stats events: the event id and its fields by key. */
public interface StatsSink {
    void onEvent(int eventId, Map<String, Object> fields);
}
