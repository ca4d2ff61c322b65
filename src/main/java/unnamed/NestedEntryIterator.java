/*
 * Flattens a grouped map into one read-only stream of key-value entries, walking the outer entry
 * list and, for each key, that key's value group in turn.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;

public final class NestedEntryIterator extends ReadOnlyIterator {
    public final EntryListIterator outer;
    public Object currentKey;
    public ReadOnlyIterator inner;

    public NestedEntryIterator(GroupedMap map) {
        super((byte) 3);
        this.outer = map.backing.entrySet().asList().listIterator(0);
        this.currentKey = null;
        // Starting empty forces the first next() to pull the first group from the outer iterator.
        this.inner = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return this.inner.hasNext() || this.outer.hasNext();
    }

    @Override
    public final Object next() {
        if(!this.inner.hasNext()) {
            Map.Entry entry = (Map.Entry)this.outer.next();
            this.currentKey = entry.getKey();
            this.inner = ((ValueGroup)entry.getValue()).valueIterator();
        }

        Object key = this.currentKey;
        Objects.requireNonNull(key);
        Object value = this.inner.next();
        // Each entry pairs the current key with one value, so key a holding values 1 and 2 yields
        // (a,1) then (a,2).
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
