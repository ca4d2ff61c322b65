/*
 * Maps a track id and type to the sink that receives that track.
 */
package unnamed;

/** Where an extractor creates its output tracks. */
public interface ExtractorSink {
    TrackSink track(int id, int type);
}
