// Stand-in for Unity Ads' connection to its ad gateway, which no run can reach: every request fails.
package unnamed;

public final class GatewayTransport implements Transport {
    @Override
    public Object send(Object request, kotlin.coroutines.Continuation continuation) {
        throw new IllegalStateException("The Unity Ads gateway is not reachable");
    }
}
