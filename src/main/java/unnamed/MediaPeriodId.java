/*
 * An unchangeable period identity; withUid derives a new id with another uid while keeping the
 * sequence number.
 */
package unnamed;

/** Identifies a media period: the uid of its period and its window sequence number. */
public final class MediaPeriodId {
    public final Object uid;
    public final long sequence;

    public MediaPeriodId(Object uid, long sequence) {
        this.uid = uid;
        this.sequence = sequence;
    }

    public MediaPeriodId withUid(Object newUid) {
        // Returns this when the uid is equal, so an unchanged uid allocates nothing; uid must be
        // non-null because its equals is called.
        return uid.equals(newUid) ? this : new MediaPeriodId(newUid, sequence);
    }
}
