/*
 * Carries one AdRequestProto set through setAdRequest; the shared default instance is the starting
 * point of every builder.
 */
package unnamed;

/** A universal request carrying an ad request. */
public final class AdRequestEnvelope extends AdRequestMessage {
    private static final AdRequestEnvelope DEFAULT_INSTANCE = new AdRequestEnvelope();

    AdRequestProto adRequest;

    public static RequestMessageBuilder newBuilder() {
        // Every builder made here starts from the same DEFAULT_INSTANCE object rather than from a
        // new one.
        return new RequestMessageBuilder(DEFAULT_INSTANCE);
    }

    public void setAdRequest(AdRequestProto request) {
        adRequest = request;
    }
}
