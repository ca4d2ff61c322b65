package unnamed;

/** Reads big-endian values from a, starting at position b and ending at limit. */
public final class zh7 {
    public byte[] a;
    public int b;
    public int limit;

    public zh7(byte[] data) {
        a = data;
        limit = data.length;
    }

    /** Bytes left to read. */
    public int B() {
        return limit - b;
    }

    /** The next unsigned byte, without moving. */
    public int G() {
        return a[b] & 0xFF;
    }

    /** Reads an unsigned byte. */
    public int I() {
        return a[b++] & 0xFF;
    }

    /** Reads an unsigned 16-bit value. */
    public int J() {
        return (I() << 8) | I();
    }

    /** Reads an unsigned 32-bit value. */
    public long N() {
        return ((long) J() << 16) | J();
    }

    /**
     * Reads a number in UTF-8's variable-length form (1 to 7 bytes, up to 36 bits). Throws
     * NumberFormatException on a malformed first or continuation byte; the position is then left
     * unchanged.
     */
    public long o() {
        int first = a[b] & 0xFF;
        int length = 0;
        for (int bit = 7; bit >= 0 && (first & (1 << bit)) != 0; bit--) {
            length++;
        }
        if (length == 1 || length > 7) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        if (length == 0) {
            b++;
            return first;
        }
        if (b + length > limit) {
            throw new NumberFormatException("UTF-8 sequence runs past the end");
        }
        long value = first & (0x7F >> length);
        for (int n = 1; n < length; n++) {
            int next = a[b + n] & 0xFF;
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + next);
            }
            value = (value << 6) | (next & 0x3F);
        }
        b += length;
        return value;
    }
}
