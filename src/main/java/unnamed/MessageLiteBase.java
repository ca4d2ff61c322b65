/*
 * Shared base for lite messages: subclasses answer runtime operations through dynamicMethod,
 * register their default instance in a map keyed by class, and copy repeated fields through the
 * mutableCopy helpers.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of protobuf-lite messages. dynamicMethod answers the runtime's operations by number: 1 get
 * memoized isInitialized, 2 set it, 3 message info, 4 new instance, 5 new builder, 6 default
 * instance, 7 parser.
 */
public abstract class MessageLiteBase {
    /** Each message class's default instance, registered when the class initializes. */
    public static final Map<Class, MessageLiteBase> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class messageClass, MessageLiteBase defaultInstance) {
        // The map is a ConcurrentHashMap, so classes initializing on different threads can
        // register at once; registering a class again replaces its entry, and a null key or value
        // throws.
        defaultInstances.put(messageClass, defaultInstance);
    }

    /** A changeable copy of a long list. */
    public static ProtoLongList mutableCopy(ProtoLongList list) {
        // The copy is a new LongArrayList, so changing it leaves the source list untouched; the
        // int overload works the same way.
        LongArrayList copy = new LongArrayList();
        copy.addAll(list);
        return copy;
    }

    /** A changeable copy of an int list. */
    public static ProtoIntList mutableCopy(ProtoIntList list) {
        IntArrayList copy = new IntArrayList();
        copy.addAll(list);
        return copy;
    }

    public abstract Object dynamicMethod(int method);

    /** A new builder for this message's class. */
    public final Object createBuilder() {
        return dynamicMethod(5);
    }
}
