/*
 * Mutable scratch record; findCurrentPeriod overwrites both fields on every call, and index stays
 * -1 until the first call.
 */
package unnamed;

/**
 * Scratch holder for one period of a timeline in the second player copy: its index and id.
 */
public final class MediaTimelinePeriod {
    public int index = -1;
    public Object uid;
}
