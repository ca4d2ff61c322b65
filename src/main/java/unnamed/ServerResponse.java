/*
 * Holds a status code and a body; the body array is stored as passed, not copied.
 */
package unnamed;

/** A publisher server's answer: the HTTP status and the body bytes. */
public final class ServerResponse {
    public final int code;
    public final byte[] body;

    public ServerResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }
}
