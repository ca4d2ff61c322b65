/*
 * Contract for writing a single value into a stream encoder context; encoding may fail with an
 * IOException.
 */
package unnamed;

import java.io.IOException;

/** Writes one object to an encoder context. */
public interface PayloadEncoder {
    void encode(Object value, StreamEncoderContext context) throws IOException;
}
