/*
 * Holds an immutable pair of error code and message.
 */
package unnamed;

/**
 * A LevelPlay error: its code and message.
 */
public final class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // For example, code 510 with message "timeout" prints as errorCode=510,
        // errorMessage=timeout.
        return "errorCode=" + code + ", errorMessage=" + message;
    }
}
