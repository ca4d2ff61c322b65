/*
 * Builds a seek table for one track from its cue points, giving each cue a byte size and a
 * duration that run up to the next cue. When the track has no cues, it falls back to a single
 * start-of-stream seek point. The constructor drops trailing cues that start at or after the total
 * duration, and getSeekPoints then reads the resulting table.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class CueSeekMap
  implements SeekIndex
{
  public final SparseArray cuePoints;
  public final long durationUs;
  public final CueChunkIndex seekTable;
  public final int trackId;

  public CueSeekMap(SparseArray cuePoints, long durationUs, int trackId, long segmentContentPosition, long segmentContentSize)
  {
    this.cuePoints = cuePoints;
    this.durationUs = durationUs;
    this.trackId = trackId;
    List cueList = (List)cuePoints.get(trackId);
    if ((cueList != null) && (!cueList.isEmpty()))
    {
      int count = cueList.size();
      int[] sizes = new int[count];
      long[] offsets = new long[count];
      long[] durations = new long[count];
      long[] timesUs = new long[count];
      for (int index = 0; index < count; index++)
      {
        CuePoint cuePoint = (CuePoint)cueList.get(index);
        timesUs[index] = cuePoint.timeUs;
        offsets[index] = cuePoint.clusterPosition;
      }
      for (int index = 0; index < count - 1; index++)
      {
        int next = index + 1;
        // Byte gaps between consecutive cluster positions are narrowed to int.
        sizes[index] = ((int)(offsets[next] - offsets[index]));
        durations[index] = (timesUs[next] - timesUs[index]);
      }
      // last cue point that starts before the total duration
      int last = count - 1;
      // The loop stops at index 0, so at least one cue survives: times 0, 1000000 and 2000000 with
      // durationUs 1500000 leave last at 1.
      while ((last > 0) && (timesUs[last] >= durationUs))
        last--;
      // The last kept cue spans to the end of the segment content and runs until durationUs,
      // replacing the next-cue values computed above; in the example its duration becomes 500000.
      sizes[last] = ((int)(segmentContentPosition + segmentContentSize - offsets[last]));
      durations[last] = (durationUs - timesUs[last]);
      if (last < count - 1)
      {
        LogWrapper.warn("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
        int kept = last + 1;
        sizes = Arrays.copyOf(sizes, kept);
        offsets = Arrays.copyOf(offsets, kept);
        durations = Arrays.copyOf(durations, kept);
        timesUs = Arrays.copyOf(timesUs, kept);
      }
      this.seekTable = new CueChunkIndex(sizes, offsets, durations, timesUs);
      return;
    }
    this.seekTable = null;
  }

  @Override
  public final long getDurationUs()
  {
    return this.durationUs;
  }

  @Override
  public final SeekPointPair getSeekPoints(long timeUs)
  {
    if (this.seekTable != null)
      return this.seekTable.getSeekPoints(timeUs);
    SeekPosition start = SeekPosition.START;
    return new SeekPointPair(start, start);
  }

  @Override
  public final boolean isSeekable()
  {
    // Reads the stored SparseArray at call time rather than checking seekTable.
    List cueList = (List)this.cuePoints.get(this.trackId);
    return (cueList != null) && (!cueList.isEmpty());
  }
}
