/*
 * Holds a metadata source and a branding, both fixed at construction. The branding stays private
 * and is exposed only through branding(), typed as Object.
 */
package unnamed;

/** What requests carry about their transport: metadata from metaSource, and the branding. */
public final class TransportInfo {
    public final RequestMetaSource metaSource;
    private final RequestBranding branding;

    public TransportInfo(RequestMetaSource metaSource, RequestBranding branding) {
        this.metaSource = metaSource;
        this.branding = branding;
    }

    public Object branding() {
        return branding;
    }
}
