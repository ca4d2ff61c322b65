/*
 * Reads bit fields most significant bit first from a byte array. It tracks one bit position, which
 * setPosition resets and skipBits and readBits advance.
 */
package unnamed;

/** Reads big-endian bit fields from data. */
public final class TsBitReader {
    public final byte kind;
    public final byte[] data;
    public final int limit;
    private int bitPosition;

    public TsBitReader(byte[] data, int limit, byte kind) {
        this.kind = kind;
        this.data = data;
        this.limit = limit;
    }

    public void setPosition(int bytePosition) {
        bitPosition = bytePosition * 8;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            // For data {0xA5} at bit 0, readBits(4) takes the bits 1010 and returns 10.
            value = (value << 1) | ((data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
        }
        return value;
    }
}
