/*
 * Joins two byte sources into one stream. Reads come from prefix until prefixLength bytes have
 * been taken from it or it runs dry. After that, every read goes to rest.
 */
package unnamed;

import java.io.IOException;

/** The first prefixLength bytes of prefix, then everything from rest. */
public final class CompositeByteSource implements ByteSource {
    private final ByteSource prefix;
    private final ByteSource rest;
    /**
     * Counts the bytes still to be taken from prefix. It drops to 0 when the prefix is used up or
     * ends early.
     */
    private int prefixLeft;

    public CompositeByteSource(ByteSource prefix, int prefixLength, ByteSource rest) {
        this.prefix = prefix;
        this.prefixLeft = prefixLength;
        this.rest = rest;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (prefixLeft > 0) {
            // The request is clamped to prefixLeft so that no read takes prefix bytes past the
            // limit. For example, prefixLeft 5 and length 8 read at most 5 bytes.
            int count = prefix.read(buffer, offset, Math.min(length, prefixLeft));
            if (count > 0) {
                prefixLeft -= count;
                return count;
            }
            // A count of zero or less ends the prefix, and this call and every later one go to
            // rest.
            prefixLeft = 0;
        }
        return rest.read(buffer, offset, length);
    }
}
