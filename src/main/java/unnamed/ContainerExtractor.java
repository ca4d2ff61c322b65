package unnamed;

/**
 * A media container extractor; extension extractors are loaded by class name.
 */
public interface ContainerExtractor {
}
