/*
 * Walks a List in both directions from a start position by reading indexes, while set and add
 * always throw UnsupportedOperationException. position is a cursor between elements: next reads at
 * the cursor and then advances, and previous steps back and then reads.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A list iterator that cannot change its list. */
public final class EntryListIterator extends ReadOnlyIterator implements ListIterator {
    private final List list;
    private int position;

    public EntryListIterator(List list, int position) {
        super((byte) 0);
        // position may equal list.size(), which puts the cursor after the last element; for
        // example, a list of size 3 allows positions 0 through 3.
        if (position < 0 || position > list.size()) {
            throw new IndexOutOfBoundsException("index (" + position + ") must be in 0.." + list.size());
        }
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        // Reads list.size() on every call, so the iterator sees at once a list that has grown or
        // shrunk.
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
