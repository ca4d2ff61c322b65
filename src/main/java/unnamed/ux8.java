package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of protobuf-lite messages. d answers the runtime's operations by number: 1 get memoized
 * isInitialized, 2 set it, 3 message info, 4 new instance, 5 new builder, 6 default instance,
 * 7 parser.
 */
public abstract class ux8 {
    /** Each message class's default instance, registered when the class initializes. */
    public static final Map<Class, ux8> defaultInstances = new ConcurrentHashMap<>();

    public static void i(Class messageClass, ux8 defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    /** A changeable copy of a long list. */
    public static ly8 g(ly8 list) {
        u29 copy = new u29();
        copy.addAll(list);
        return copy;
    }

    /** A changeable copy of an int list. */
    public static py8 h(py8 list) {
        i09 copy = new i09();
        copy.addAll(list);
        return copy;
    }

    public abstract Object d(int method);

    /** A new builder for this message's class. */
    public final Object j() {
        return d(5);
    }
}
