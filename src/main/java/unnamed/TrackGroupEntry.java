/*
 * Wraps one TrackGroupInfo so the settings list can refer to it.
 */
package unnamed;

/** A track group as the player offers it. */
public final class TrackGroupEntry {
    public final TrackGroupInfo group;

    public TrackGroupEntry(TrackGroupInfo group) {
        this.group = group;
    }
}
