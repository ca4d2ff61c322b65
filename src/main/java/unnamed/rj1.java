package unnamed;

/** Where a FLAC frame starts: b is its first sample number. */
public final class rj1 {
    public long b;
}
