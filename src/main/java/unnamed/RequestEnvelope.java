/*
 * Carries one payload, set through setRequest. Builders start from a single shared default
 * instance.
 */
package unnamed;

/** A universal request: the envelope a RequestPayload is sent in. */
public final class RequestEnvelope extends AdRequestMessage {
    private static final RequestEnvelope DEFAULT_INSTANCE = new RequestEnvelope();

    /**
     * Null until setRequest is called; a later call replaces the payload.
     */
    RequestPayload request;

    public static RequestMessageBuilder newBuilder() {
        // The shared default is handed to the builder, whose constructor copies it before any
        // edit.
        return new RequestMessageBuilder(DEFAULT_INSTANCE);
    }

    public void setRequest(RequestPayload request) {
        this.request = request;
    }
}
