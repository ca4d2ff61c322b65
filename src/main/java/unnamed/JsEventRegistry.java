/*
 * Maps event names to sets of handlers.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The event handlers attached to a javascript session, by event name. */
public final class JsEventRegistry {
    public final Map<String, Set<JsEventHandler>> handlers = new HashMap<>();

    /**
     * Drops the name's entry once its last handler leaves, so no empty set stays behind; an
     * unknown name or handler changes nothing.
     */
    public synchronized void removeHandler(String name, JsEventHandler handler) {
        Set<JsEventHandler> named = handlers.get(name);
        if (named != null && named.remove(handler) && named.isEmpty()) {
            handlers.remove(name);
        }
    }
}
