/*
 * Declares the performance flags as static fields, each registered when this class initializes.
 */
package unnamed;

public final class PerformanceFlags {
    /** 0 sets no minimum. */
    public static final PhenotypeFlag mediumMinSysMemMb = new PhenotypeFlag("mediumMinSysMemMb", 0L);
}
