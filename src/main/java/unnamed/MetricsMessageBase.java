/*
 * Keeps one default instance per message class in a concurrent map and leaves dynamicMethod to
 * each subclass; createBuilder is a single call to it.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of lite protobuf messages. dynamicMethod runs a message method by its unboxed code
 * (ordinal + 1): 3 schema, 4 new instance, 5 new builder.
 */
public abstract class MetricsMessageBase {
    private static final Map<Class, MetricsMessageBase> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class messageClass, MetricsMessageBase defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    public abstract Object dynamicMethod(int methodToInvoke, MetricsMessageBase arg);

    /** A new builder of this message type. */
    public final Object createBuilder() {
        // Code 5 selects new builder; this request needs no message argument, so null is passed.
        return dynamicMethod(5, null);
    }
}
