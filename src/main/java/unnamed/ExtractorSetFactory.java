/*
 * One method that returns a new array of extractors on each call.
 */
package unnamed;

/** Makes a fresh set of stream extractors, in the order they are tried. */
public interface ExtractorSetFactory {
    StreamExtractor[] createExtractors();
}
