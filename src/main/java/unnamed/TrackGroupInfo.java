/*
 * Immutable holder of one int track type, which TrackParametersBuilder matches overrides against.
 */
package unnamed;

/** A group of tracks of one type (audio, text ...). */
public final class TrackGroupInfo {
    public final int type;

    public TrackGroupInfo(int type) {
        this.type = type;
    }
}
