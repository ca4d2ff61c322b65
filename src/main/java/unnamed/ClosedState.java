/*
 * Stores one final cause, which stays null when no cause was given.
 */
package unnamed;

/** The outcome of a send to a closed channel: the cause it was closed with, or null. */
public final class ClosedState {
    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }
}
