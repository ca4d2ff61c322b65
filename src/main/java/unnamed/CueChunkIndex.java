/*
 * Parallel arrays indexed by chunk and searched by start time. offsets must be at least as long as
 * timesUs, since the same index is read from both.
 */
package unnamed;

/** Chunks of a stream given by their byte sizes, offsets, durations and start times, in time order. */
public final class CueChunkIndex {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;

    public CueChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
    }

    /**
     * The chunk starting at or before timeUs (the first chunk when timeUs is earlier), plus the next
     * chunk when timeUs falls inside the found one and a next one exists.
     */
    public SeekPointPair getSeekPoints(long timeUs) {
        int low = 0;
        int high = timesUs.length - 1;
        int index = 0;
        // Binary search for the last start time at or before timeUs, with index staying 0 if there
        // is none. For example, times 0, 1000, 2000 and timeUs 1500 end with index 1, and the
        // unsigned shift keeps mid from overflowing.
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (timesUs[mid] <= timeUs) {
                index = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // An empty timesUs throws ArrayIndexOutOfBoundsException here.
        SeekPosition found = new SeekPosition(timesUs[index], offsets[index]);
        // An exact hit, a time before the first chunk, or the last chunk each give a single point.
        // In the example above, timeUs 1500 gives the pair (1000, 2000).
        if (found.timeUs >= timeUs || index == timesUs.length - 1) {
            return new SeekPointPair(found, found);
        }
        return new SeekPointPair(found, new SeekPosition(timesUs[index + 1], offsets[index + 1]));
    }
}
