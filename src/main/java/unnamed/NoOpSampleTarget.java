package unnamed;

/** A legacy track output that drops everything it is given. */
public final class NoOpSampleTarget implements SampleTarget {
}
