/*
 * LazyProvider receives the CoreFlags constructor rather than an instance.
 */
package unnamed;

/** Loads the CoreFlags group once. */
public final class CoreFlagsSupplier {
    public static final LazyProvider SUPPLIER = new LazyProvider(CoreFlags::new);
}
