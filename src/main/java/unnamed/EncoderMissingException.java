/*
 * This exception is unchecked, so code that encodes need not declare it, and it carries only a
 * message.
 */
package unnamed;

/** No encoder is registered for the class being encoded. */
public final class EncoderMissingException extends RuntimeException {
    public EncoderMissingException(String message) {
        super(message);
    }
}
