// Stand-in for Unity Ads' connection to its ad and events gateway, which no run can reach: every request fails.
package unnamed;

public final class GatewayTransport implements Transport, EventGateway {
    @Override
    public Object send(Object request, kotlin.coroutines.Continuation continuation) {
        throw new IllegalStateException("The Unity Ads gateway is not reachable");
    }

    @Override
    public Object send(EventRequest request, ContinuationHandle<?> continuation) {
        return send((Object) request, null);
    }
}
