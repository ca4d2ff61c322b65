/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package unnamed;

public final class ReleaseTimeoutException extends RuntimeException {

    public ReleaseTimeoutException(String message) {
        super(message);
    }
}
