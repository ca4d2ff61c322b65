/*
 * A message type carrying a list of values, built through a RequestMessageBuilder seeded with one
 * shared default instance; copy gives each copy its own list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A message holding a list of values. */
public final class ValueListMessage extends AdRequestMessage {
    /**
     * The shared template handed to every builder that newBuilder creates.
     */
    private static final ValueListMessage DEFAULT_INSTANCE = new ValueListMessage();

    List<Object> values = new ArrayList<>();

    public static RequestMessageBuilder newBuilder() {
        return new RequestMessageBuilder(DEFAULT_INSTANCE);
    }

    public void clearValues() {
        // Assigns a new list rather than calling clear(), so any list reference handed out earlier
        // keeps its entries.
        values = new ArrayList<>();
    }

    public void addAllValues(Iterable<?> more) {
        for (Object value : more) {
            values.add(value);
        }
    }

    @Override
    protected AdRequestMessage copy() {
        ValueListMessage copy = (ValueListMessage) super.copy();
        // Gives the copy its own list, so adding to one message does not change the other.
        copy.values = new ArrayList<>(values);
        return copy;
    }
}
