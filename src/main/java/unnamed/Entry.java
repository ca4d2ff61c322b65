package unnamed;

/** One item of a pair of entry lists. */
public final class Entry {
}
