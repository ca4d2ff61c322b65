/*
 * Holds a replaceable shared value in a volatile field. getInstance always returns the same
 * eagerly built instance, which starts with an empty ConcurrentHashMap.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A shared value. The instance from getInstance holds the publisher's meta data: a
 * ConcurrentHashMap from key to its list of values.
 */
public final class GlobalStore {
    private static final GlobalStore INSTANCE = new GlobalStore(new ConcurrentHashMap());

    /**
     * Volatile, so a replacement written on one thread is seen by readers on others.
     */
    public volatile Object data;

    public GlobalStore(Object data) {
        this.data = data;
    }

    public static GlobalStore getInstance() {
        return INSTANCE;
    }
}
