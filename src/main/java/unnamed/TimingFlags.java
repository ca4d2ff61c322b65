/*
 * Declares two shared long flags, durationFlag and limitFlag, both constructed with the value 0L.
 */
package unnamed;

/** The duration and limit flags read by AdConfig.supply. */
public final class TimingFlags {
    public static final PhenotypeFlag durationFlag = new PhenotypeFlag("timing.duration", 0L);
    public static final PhenotypeFlag limitFlag = new PhenotypeFlag("timing.limit", 0L);
}
