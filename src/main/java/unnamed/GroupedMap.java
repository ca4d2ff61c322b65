/*
 * Builds a multimap view from a map of collections. The constructor wraps each non-empty entry as
 * an ImmutableEntry holding a ValueGroup and stores the entries, in source order, in an EntryList.
 * EntryMap and EntrySet expose that same list as a set of entries.
 */
package unnamed;

import java.util.AbstractList;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A multimap: each key has a group of values. Keys keep the order of the map it is made from; a
 * key whose collection is empty is left out, so no group is empty.
 */
public final class GroupedMap {
    public final EntryMap backing;

    public GroupedMap(Map groups) {
        List entries = new ArrayList();
        for (Object item : groups.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Empty groups are dropped: {a=[1, 2], b=[], c=[3]} yields entries a and c, in that
            // order.
            if (((Collection) entry.getValue()).isEmpty()) {
                continue;
            }
            // Key and group are paired in a new entry, so the source map's own entry objects are
            // not kept.
            entries.add(new ImmutableEntry(entry.getKey(), new ValueGroup((Collection) entry.getValue())));
        }
        // The entry list is local to the constructor, so no outside reference can add to it.
        this.backing = new EntryMap(new EntryList(entries));
    }

    /** Key to ValueGroup. */
    public static final class EntryMap {
        /**
         * Each call to entrySet builds a new EntrySet over this same list, so every view sees one
         * order.
         */
        private final EntryList entries;

        EntryMap(EntryList entries) {
            this.entries = entries;
        }

        public EntrySet entrySet() {
            return new EntrySet(entries);
        }
    }

    public static final class EntrySet extends AbstractSet {
        private final EntryList entries;

        EntrySet(EntryList entries) {
            this.entries = entries;
        }

        /**
         * Returns the backing list itself, so callers can index entries without iterating.
         */
        public EntryList asList() {
            return entries;
        }

        @Override
        public Iterator iterator() {
            // Starting at index 0, iteration follows the constructor's entry order.
            return entries.listIterator(0);
        }

        @Override
        public int size() {
            return entries.size();
        }
    }

    /**
     * Read-only list over the entries: only get and size are given, so AbstractList's add and set
     * throw UnsupportedOperationException.
     */
    public static final class EntryList extends AbstractList {
        private final List entries;

        EntryList(List entries) {
            this.entries = entries;
        }

        @Override
        public Object get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }

        @Override
        public EntryListIterator listIterator(int index) {
            // Each call returns a fresh iterator that starts at index.
            return new EntryListIterator(this, index);
        }
    }
}
