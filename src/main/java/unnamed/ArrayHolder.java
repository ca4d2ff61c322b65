/*
 * Read-only List view over an array's first size slots. Mutators inherited from AbstractList throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list backed by the first size slots of an array.
 */
public final class ArrayHolder extends AbstractList<Object> implements ImmutableSeq, RandomAccess {
    /**
     * A shared empty instance, so callers need not allocate their own.
     */
    public static final ArrayHolder EMPTY = new ArrayHolder(new Object[0], 0);

    /**
     * The constructor stores the caller's array as given, so later writes to it show through this
     * list.
     */
    public final transient Object[] array;
    public final transient int size;

    public ArrayHolder(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        // Checks against size, not array.length, so slots beyond size stay hidden even when the
        // array is longer.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
