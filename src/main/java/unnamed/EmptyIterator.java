/*
 * Provides one shared iterator with no elements: hasNext always reports false and next always
 * throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class EmptyIterator extends ReadOnlyIterator {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    private EmptyIterator() {
        super((byte) 0);
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
