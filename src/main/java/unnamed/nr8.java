package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of lite protobuf messages (obfuscated copy). u runs a message method by its unboxed code
 * (ordinal + 1): 3 schema, 4 new instance, 5 new builder.
 */
public abstract class nr8 {
    private static final Map<Class, nr8> defaultInstances = new ConcurrentHashMap<>();

    public static void s(Class messageClass, nr8 defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    public abstract Object u(int methodToInvoke, nr8 arg);

    /** A new builder of this message type. */
    public final Object o() {
        return u(5, null);
    }
}
