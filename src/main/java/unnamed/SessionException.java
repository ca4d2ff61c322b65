/*
 * An unchecked exception that carries only a message, with no cause.
 */
package unnamed;

/** A download session update that cannot be handled. */
public final class SessionException extends RuntimeException {
    public SessionException(String message) {
        super(message);
    }
}
