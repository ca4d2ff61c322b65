/*
 * Base for iterators whose remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

/** An iterator that cannot remove. */
public abstract class ReadOnlyIterator implements Iterator {
    /**
     * The kind argument is accepted and discarded.
     */
    protected ReadOnlyIterator(byte kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
