/*
 * Generates a sequence of track ids and their string forms. nextId must run before trackId or
 * formatId are read, and ensureInitialized checks this.
 */
package unnamed;

/** Hands out track ids for a stream: first, then first + increment, ...; formatId is "prefix/id". */
public final class TrackIds {
    /**
     * Marks both an absent program number and a track id not yet generated.
     */
    private static final int UNSET = Integer.MIN_VALUE;
    private final String prefix;
    private final int firstTrackId;
    private final int increment;
    public int trackId = UNSET;
    public String formatId;

    public TrackIds(int programNumber, int firstTrackId, int increment) {
        this.prefix = programNumber != UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public void nextId() {
        // With first 1 and increment 2, the ids run 1, then 3, then 5. With program 7, the first
        // formatId is 7/1.
        trackId = trackId == UNSET ? firstTrackId : trackId + increment;
        formatId = prefix + trackId;
    }

    public void ensureInitialized() {
        if (trackId == UNSET) {
            throw new IllegalStateException("nextId() must be called first");
        }
    }
}
