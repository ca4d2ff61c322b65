/*
 * Every builder starts from one shared DEFAULT_INSTANCE; version and content are plain mutable
 * fields filled by the setters without checks, so null content is stored as given.
 */
package unnamed;

/** A privacy update: the version of the privacy content and the content itself. */
public final class PrivacyUpdateRequest extends AdRequestMessage {
    private static final PrivacyUpdateRequest DEFAULT_INSTANCE = new PrivacyUpdateRequest();

    int version;
    ByteBlob content;

    public static RequestMessageBuilder newBuilder() {
        return new RequestMessageBuilder(DEFAULT_INSTANCE);
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setContent(ByteBlob content) {
        this.content = content;
    }
}
