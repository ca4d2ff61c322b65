package unnamed;

/** What requests carry about their transport: metadata from b, and the branding. */
public final class hc {
    public final RequestMetaSource b;
    private final zz3 branding;

    public hc(RequestMetaSource b, zz3 branding) {
        this.b = b;
        this.branding = branding;
    }

    public Object d() {
        return branding;
    }
}
