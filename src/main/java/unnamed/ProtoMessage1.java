package unnamed;

/** The logged client event; it carries one pool message. */
public final class ProtoMessage1 {
    public ProtoMessage2 message;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new ProtoMessage1());
    }

    public void setMessage(ProtoMessage2 message) {
        this.message = message;
    }
}
