/*
 * A growable int list: values holds the elements and size counts how many are in use. checkMutable
 * from ProtobufList guards every mutator. Elements cross the List interface as boxed Integers and
 * are stored unboxed.
 */
package unnamed;

import java.util.Arrays;

/** A repeated int field backed by a int array. EMPTY is the shared empty list, which never changes. */
public final class IntArrayList extends ProtobufList implements ProtoIntList {
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], false);

    private int[] values;
    private int size;

    public IntArrayList() {
        // Starts with capacity 10 and size 0.
        this(new int[10], true);
    }

    private IntArrayList(int[] values, boolean mutable) {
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
        int previous = values[index];
        // The cast to Integer means a null element throws NullPointerException when unboxed.
        values[index] = (Integer) element;
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        // index may equal size, which appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        int value = (Integer) element;
        if (size == values.length) {
            // Grows by half plus one, so capacity 10 becomes 16, then 25.
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        // Shifts the tail right by one slot. Nothing moves when index equals size.
        System.arraycopy(values, index, values, index + 1, size - index);
        values[index] = value;
        size++;
        // Bumping modCount lets AbstractList iterators detect structural changes.
        modCount++;
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        checkIndex(index, size);
        int previous = values[index];
        // Shifts the tail left by one. The old last slot keeps its value but lies beyond size.
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        modCount++;
        return previous;
    }
}
