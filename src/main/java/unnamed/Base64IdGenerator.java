package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Produces a random 22-character URL-safe Base64 identifier from a random UUID whose first byte
 * has its high four bits forced to 0111.
 */
public final class Base64IdGenerator {
    public static final byte VERSION_7_FLAG = Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    public static String generateId() {
        UUID uuid = UUID.randomUUID();
        // The buffer holds one byte more than the UUID's 16; unpadded Base64 of 17 bytes is 23
        // characters, of which 22 are kept.
        ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[17]);
        byteBuffer.putLong(uuid.getMostSignificantBits());
        byteBuffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = byteBuffer.array();

        // The original first byte moves to the end; the first byte gets the marker bits.
        bytes[16] = bytes[0];
        // For example, an original first byte 0xA5 becomes 0x75: the low nibble 5 is kept and the
        // high nibble is replaced.
        bytes[0] = (byte) ((bytes[0] & LOW_NIBBLE_MASK) | VERSION_7_FLAG);

        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        String base64 = new String(Base64.encode(bytes, 11), Charset.defaultCharset());
        // 22 characters carry 132 bits, which is all 16 marked bytes plus the high four bits of
        // the copied byte.
        return base64.substring(0, 22);
    }
}
