/*
 * A checked exception carrying an int type and an error code; its message is the cause's toString,
 * or null when the cause is null.
 */
package unnamed;

public final class LegacyPlayerException extends Exception {
    public final int type;
    public final int errorCode;

    public LegacyPlayerException(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
