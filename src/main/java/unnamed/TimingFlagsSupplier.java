/*
 * Exposes one shared LazyProvider built from the TimingFlags constructor reference.
 */
package unnamed;

/** Loads the TimingFlags group once. */
public final class TimingFlagsSupplier {
    public static final LazyProvider instance = new LazyProvider(TimingFlags::new);
}
