/*
 * Immutable bundle of the four inputs of a query-info request, set once in the constructor, with
 * the payload carrying the full ad request fields.
 */
package unnamed;

/** A query-info request: the ad unit, the format name, the request id and the ad request. */
public final class SignalRequest {
    public final String adUnitId;
    public final String format;
    public final String requestId;
    public final SignalPayload payload;

    public SignalRequest(String adUnitId, String format, String requestId, SignalPayload payload) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.requestId = requestId;
        this.payload = payload;
    }
}
