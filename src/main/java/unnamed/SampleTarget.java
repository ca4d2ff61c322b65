package unnamed;

/** The legacy player's per-track output of an extractor. */
public interface SampleTarget {
}
