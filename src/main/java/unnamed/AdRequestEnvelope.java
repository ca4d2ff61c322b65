package unnamed;

/** A universal request carrying an ad request. */
public final class AdRequestEnvelope extends AdRequestMessage {
    private static final AdRequestEnvelope DEFAULT_INSTANCE = new AdRequestEnvelope();

    AdRequestProto adRequest;

    public static RequestBuilder2 newBuilder() {
        return new RequestBuilder2(DEFAULT_INSTANCE);
    }

    public void setAdRequest(AdRequestProto request) {
        adRequest = request;
    }
}
