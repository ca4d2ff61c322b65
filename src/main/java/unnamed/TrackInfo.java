/*
 * Immutable pointer to one track: its group entry, its index inside that group, and a display
 * label.
 */
package unnamed;

/** One selectable track in the settings list. */
public final class TrackInfo {
    public final TrackGroupEntry groupInfo;
    public final int trackIndex;
    public final String label;

    public TrackInfo(TrackGroupEntry groupInfo, int trackIndex, String label) {
        this.groupInfo = groupInfo;
        this.trackIndex = trackIndex;
        this.label = label;
    }
}
