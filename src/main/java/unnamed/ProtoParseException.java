/*
 * Being an IOException, it is checked and caught by any IOException handler.
 */
package unnamed;

import java.io.IOException;

/** Bytes that are not a valid encoding of the expected proto message. */
public final class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
