/*
 * A mutable pair of index and uid. Index starts at -1 until a caller fills it.
 */
package unnamed;

/**
 * Scratch holder for one period of a timeline: its index and id.
 */
public final class TimelinePeriod {
    public int index = -1;
    public Object uid;
}
