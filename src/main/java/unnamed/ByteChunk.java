/*
 * An immutable run of bytes, built from a slice of a source array.
 */
package unnamed;

import java.util.Arrays;

/** An immutable run of bytes. */
public final class ByteChunk {
    private final byte[] bytes;

    private ByteChunk(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteChunk copyFrom(int offset, int length, byte[] source) {
        // copyOfRange makes a copy, so the source array can be reused. If offset+length runs past
        // source.length, the copy is padded with zeros instead of failing.
        return new ByteChunk(Arrays.copyOfRange(source, offset, offset + length));
    }

    public byte[] toBytes() {
        return bytes.clone();
    }
}
