/*
 * A mutable request message whose fields are set one at a time through plain setters. newBuilder
 * wraps a new instance in an AdRequestDataBuilder. The fields are package-private, so code in this
 * package can read them directly.
 */
package unnamed;

/**
 * An ad request: a fresh id, the ad format, the request, mediation and placement keys, an optional
 * token, transport metadata, branding, session, user and an optional format detail.
 */
public final class AdRequestData extends AdRequestMessage {
    /**
     * Every field starts null, and the setters store references as given, without copying or
     * checking them.
     */
    ByteBlob id;
    AdRequestFormat adFormat;
    ByteBlob requestKey;
    ByteBlob mediationKey;
    ByteBlob placementKey;
    // Null while unset.
    String token;
    Object transportMeta;
    RequestBranding branding;
    RequestSession session;
    Object user;
    AdFormatDetail format;

    public static AdRequestDataBuilder newBuilder() {
        // Unlike AdRequestEnvelope, which builds from a shared default, every call here starts
        // from a new AdRequestData.
        return new AdRequestDataBuilder(new AdRequestData());
    }

    public void setId(ByteBlob id) {
        this.id = id;
    }

    public void setAdFormat(AdRequestFormat adFormat) {
        this.adFormat = adFormat;
    }

    public void setMediationKey(ByteBlob key) {
        mediationKey = key;
    }

    public void setRequestKey(ByteBlob key) {
        requestKey = key;
    }

    public void setPlacementKey(ByteBlob key) {
        placementKey = key;
    }

    /**
     * Passing null returns the token to its unset state.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setTransportMeta(Object meta) {
        transportMeta = meta;
    }

    public void setBranding(RequestBranding branding) {
        this.branding = branding;
    }

    public void setSession(RequestSession session) {
        this.session = session;
    }

    public void setUser(Object user) {
        this.user = user;
    }

    public void setFormat(AdFormatDetail format) {
        this.format = format;
    }
}
