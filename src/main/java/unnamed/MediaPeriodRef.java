/*
 * Unchangeable id of a media period, used as the key of MediaQueueTracker's timelines map and
 * matched against the player's position; equals and hashCode cover all four fields, while matches
 * skips the window sequence number.
 */
package unnamed;

/**
 * Identifies a media period in the second player copy: the timeline period it plays in, the ad
 * it plays (ad group and index in the group, both -1 for content) and the sequence number of its
 * window.
 */
public final class MediaPeriodRef {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;

    public MediaPeriodRef(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    /** Whether this is the period with the given id playing the given ad, or content for -1. */
    public boolean matches(Object uid, int adGroup, int adIndex) {
        // For a null uid, periodUid.equals returns false under the usual equals contract, so when
        // the timeline is empty and the uid is null, no ref matches.
        return periodUid.equals(uid) && adGroupIndex == adGroup && adIndexInAdGroup == adIndex;
    }

    /** This id with its period replaced by uid. */
    public MediaPeriodRef withPeriodUid(Object uid) {
        // Returns this when the uid is equal; otherwise it returns a copy that keeps every other
        // field. Example: ref (p, 2, 1, 7) with uid q gives (q, 2, 1, 7).
        return periodUid.equals(uid) ? this : new MediaPeriodRef(uid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaPeriodRef)) {
            return false;
        }
        MediaPeriodRef key = (MediaPeriodRef) other;
        return periodUid.equals(key.periodUid) && adGroupIndex == key.adGroupIndex
                && adIndexInAdGroup == key.adIndexInAdGroup && windowSequenceNumber == key.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier chain as MediaPeriodKey, so equal refs hash alike; periodUid
        // must be non-null.
        return ((periodUid.hashCode() * 31 + adGroupIndex) * 31 + adIndexInAdGroup) * 31 + Long.hashCode(windowSequenceNumber);
    }
}
