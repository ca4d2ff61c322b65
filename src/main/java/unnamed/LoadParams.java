package unnamed;

/** Extra data sent with a load: the device properties; kind 3 is an interstitial load. */
public final class LoadParams {
    public final Object properties;
    public final byte kind;

    public LoadParams(Object properties, byte kind) {
        this.properties = properties;
        this.kind = kind;
    }
}
