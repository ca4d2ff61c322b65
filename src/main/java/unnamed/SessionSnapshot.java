/*
 * Copies three fields from a SessionInfo when it is built, so later changes to that session do not
 * reach the snapshot.
 */
package unnamed;

import java.util.UUID;

/** The session part of a request: the session's id, start time and interruptions so far. */
public final class SessionSnapshot extends AdRequestMessage {
    public final UUID sessionId;
    public final Long startTime;
    public final int interruptionCount;

    public SessionSnapshot(SessionInfo session) {
        this.sessionId = session.sessionId;
        this.startTime = session.sessionStartTime;
        this.interruptionCount = session.interruptionCount;
    }
}
