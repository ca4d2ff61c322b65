package unnamed;

/** The extractor tried after the default one. */
public final class AuxStreamExtractor implements StreamExtractor {
}
