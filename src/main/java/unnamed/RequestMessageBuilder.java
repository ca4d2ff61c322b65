/*
 * Offers two constructors for two uses. One hands a copy of a default message to the base builder;
 * the other gives the base null and keeps a wrapped target instead.
 */
package unnamed;

/** Builds a message, starting from a copy of the default instance. */
public final class RequestMessageBuilder extends AdRequestMessageBuilder {
    public RequestMessageBuilder(AdRequestMessage defaultInstance) {
        super(defaultInstance.copy());
    }

    /** As a message DSL: the builder it wraps. */
    public Object target;

    /**
     * kind is ignored, and the base receives null, so only target is meaningful here.
     */
    public RequestMessageBuilder(Object target, byte kind) {
        super(null);
        this.target = target;
    }
}
