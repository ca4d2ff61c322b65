/*
 * Extending AdLoadException means code that catches load failures also catches a cancellation,
 * which carries only a message.
 */
package unnamed;

/** An ad load that ended because it was cancelled, not because it failed. */
public final class CancellationMarker extends AdLoadException {
    public CancellationMarker(String message) {
        super(message);
    }
}
