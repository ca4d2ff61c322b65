package unnamed;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class ao6 {
    private ao6() {
    }

    /** The 16 bytes of uuid, most significant first. */
    public static ByteBlob j(UUID uuid) {
        ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        return new ByteBlob(buffer.array());
    }
}
