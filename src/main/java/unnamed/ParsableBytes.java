/*
 * A cursor over a byte array. Every read advances position, and limit, set to the array length at
 * construction, marks the end used by bytesLeft and by the UTF-8 bounds check. Multi-byte reads
 * combine bytes big-endian and return them unsigned in a wider type.
 */
package unnamed;

/** Reads big-endian values from data, starting at position and ending at limit. */
public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(byte[] data) {
        this.data = data;
        limit = data.length;
    }

    /** Bytes left to read. */
    public int bytesLeft() {
        return limit - position;
    }

    /** The next unsigned byte, without moving. */
    public int peekUnsignedByte() {
        return data[position] & 0xFF;
    }

    /** Reads an unsigned byte. */
    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** Reads an unsigned 16-bit value. */
    public int readUnsignedShort() {
        // Java evaluates the left read first, so the first byte is the high one: bytes 0x12 0x34
        // give 0x1234.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Reads an unsigned 32-bit value. */
    public long readUnsignedInt() {
        // Widening to long keeps values with the top bit set positive: FF FF FF FF reads as
        // 4294967295, not -1.
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    /**
     * Reads a number in UTF-8's variable-length form (1 to 7 bytes, up to 36 bits). Throws
     * NumberFormatException on a malformed first or continuation byte; the position is then left
     * unchanged.
     */
    public long readUtf8EncodedLong() {
        int first = data[position] & 0xFF;
        int length = 0;
        // Counts the leading one bits of the first byte. That count is the sequence length, and 0
        // means a single byte holding the value itself.
        for (int bit = 7; bit >= 0 && (first & (1 << bit)) != 0; bit--) {
            length++;
        }
        // A single leading one marks a continuation byte, which cannot start a sequence, and 0xFF
        // gives eight leading ones, so both are rejected.
        if (length == 1 || length > 7) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        if (length == 0) {
            position++;
            return first;
        }
        if (position + length > limit) {
            throw new NumberFormatException("UTF-8 sequence runs past the end");
        }
        // The mask keeps the payload bits after the length prefix. For example, C3 A9 gives 0xC3 &
        // 0x1F = 3, then (3 << 6) | (0xA9 & 0x3F) = 233.
        long value = first & (0x7F >> length);
        for (int n = 1; n < length; n++) {
            int next = data[position + n] & 0xFF;
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + next);
            }
            value = (value << 6) | (next & 0x3F);
        }
        // Position moves only after every byte has been validated, so a throw leaves it where it
        // was.
        position += length;
        return value;
    }
}
