package unnamed;

/** Receives one track's format and samples from an extractor. */
public interface SampleOutput {
}
