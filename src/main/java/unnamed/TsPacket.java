/*
 * Cursor over a byte array. The position advances on each read or skip, and bytesLeft measures
 * against limit, not the array length.
 */
package unnamed;

/** The bytes of a transport-stream section, read front to back. */
public final class TsPacket {
    public final byte[] data;
    public final int limit;
    public int position;

    public TsPacket(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Reads the next byte, unsigned. */
    public int nextUnsignedByte() {
        // Masking with 0xFF turns the byte -1 into 255.
        return data[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
