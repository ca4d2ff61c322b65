package unnamed;

/** A track output that drops everything it is given. */
public final class NoOpSampleOutput implements SampleOutput {
}
