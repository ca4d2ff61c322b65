/*
 * Same event-time contract as a timed cue source, adding getNextEventTimeIndex to place a time
 * among the event times.
 */
package unnamed;

import java.util.List;

/** A subtitle: cue lists at sorted event times (µs). */
public interface TimedEventSource {
    int getEventTimeCount();

    long getEventTime(int index);

    List getCues(long timeUs);

    int getNextEventTimeIndex(long timeUs);
}
