/*
 * Wraps one final RequestPayload; AdUseCase.sendRequest takes this wrapper as the request it
 * sends.
 */
package unnamed;

/** A universal request as it goes to the gateway: the payload in its envelope. */
public final class AdResponse extends AdRequestMessage {
    public final RequestPayload payload;

    public AdResponse(RequestPayload payload) {
        this.payload = payload;
    }
}
