/*
 * Carries one ad request message, fixed at construction, to the bidding-token step.
 */
package unnamed;

/** A request to be turned into a bidding token. */
public final class RequestWrapper {
    public final AdRequestMessage request;

    public RequestWrapper(AdRequestMessage request) {
        this.request = request;
    }
}
