package unnamed;

/** Kind 8 is the serializer of the universal-request data store. */
public final class RequestHolder {
    public final byte kind;

    public RequestHolder(byte kind) {
        this.kind = kind;
    }
}
