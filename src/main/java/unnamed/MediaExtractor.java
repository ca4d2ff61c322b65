package unnamed;

/**
 * A media container extractor, the same role as {@link ContainerExtractor}.
 */
public interface MediaExtractor extends ContainerExtractor {
}
