package unnamed;

/**
 * The legacy player's media container extractor; extension extractors are loaded by class name.
 */
public interface LegacyContainerExtractor {
}
