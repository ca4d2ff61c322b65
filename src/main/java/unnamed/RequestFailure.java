/*
 * Gives a description and whether a retry may help.
 */
package unnamed;

/** A failed request: a readable description and whether trying again may help. */
public interface RequestFailure {
    String describe();

    boolean isRetryable();
}
