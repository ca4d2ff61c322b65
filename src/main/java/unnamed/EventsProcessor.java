/*
 * Appends each batch as an array of category, application id and a copy of the events; process is
 * synchronized, so concurrent batches are added one at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Facebook on-device event processing: keeps each batch it is given, by category and app id. */
public final class EventsProcessor {
    public static final EventsProcessor instance = new EventsProcessor();

    public final List<Object[]> processed = new ArrayList<>();

    public synchronized void process(EventCategory category, String applicationId, List events) {
        // Copying the list keeps the stored batch fixed if the caller changes its list later.
        processed.add(new Object[] {category, applicationId, new ArrayList(events)});
    }
}
