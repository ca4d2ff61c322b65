package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class UuidMapper {
    private UuidMapper() {
    }

    /** The 16 bytes of the UUID, most significant first. */
    public static ByteString3 toByteString(UUID uuid) {
        return ByteString3.copyFrom(ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array());
    }

    /** Standard Base64 without line breaks. */
    public static String encode(ByteString3 bytes) {
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
