/*
 * A growable list of primitive longs with an explicit size. add appends and doubles the backing
 * array when it is full, and addAll appends a whole array, growing it to at least the needed size.
 * get and elementAt read by index. A read outside [0, size) reports an "Invalid index … size is …"
 * message and returns 0 instead of throwing.
 */
package unnamed;

import java.util.Arrays;

public final class LongList
{
    public final byte type;
    /**
     * Number of slots in use; values.length is the capacity.
     */
    public int size;
    public long[] values;

    /**
     * Uses the given capacity and fixes the type to 2.
     */
    public LongList(int capacity)
    {
        this.type = ((byte)2);
        this.values = new long[capacity];
    }

    public LongList(byte type)
    {
        this.type = type;
        // Any type given here starts with room for 32 values.
        this.values = new long[32];
    }

    public final void add(long value)
    {
        switch (this.type)
        {
            case 0:
            {
                int size = this.size;
                long[] array = this.values;
                if (size == array.length)
                {
                    // Doubling spreads the cost of copying over many appends: the 33rd add on a
                    // 32-slot array copies into 64 slots.
                    array = Arrays.copyOf(array, size * 2);
                    this.values = array;
                }
                array[this.size++] = value;
                return;
            }
            default:
            {
                int size = this.size;
                long[] array = this.values;
                if (size == array.length)
                {
                    array = Arrays.copyOf(array, size * 2);
                    this.values = array;
                }
                array[this.size++] = value;
                return;
            }
        }
    }

    public final long get(int index)
    {
        // 0 is returned after an out-of-range index is reported, so a caller cannot tell that case
        // from a stored 0 by the return value alone.
        long value = 0L;
        switch (this.type)
        {
            case 0:
                if ((index >= 0) && (index < this.size))
                {
                    value = this.values[index];
                }
                else
                {
                    StringBuilder builder = MessageLogger.startIndexMessage(index, "Invalid index ", ", size is ");
                    IndexErrorReporter.reportWithSize(this.size, builder);
                }
                return value;
            default:
                if ((index >= 0) && (index < this.size))
                {
                    value = this.values[index];
                }
                else
                {
                    StringBuilder builder = MessageLogger.startIndexMessage(index, "Invalid index ", ", size is ");
                    IndexErrorReporter.reportWithSize(this.size, builder);
                }
                return value;
        }
    }

    public final void addAll(long[] elements)
    {
        int length = elements.length;
        int newSize = this.size + length;
        long[] array = this.values;
        int capacity = array.length;
        if (newSize > capacity)
        {
            // Grows to the larger of double the capacity and the exact need. For example, with
            // size 30 and capacity 32, adding 40 values gives max(64, 70) = 70.
            array = Arrays.copyOf(array, Math.max(capacity + capacity, newSize));
            this.values = array;
        }
        // The copy lands right after the current elements, and size grows only after the copy is
        // done.
        System.arraycopy(elements, 0, array, this.size, length);
        this.size = newSize;
    }

    public final long elementAt(int index)
    {
        if ((index >= 0) && (index < this.size))
            return this.values[index];
        int size = this.size;
        // The builder is pre-sized from the digit counts of index and size, plus 24 characters for
        // the two fixed text pieces.
        int indexLength = String.valueOf(index).length();
        int sizeLength = String.valueOf(size).length();
        ErrorReporter.report(IndexMessages.format(index, size, "Invalid index ", ", size is ", new StringBuilder(indexLength + 24 + sizeLength)));
        return 0L;
    }
}
