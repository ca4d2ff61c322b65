package unnamed;

/** The extractor tried first. */
public final class DefaultStreamExtractor implements StreamExtractor {
}
