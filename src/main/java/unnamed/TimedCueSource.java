/*
 * Contract for a time-indexed cue list: event times by index, plus the cues active at a given
 * time.
 */
package unnamed;

import java.util.List;

/** Timed subtitle cues: the cues showing at a time and the times at which they change. */
public interface TimedCueSource {
    List getCues(long time);

    long getEventTime(int index);

    int getEventTimeCount();
}
