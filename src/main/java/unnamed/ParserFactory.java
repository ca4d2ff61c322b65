package unnamed;

/**
 * Makes subtitle parsers for extractors that carry subtitle tracks.
 */
public interface ParserFactory {
}
