/*
 * Unchecked, so it propagates without throws clauses; it carries only a message.
 */
package unnamed;

/** An ad load failure the SDK has already reported on its own. */
public class AdLoadException extends RuntimeException {
    public AdLoadException(String message) {
        super(message);
    }
}
