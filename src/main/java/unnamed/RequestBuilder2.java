package unnamed;

/**
 * Builds a message, starting from a copy of the default instance. build() hands out instance; the
 * next copyOnWrite() then replaces instance with a copy, so a built message never changes.
 */
public final class RequestBuilder2 {
    public AdRequestMessage instance;
    private boolean built;

    public RequestBuilder2(AdRequestMessage defaultInstance) {
        this.instance = defaultInstance.copy();
    }

    /** As a message DSL: the builder it wraps. */
    public Object target;

    public RequestBuilder2(Object target, byte kind) {
        this.target = target;
    }

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public AdRequestMessage build() {
        built = true;
        return instance;
    }
}
