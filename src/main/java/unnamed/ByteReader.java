/*
 * Reads sequentially in big-endian order over data, up to limit. The public position field is the
 * cursor, and every read advances it.
 */
package unnamed;

/** Big-endian reads from a byte array, front to back. */
public final class ByteReader {
    public final byte[] data;
    public int position;
    public final int limit;

    public ByteReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    /** The bytes left to read, the size of the remaining sample. */
    public int getSize() {
        return bytesLeft();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        // Setting the position exactly to limit is allowed and means nothing is left. For example,
        // with limit 8, positions 0 through 8 are accepted.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        // This read does not check limit; only the end of the array stops it. The & 0xFF turns the
        // signed byte into 0..255, so it is never negative.
        return data[position++] & 0xFF;
    }

    public int readInt() {
        // Java evaluates operands from left to right, so the first byte read becomes the most
        // significant. Bytes 01 02 03 04 give 0x01020304.
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public void readBytes(int offset, int length, byte[] target) {
        // Copies length bytes and then advances the position, without checking against limit.
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
