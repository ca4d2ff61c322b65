/*
 * Publishes the current session through a volatile field. currentSessionId returns that session's
 * id, or null when no session is set.
 */
package unnamed;

import java.util.UUID;

/**
 * The app session in progress, if any.
 */
public final class AppSessionState {
    public static volatile SessionInfo current;

    public static UUID currentSessionId() {
        // Read once into a local, so a concurrent clear between the null check and the dereference
        // cannot cause a NullPointerException.
        SessionInfo session = current;
        return session == null ? null : session.sessionId;
    }
}
