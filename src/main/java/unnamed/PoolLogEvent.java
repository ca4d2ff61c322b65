/*
 * Mutable event holding one pool message, created empty and wrapped in a ProtoBuilder by
 * newBuilder.
 */
package unnamed;

/** The logged client event; it carries one pool message. */
public final class PoolLogEvent {
    public PoolMessage message;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PoolLogEvent());
    }

    public void setMessage(PoolMessage message) {
        this.message = message;
    }
}
