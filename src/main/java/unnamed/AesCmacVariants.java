/*
 * Builds the output prefixes AES-CMAC keys use: an empty one shared through DEFAULT_BYTES, or a
 * marker byte followed by the key id, made by OutputPrefixes.prefix.
 */
package unnamed;

/** Output prefixes of AES-CMAC keys. */
public final class AesCmacVariants {
    public static final KeyBytes DEFAULT_BYTES = new KeyBytes(new byte[0]);

    private AesCmacVariants() {
    }

    /** 0x00 then the key id, big-endian (CRUNCHY and LEGACY). */
    public static KeyBytes legacyOutputPrefix(Integer id) {
        return new KeyBytes(OutputPrefixes.prefix((byte) 0, id));
    }

    /** 0x01 then the key id, big-endian (TINK). */
    public static KeyBytes tinkOutputPrefix(Integer id) {
        return new KeyBytes(OutputPrefixes.prefix((byte) 1, id));
    }
}
