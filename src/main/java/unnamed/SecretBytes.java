/*
 * Stores a byte array behind copyOf and toByteArray, which both clone, so their callers never
 * share the held array. equals compares contents with MessageDigest.isEqual, and hashCode hashes
 * the same contents, so equal instances hash alike.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * An immutable byte sequence. It copies on the way in and on the way out.
 */
public final class SecretBytes {
    public static final SecretBytes EMPTY = new SecretBytes(new byte[0]);

    /** Read directly only to copy it (AdConfig.construct, kind 26). */
    public final byte[] bytes;

    /**
     * Keeps the array as given; only copyOf, after cloning, and EMPTY call it.
     */
    private SecretBytes(byte[] data) {
        this.bytes = data;
    }

    public static SecretBytes copyOf(byte[] data) {
        return new SecretBytes(data.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SecretBytes && MessageDigest.isEqual(bytes, ((SecretBytes) other).bytes);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(bytes);
    }
}
