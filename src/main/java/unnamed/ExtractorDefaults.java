/*
 * Two extractor indexes, tried first at zero, then at one.
 */
package unnamed;

public final class ExtractorDefaults {
    /** Indexes into the array createExtractors returns, in the order they are tried. */
    public static final int[] typeOrder = {0, 1};
}
