package unnamed;

/** Builds a message, starting from a copy of the default instance. */
public final class RequestBuilder2 extends AdRequestMessageBuilder {
    public RequestBuilder2(AdRequestMessage defaultInstance) {
        super(defaultInstance.copy());
    }

    /** As a message DSL: the builder it wraps. */
    public Object target;

    public RequestBuilder2(Object target, byte kind) {
        super(null);
        this.target = target;
    }
}
