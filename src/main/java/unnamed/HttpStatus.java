/*
 * An immutable pair of a numeric status code and its message text.
 */
package unnamed;

public final class HttpStatus {
    public final int code;
    public final String message;

    public HttpStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
