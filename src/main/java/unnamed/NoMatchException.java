/*
 * An unchecked exception with no message and no cause.
 */
package unnamed;

/**
 * Thrown when a value matches none of the cases that were meant to cover every value.
 */
public final class NoMatchException extends RuntimeException {
    public NoMatchException() {
    }
}
