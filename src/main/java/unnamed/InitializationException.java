/*
 * The message comes from the cause's toString, or is null when the cause is null.
 */
package unnamed;

/** A mediation adapter failed to initialise; the cause is the adapter's failure. */
public final class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
