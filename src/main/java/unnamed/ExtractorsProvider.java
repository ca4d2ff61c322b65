/*
 * Single method returning extractors; the array order is the order they are tried.
 */
package unnamed;

/**
 * Makes a fresh set of extractors, in the order they are to be tried.
 */
public interface ExtractorsProvider {
    MediaExtractor[] createExtractors();
}
