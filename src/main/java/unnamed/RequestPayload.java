/*
 * Built through newBuilder, which wraps a fresh, empty payload in a RequestPayloadBuilder. Each
 * setter overwrites exactly one field without checks, so a later call replaces an earlier value
 * and passing null clears it. All fields are package-private and start as null, so code in the
 * package can also read or set them directly. toByteString builds new bytes on every call and
 * nothing is cached, so the result reflects the fields as they are at that moment.
 */
package unnamed;

/** The payload of a universal request: what is asked, with the session, cache and token it is asked under. */
public final class RequestPayload extends AdRequestMessage {
    SessionInfo sessionInfo;
    ResponseData responseData;
    ByteString cacheState;
    ByteString data;
    ByteString token;
    // Null while unset.
    ByteString extraData;
    PrivacyUpdateRequest privacyUpdateRequest;
    EventBatch batch;
    OperativeEvent operativeEvent;

    /** The wire form of the parts that have one: the operative event, field 9 (fields are numbered in the order of the setters). */
    @Override
    public ByteString toByteString() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // An unset event writes nothing, so a payload without one yields an empty ByteString.
        if (operativeEvent != null) {
            // The event is serialised first, then written with writeBytesField as field 9.
            OperativeEventErrorData.writeBytesField(out, 9, operativeEvent.toByteString().toByteArray());
        }
        return ByteString.copyFrom(out.toByteArray());
    }

    public static RequestPayloadBuilder newBuilder() {
        // Each builder gets its own new payload, unlike RequestEnvelope, whose builders start from
        // a shared default.
        return new RequestPayloadBuilder(new RequestPayload());
    }

    public void setSessionInfo(SessionInfo info) {
        sessionInfo = info;
    }

    public void setResponseData(ResponseData data) {
        responseData = data;
    }

    public void setCacheState(ByteString state) {
        cacheState = state;
    }

    public void setData(ByteString data) {
        this.data = data;
    }

    public void setToken(ByteString token) {
        this.token = token;
    }

    public void setExtraData(ByteString data) {
        extraData = data;
    }

    public void setPrivacyUpdateRequest(PrivacyUpdateRequest request) {
        privacyUpdateRequest = request;
    }

    public void setBatch(EventBatch batch) {
        this.batch = batch;
    }

    public void setOperativeEvent(OperativeEvent event) {
        operativeEvent = event;
    }
}
