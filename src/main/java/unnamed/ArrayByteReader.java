/*
 * Sequential ByteSource over a fixed array that keeps its read position between calls.
 */
package unnamed;

/** Reads a byte array front to back. */
public final class ArrayByteReader implements ByteSource {
    private final byte[] data;
    private int position;

    public ArrayByteReader(byte[] data) {
        this.data = data;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (position >= data.length) {
            return -1;
        }
        // Copies at most what remains. With 10 bytes, position 8 and length 5, it copies 2, and
        // the next call returns -1.
        int count = Math.min(length, data.length - position);
        System.arraycopy(data, position, buffer, offset, count);
        position += count;
        return count;
    }
}
