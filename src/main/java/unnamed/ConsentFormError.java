/*
 * An immutable consent form error with a numeric code and a message.
 */
package unnamed;

/** A consent form failure: its code and message. */
public final class ConsentFormError {
    public final int code;
    public final String message;

    public ConsentFormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
