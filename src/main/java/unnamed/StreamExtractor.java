package unnamed;

/** A media stream extractor. */
public interface StreamExtractor {
}
