package unnamed;

/** Puts a payload into the envelope it is sent to the gateway in. */
public final class EnvelopeBuilder {
    /** The envelope (an AdResponse) for payload. */
    public Object send(RequestPayload payload, ContinuationHandle<?> continuation) {
        return new AdResponse(payload);
    }
}
