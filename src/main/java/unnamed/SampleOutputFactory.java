/*
 * An extractor asks for one SampleOutput per track, signals the end of its tracks and passes its
 * seek points.
 */
package unnamed;

/** Where an extractor sends its tracks and seek points. */
public interface SampleOutputFactory {
    SampleOutput track(int id, int type);

    void endTracks();

    void onSeekPoints(SeekPoints seekPoints);
}
