/*
 * Stores period ids in a private copy of the given list and answers lookups by index or by id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's current timeline, as the ids of its periods in playing order.
 */
public final class PlaybackTimeline {
    public final List periodUids;

    public PlaybackTimeline(List periodUids) {
        // Because of the copy, later changes to the caller's list do not alter this timeline.
        this.periodUids = new ArrayList(periodUids);
    }

    public boolean isEmpty() {
        return periodUids.isEmpty();
    }

    public Object getUidOfPeriod(int periodIndex) {
        return periodUids.get(periodIndex);
    }

    public int indexOfPeriod(Object uid) {
        // Returns -1 when uid is absent; when the uid appears more than once, the first index is
        // returned.
        return periodUids.indexOf(uid);
    }
}
