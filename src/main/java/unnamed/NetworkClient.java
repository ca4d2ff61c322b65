/*
 * Keeps the NetworkMonitor it was built with; it has no other state.
 */
package unnamed;

/** The network side of the SDK's HTTP client. */
public final class NetworkClient {
    public final NetworkMonitor monitor;

    public NetworkClient(NetworkMonitor monitor) {
        this.monitor = monitor;
    }
}
