/*
 * Keeps every event passed to send in a synchronized list, in call order, next to id, type and
 * label fields that callers set directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the analytics events handed to it, in the order sent. Nothing is uploaded; readers
 * take the events from sentEvents.
 */
public final class EventSender {
    public String id;
    public int type;
    public String label;
    /**
     * Adds are thread safe, but a reader iterating the list must lock it itself.
     */
    public final List sentEvents = Collections.synchronizedList(new ArrayList());

    public EventSender() {
    }

    public final void send(AnalyticsEvent event) {
        this.sentEvents.add(event);
    }
}
