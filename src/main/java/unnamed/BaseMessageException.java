/*
 * Unchecked exception carrying only a message, with no cause.
 */
package unnamed;

/** An error reported by its message alone. */
public class BaseMessageException extends RuntimeException {
    public BaseMessageException(String message) {
        super(message);
    }
}
