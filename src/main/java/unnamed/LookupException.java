/*
 * An unchecked exception carrying only a message.
 */
package unnamed;

/** No cache key could be made for an ad request. */
public final class LookupException extends RuntimeException {
    public LookupException(String message) {
        super(message);
    }
}
