/*
 * Both methods return their result at once and leave continuation untouched, so callers never see
 * a suspension.
 */
package unnamed;

/** Puts a payload into the envelope it is sent to the gateway in. */
public final class EnvelopeBuilder implements EventRequestFactory {
    /** The envelope (an AdResponse) for payload. */
    public Object send(RequestPayload payload, ContinuationHandle<?> continuation) {
        return new AdResponse(payload);
    }

    /** The envelope for payload as an event request: the payload's wire bytes. */
    @Override
    public Object create(RequestPayload payload, ContinuationHandle<?> continuation) {
        // Calling toByteString and then toByteArray gives the payload's serialized form.
        return new EventRequest(payload.toByteString().toByteArray());
    }
}
