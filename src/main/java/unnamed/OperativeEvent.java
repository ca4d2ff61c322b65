package unnamed;

/** An operative event message (what happened to an ad, for the publisher's reporting). */
public final class OperativeEvent extends AdRequestMessage {
    public OperativeEventType eventType;
    public ByteString3 iurlCid;
    public ByteString3 placementId;
    public ByteString3 additionalData;
    public String pid;
    public AdFormat adFormat;

    public enum OperativeEventType {
        OPERATIVE_EVENT_TYPE_LOAD_ERROR
    }
}
