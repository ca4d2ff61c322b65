/*
 * An immutable failure outcome holding a free-text reason string.
 */
package unnamed;

/** The URL could not be opened, and why. */
public final class OpenFailure implements OpenResult {
    public final String reason;

    public OpenFailure(String reason) {
        this.reason = reason;
    }
}
