/*
 * A message with a copy-on-write builder: build hands out the current instance and marks it built,
 * and the next change copies it first so the handed-out batch stays unchanged. getEventsList
 * returns a read-only view and never the backing list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A batch of diagnostic events. */
public final class EventBatch extends AdRequestMessage {
    private List<Object> events = new ArrayList<>();

    public List<Object> getEventsList() {
        return java.util.Collections.unmodifiableList(events);
    }

    @Override
    protected AdRequestMessage copy() {
        EventBatch copy = (EventBatch) super.copy();
        // Copies the list as well, because sharing it would let the builder's later adds reach a
        // batch that was already built.
        copy.events = new ArrayList<>(events);
        return copy;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public AdRequestMessage instance = new EventBatch();
        private boolean built;

        public void copyOnWrite() {
            if (built) {
                instance = instance.copy();
                built = false;
            }
        }

        public List<Object> getEventsList() {
            return ((EventBatch) instance).getEventsList();
        }

        public Builder addAllEvents(Iterable<?> values) {
            copyOnWrite();
            // Elements are added one by one, and a null in values is added as it is.
            for (Object value : values) {
                ((EventBatch) instance).events.add(value);
            }
            return this;
        }

        public AdRequestMessage build() {
            built = true;
            return instance;
        }
    }
}
