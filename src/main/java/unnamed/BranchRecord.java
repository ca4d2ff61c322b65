package unnamed;

/** Identifies a media period: the uid of its period and its window sequence number. */
public final class BranchRecord {
    public final Object uid;
    public final long sequence;

    public BranchRecord(Object uid, long sequence) {
        this.uid = uid;
        this.sequence = sequence;
    }

    public BranchRecord withUid(Object newUid) {
        return uid.equals(newUid) ? this : new BranchRecord(newUid, sequence);
    }
}
