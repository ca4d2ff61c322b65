/*
 * Checked exception that carries the underlying cause of a failed presentation.
 */
package unnamed;

/** An ad could not be shown. */
public final class PresentationException extends Exception {
    public PresentationException(Throwable cause) {
        super(cause);
    }
}
