package unnamed;

/** An ad error: its code, message and the error that caused it. */
public final class ErrorDetails {
    public final int code;
    public final String message;
    public final ErrorDetails cause;

    public ErrorDetails(int code, String message, ErrorDetails cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
