/*
 * Holds one immutable outcome record. Its four fields are set once in the constructor and read
 * directly, with no accessors and no validation.
 */
package unnamed;

/** One reported outcome: the event, when it happened (-1 if not known), and an optional message or error. */
public final class CallbackResult {
    public final int event;
    public final long timestamp;
    public final String message;
    public final Exception error;

    public CallbackResult(int event, long timestamp, String message, Exception error) {
        this.event = event;
        this.timestamp = timestamp;
        this.message = message;
        this.error = error;
    }
}
