/*
 * Converts strings to ByteBlob through UTF-8. For example, "é" becomes two bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteBlobConverter {
    private ByteBlobConverter() {
    }

    /** The UTF-8 bytes of value. */
    public static ByteBlob fromValue(String value) {
        return new ByteBlob(value.getBytes(StandardCharsets.UTF_8));
    }
}
