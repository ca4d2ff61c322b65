/*
 * The contract for a loadable stream: readiness, seeking, buffered and next-load positions in
 * microseconds, and reading data toward a LoadPosition.
 */
package unnamed;

/**
 * A part of a media source that loads ahead of playback. Positions are in microseconds; Long.MIN_VALUE
 * means the part has finished.
 */
public interface LoadableStream {
    boolean isReady();

    void seekTo(long positionUs);

    long getBufferedPositionUs();

    boolean readData(LoadPosition position);

    long getNextLoadPositionUs();
}
