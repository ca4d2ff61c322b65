/*
 * A checked exception carrying only a message, so callers must catch or declare it.
 */
package unnamed;

/** An HTTP request that failed on the network side (connect, write or read). */
public final class NetworkRequestException extends Exception {
    public NetworkRequestException(String message) {
        super(message);
    }
}
