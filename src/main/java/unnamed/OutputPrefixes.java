/*
 * Builds five-byte ciphertext prefixes, plus a shared empty prefix. Legacy prefixes use format
 * byte 0 and the other kind uses format byte 1.
 */
package unnamed;

/** Ciphertext prefixes of keyset keys: a format byte, then the key id in 4 big-endian bytes. */
public final class OutputPrefixes {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public static ByteSequence legacyPrefix(Integer keyId) {
        return new ByteSequence(prefix((byte) 0, keyId));
    }

    public static ByteSequence tinkPrefix(Integer keyId) {
        return new ByteSequence(prefix((byte) 1, keyId));
    }

    public static byte[] prefix(byte format, int keyId) {
        // Example: format 1 and key id 0x01020304 give bytes 01 01 02 03 04. A null Integer key id
        // throws NullPointerException when it is unboxed.
        return new byte[]{format, (byte) (keyId >>> 24), (byte) (keyId >>> 16), (byte) (keyId >>> 8), (byte) keyId};
    }
}
