/*
 * Builds ErrorDetails: create passes its values through unchanged, while map keeps only the
 * throwable's class name and drops its message and cause.
 */
package unnamed;

public final class ErrorMapper {
    public static ErrorDetails create(int code, String message, ErrorDetails cause) {
        return new ErrorDetails(code, message, cause);
    }

    /** An internal error (code 0) named after the throwable's class. */
    public static ErrorDetails map(Throwable throwable) {
        return new ErrorDetails(0, throwable.getClass().getName(), null);
    }
}
