/*
 * Immutable holder of one message string, set once in the constructor.
 */
package unnamed;

/** An error, described by its message. */
public final class ErrorMessage {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}
