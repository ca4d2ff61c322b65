/*
 * Holds one mutable HashMap keyed by integer, created empty.
 */
package unnamed;

import java.util.HashMap;

/** The asset pack sessions, by session id. */
public final class SessionManager {
    public final HashMap<Integer, SessionInfo> sessions = new HashMap<>();
}
