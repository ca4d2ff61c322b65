/*
 * Holds one payload string, stored as given without parsing.
 */
package unnamed;

/** What the ad server sent with a request; payload is JSON text. */
public final class ServerInfo {
    public final String payload;

    public ServerInfo(String payload) {
        this.payload = payload;
    }
}
