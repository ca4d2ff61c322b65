/*
 * Wraps a mutable message that it gets from the default instance through dynamicMethod with
 * NEW_MUTABLE_INSTANCE.
 */
package unnamed;

/** Builds an AdOperationsMessage, starting from a new instance. */
public final class AdOperationsMessageBuilder {
    public final AdOperationsMessage instance;

    public AdOperationsMessageBuilder(AdOperationsMessage defaultInstance) {
        this.instance = (AdOperationsMessage) defaultInstance.dynamicMethod(MessageMethod.NEW_MUTABLE_INSTANCE, null, null);
    }

    public AdOperationsMessage build() {
        // Returns the same instance rather than a copy, so later changes made through the builder
        // show in the result.
        return instance;
    }
}
