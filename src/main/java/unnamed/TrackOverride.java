/*
 * Pairs a track group with the indices of its tracks to play. Both references are fixed at
 * construction.
 */
package unnamed;

import java.util.List;

/** Plays only the listed tracks of a group. */
public final class TrackOverride {
    public final TrackGroupInfo group;
    public final List trackIndices;

    public TrackOverride(TrackGroupInfo group, List trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
