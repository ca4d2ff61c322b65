/*
 * Holds the extras text and the server info, both fixed at construction and not checked.
 */
package unnamed;

/** A GMA ad request: its extras as JSON text and the server's info, when there is any. */
public final class RequestParcel {
    public final String extras;
    public final ServerInfo serverInfo;

    public RequestParcel(String extras, ServerInfo serverInfo) {
        this.extras = extras;
        this.serverInfo = serverInfo;
    }
}
