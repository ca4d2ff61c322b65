/*
 * Abstract builder that holds one message and returns it from build.
 */
package unnamed;

/** Builds a message: it starts from a new instance of the default instance's class. */
public abstract class MessageBuilderBase {
    public MessageLiteBase instance;

    protected MessageBuilderBase(MessageLiteBase defaultInstance) {
        // Method 4 is NEW_MUTABLE_INSTANCE, so the builder starts from a new message and never
        // writes to the default instance.
        this.instance = (MessageLiteBase) defaultInstance.dynamicMethod(4);
    }

    public MessageLiteBase build() {
        return instance;
    }
}
