/*
 * Session state: a raw set of registered handler entries and the registry they were added to.
 */
package unnamed;

import java.util.HashSet;

/** A javascript session: the (name, handler) pairs it registered on its bridge. */
public final class JsSessionImpl implements JsSession {
    public final HashSet handlers = new HashSet();
    public final JsEventRegistry bridge;

    public JsSessionImpl(JsEventRegistry bridge) {
        this.bridge = bridge;
    }
}
