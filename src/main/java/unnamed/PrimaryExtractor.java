package unnamed;

/**
 * The extractor tried first for a stream.
 */
public final class PrimaryExtractor implements MediaExtractor {
}
