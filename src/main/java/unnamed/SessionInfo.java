/*
 * Tracks one session's timing and counters in mutable fields. Each instance gets a fresh random id
 * when it is created, and the constructor sets only the two times.
 */
package unnamed;

import java.util.UUID;

/**
 * One app session: start and last-event times (ms), interruptions so far, the gap since the
 * previous session and how the app was launched.
 */
public final class SessionInfo {
    /**
     * A version 4 random UUID, made once per instance.
     */
    public final UUID sessionId = UUID.randomUUID();
    public Long sessionStartTime;
    public Long sessionLastEventTime;
    public int interruptionCount;
    public Long timeSinceLastSession;
    public LaunchSourceInfo launchSource;

    public SessionInfo(Long sessionStartTime, Long sessionLastEventTime) {
        this.sessionStartTime = sessionStartTime;
        this.sessionLastEventTime = sessionLastEventTime;
    }

    /** For an asset pack download session: its current state. */
    public SessionDetails details;
}
