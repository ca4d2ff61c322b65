/*
 * A growable list of longs kept in an array with a separate size; elements go in and out boxed as
 * Long. The public constructor starts with capacity 10 and can be changed. EMPTY wraps a
 * zero-length array and is built as not mutable.
 */
package unnamed;

import java.util.Arrays;

/** A repeated long field backed by a long array. EMPTY is the shared empty list, which never changes. */
public final class LongArrayList extends ProtobufList implements ProtoLongList {
    public static final LongArrayList EMPTY = new LongArrayList(new long[0], false);

    /**
     * Slots from size up to values.length are spare capacity and not part of the list.
     */
    private long[] values;
    private int size;

    public LongArrayList() {
        this(new long[10], true);
    }

    /**
     * size is left at 0, so every list starts empty whatever the array length.
     */
    private LongArrayList(long[] values, boolean mutable) {
        super(mutable);
        this.values = values;
    }

    @Override
    public Object get(int index) {
        checkIndex(index, size);
        return values[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        checkIndex(index, size);
        long previous = values[index];
        // Unboxes element, so a null or non-Long argument throws before the slot changes.
        values[index] = (Long) element;
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        // Unlike get and set, index may equal size here, which appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        long value = (Long) element;
        if (size == values.length) {
            // Grows by half plus one when full: 10 becomes 16, then 16 becomes 25.
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        // Shifts the tail right by one; when index equals size, nothing moves.
        System.arraycopy(values, index, values, index + 1, size - index);
        values[index] = value;
        size++;
        // modCount lets iterators from AbstractList detect the change.
        modCount++;
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        checkIndex(index, size);
        long previous = values[index];
        // Shifts the tail left over the removed slot; the old last slot keeps its value but lies
        // beyond size.
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        modCount++;
        return previous;
    }
}
