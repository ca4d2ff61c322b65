/*
 * A snapshot collection: the constructor copies the given values into its own list, and every
 * iterator walks that copy from index 0, so later changes to the source collection are not seen.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** The values under one key of a GroupedMap, in order. It cannot change. */
public final class ValueGroup extends AbstractCollection {
    private final List values;

    public ValueGroup(Collection values) {
        this.values = new ArrayList(values);
    }

    /**
     * Starts an EntryListIterator at position 0 over the private list; iterator() returns the same
     * kind of iterator.
     */
    public ReadOnlyIterator valueIterator() {
        return new EntryListIterator(values, 0);
    }

    @Override
    public Iterator iterator() {
        return valueIterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
