/*
 * Checked IOException subclass carrying only a message, so callers that handle IOException catch
 * it too.
 */
package unnamed;

import java.io.IOException;

/** Stored bytes that do not parse as the expected message. */
public final class InvalidDataException extends IOException {
    public InvalidDataException(String message) {
        super(message);
    }
}
