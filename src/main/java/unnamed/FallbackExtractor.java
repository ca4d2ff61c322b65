package unnamed;

/**
 * The extractor tried when the primary one does not recognise the stream.
 */
public final class FallbackExtractor implements MediaExtractor {
}
