package unnamed;

/**
 * Base of the SDK's request messages. Messages are changed only through a RequestBuilder2, which
 * works on a copy once a message has been built.
 */
public class AdRequestMessage implements Cloneable {
    /** A copy that can be changed without touching this one; subclasses copy their mutable fields. */
    protected AdRequestMessage copy() {
        try {
            return (AdRequestMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** The wire form. A message class whose field numbers are known overrides this. */
    public ByteString3 toByteString() {
        throw new UnsupportedOperationException(getClass().getName() + " has no wire encoding");
    }

    /** Each message class's default instance, registered when the class initializes. */
    public static final java.util.Map<Class, AdRequestMessage> defaultInstances = new java.util.concurrent.ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class messageClass, AdRequestMessage defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    public static Object newMessageInfo(AdRequestMessage defaultInstance, String info, Object[] objects) {
        return new MessageSchemaInfo(defaultInstance, info, objects);
    }

    /** Answers the protobuf runtime's operations; message classes that take part override it. */
    public Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }
}
