/*
 * Holds the comparator that orders timed cues by ascending start time.
 */
package unnamed;

import java.util.Comparator;

public final class Comparators {
    /** Timed cues by start time. */
    public static final Comparator<TimedCue> CUE_ORDER = (first, second) -> Long.compare(first.startTime, second.startTime);
}
