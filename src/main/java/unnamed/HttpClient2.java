package unnamed;

/** The network side of the SDK's HTTP client. */
public final class HttpClient2 {
    public final NetworkMonitor monitor;

    public HttpClient2(NetworkMonitor monitor) {
        this.monitor = monitor;
    }
}
