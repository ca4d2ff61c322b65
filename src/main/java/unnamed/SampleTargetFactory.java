/*
 * A legacy extractor opens one SampleTarget per track, signals tracksEnded and hands over its seek
 * table.
 */
package unnamed;

/** Where a legacy extractor sends its tracks and seek table. */
public interface SampleTargetFactory {
    SampleTarget openTrack(int id, int type);

    void tracksEnded();

    void onSeekTable(SeekTable seekTable);
}
