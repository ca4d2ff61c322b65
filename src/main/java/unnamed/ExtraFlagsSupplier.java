/*
 * Passes the ExtraFlags constructor, uncalled, to a lazy provider.
 */
package unnamed;

/** Loads the ExtraFlags group once. */
public final class ExtraFlagsSupplier {
    public static final LazyProvider SUPPLIER = new LazyProvider(ExtraFlags::new);
}
