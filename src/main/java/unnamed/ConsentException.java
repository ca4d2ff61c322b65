/*
 * A checked exception that carries a numeric consent error code along with its message.
 */
package unnamed;

/** A failed consent info update; code 1 is an invalid server response, 3 a publisher misconfiguration. */
public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }
}
