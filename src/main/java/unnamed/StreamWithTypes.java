/*
 * Pairs a child stream with its track types and forwards seeks to that stream.
 */
package unnamed;

import java.util.List;

/** A child stream of a composite stream, with the track types it carries. */
public final class StreamWithTypes {
    public final LoadableStream stream;
    public final List trackTypes;

    public StreamWithTypes(LoadableStream stream, List trackTypes) {
        this.stream = stream;
        this.trackTypes = trackTypes;
    }

    public void seekTo(long positionUs) {
        // The position is in microseconds and is passed through unchanged.
        stream.seekTo(positionUs);
    }
}
