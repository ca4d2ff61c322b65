/*
 * An id plus fields that send flattens into an ordered key-to-value map for a sink.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A stats event: its id and fields, sent to a sink as a map in field order. */
public final class StatsEvent {
    public final int eventId;
    public final List fields;

    public StatsEvent(int eventId, List fields) {
        this.eventId = eventId;
        this.fields = fields;
    }

    public void send(StatsSink sink) {
        // LinkedHashMap keeps field order; a repeated key keeps its first position but takes the
        // later value.
        Map<String, Object> values = new LinkedHashMap<>();
        for (Object field : fields) {
            values.put(((EventField) field).key(), ((EventField) field).value());
        }
        sink.onEvent(eventId, values);
    }
}
