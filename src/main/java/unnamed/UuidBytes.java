/*
 * Packs a UUID into 16 big-endian bytes inside a ByteBlob. The high 64 bits are written first,
 * then the low 64 bits, through ByteBuffer's default byte order.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class UuidBytes {
    private UuidBytes() {
    }

    /** The 16 bytes of uuid, most significant first. */
    public static ByteBlob of(UUID uuid) {
        ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        return new ByteBlob(buffer.array());
    }
}
