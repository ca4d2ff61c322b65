/*
 * Wraps the iterator taken once from the sequence, so it can be consumed only once. remove keeps
 * Iterator's default, which throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Goes once through the items of a sequence. */
public final class FileIterator implements Iterator<Object> {
    private final Iterator<?> items;

    public FileIterator(Sequence<?> sequence) {
        this.items = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
