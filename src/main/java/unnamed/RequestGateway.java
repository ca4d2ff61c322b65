/*
 * Holds the EnvelopeBuilder, fixed at construction; it has no behaviour of its own.
 */
package unnamed;

/** What requests to the gateway go through before they are sent. */
public final class RequestGateway {
    public final EnvelopeBuilder transport;

    public RequestGateway(EnvelopeBuilder transport) {
        this.transport = transport;
    }
}
