/*
 * Immutable record of five values fixed at construction. The constructor checks none of them, so
 * any of them may be null, including cause.
 */
package unnamed;

/** Why an ad load failed: a code such as "timeout" or "gateway", text, extra data and the cause. */
public final class ErrorInfo {
    public final String code;
    public final String message;
    public final String description;
    public final String extras;
    public final Throwable cause;

    public ErrorInfo(String code, String message, String description, String extras, Throwable cause) {
        this.code = code;
        this.message = message;
        this.description = description;
        this.extras = extras;
        this.cause = cause;
    }
}
