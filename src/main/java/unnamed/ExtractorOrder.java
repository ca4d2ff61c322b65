/*
 * Holds one shared array of three indexes; its order sets the order in which extractors are tried.
 */
package unnamed;

public final class ExtractorOrder {
    /**
     * Indexes into the array createExtractors returns, in the order they are tried: primary,
     * fallback, then the configurable extractor.
     */
    public static final int[] fileTypeOrder = {0, 1, 2};
}
