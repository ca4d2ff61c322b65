/*
 * Mutable message filled through plain setters; newBuilder starts every builder from one shared
 * default instance. Unset fields stay null, except format, which starts as AD_FORMAT_UNSPECIFIED.
 */
package unnamed;

/** The ad-data part of a request: identifier, and optionally value, name, group, code, unit; a format. */
public final class AdDataMessage extends AdRequestMessage {
    private static final AdDataMessage DEFAULT_INSTANCE = new AdDataMessage();

    ByteBlob identifier;
    // Null while unset.
    Double value;
    String name;
    String group;
    String code;
    String unit;
    AdFormat format = AdFormat.AD_FORMAT_UNSPECIFIED;
    /** When the request was made. */
    public AdDataMetadata metadata;

    public static RequestMessageBuilder newBuilder() {
        return new RequestMessageBuilder(DEFAULT_INSTANCE);
    }

    public void setIdentifier(ByteBlob identifier) {
        this.identifier = identifier;
    }

    /**
     * The primitive argument is boxed; this class can set the value but offers no way to clear it
     * back to null.
     */
    public void setValue(double value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setFormat(AdFormat format) {
        this.format = format;
    }
}
