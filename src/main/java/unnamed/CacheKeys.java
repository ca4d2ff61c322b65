/*
 * Derives fixed-length keys from paths by hashing them.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CacheKeys {
    private CacheKeys() {
    }

    /** The cache key of path: the lower-case hex SHA-256 of its UTF-8 bytes. */
    public static String keyFor(String path) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(path.getBytes(StandardCharsets.UTF_8));
            StringBuilder key = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte produces two hex digits, high nibble first, so a 32-byte digest gives
                // 64 characters. For example, byte 0x0A becomes "0a".
                key.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return key.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-256, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
