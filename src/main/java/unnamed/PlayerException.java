/*
 * Checked exception that wraps a cause along with two integer codes, type and errorCode.
 */
package unnamed;

public final class PlayerException extends Exception {
    public final int type;
    public final int errorCode;

    public PlayerException(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
