/*
 * Immutable wrapper that keeps the throwable which ended an attempt.
 */
package unnamed;

/** A failed outcome held as a value: the throwable that ended the attempt. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
