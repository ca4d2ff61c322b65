/*
 * Checked wrapper; getCause() returns the throwable the adapter threw.
 */
package unnamed;

/** A call into a mediation adapter threw; the cause is what it threw. */
public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
