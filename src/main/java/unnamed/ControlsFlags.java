/*
 * Two static long flags, each defaulting to 0, created when the class initializes.
 */
package unnamed;

public final class ControlsFlags {
    public static final PhenotypeFlag mediumOfflineDictionary = new PhenotypeFlag("mediumOfflineDictionary", 0L);
    public static final PhenotypeFlag offlineMediumArena = new PhenotypeFlag("offlineMediumArena", 0L);
}
