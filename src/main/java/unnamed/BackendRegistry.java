/*
 * Thread-safe map from names to transport backends.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The transport backends by name.
 */
public final class BackendRegistry {
    /**
     * ConcurrentHashMap rejects null keys and values, so a null name or backend throws a
     * NullPointerException. Registering a name again replaces the old backend, and an unknown name
     * yields null.
     */
    private final Map backends = new ConcurrentHashMap();

    public void register(String name, TransportBackend backend) {
        backends.put(name, backend);
    }

    public TransportBackend getBackend(String name) {
        return (TransportBackend) backends.get(name);
    }
}
