package unnamed;

/** Ciphertext prefixes of keyset keys: a format byte, then the key id in 4 big-endian bytes. */
public final class OutputPrefixes {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public static ByteSequence legacyPrefix(Integer keyId) {
        return prefix((byte) 0, keyId);
    }

    public static ByteSequence tinkPrefix(Integer keyId) {
        return prefix((byte) 1, keyId);
    }

    private static ByteSequence prefix(byte format, int keyId) {
        return new ByteSequence(new byte[]{format, (byte) (keyId >>> 24), (byte) (keyId >>> 16), (byte) (keyId >>> 8), (byte) keyId});
    }
}
