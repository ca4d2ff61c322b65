/*
 * Holds the clock and session-start suppliers alongside atomic state that callers update: when the
 * app went to the background, whether it is there now, and the accumulated background time. Each
 * value sits in its own atomic, so single reads and writes need no lock, but updates spanning
 * several fields are not atomic together.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

/**
 * Time the app spent in the background during the current session. clock gives the time now and
 * sessionStart the session's start (0 when there is no session), both in the same unit.
 */
public final class BackgroundTimeTracker {
    public final Function0<Long> clock;
    public final Function0<Long> sessionStart;
    public final AtomicLong backgroundedAt = new AtomicLong();
    public final AtomicBoolean inBackground = new AtomicBoolean();
    public final AtomicLong backgroundDuration = new AtomicLong();

    public BackgroundTimeTracker(Function0<Long> clock, Function0<Long> sessionStart) {
        this.clock = clock;
        this.sessionStart = sessionStart;
    }
}
