/*
 * Wraps the ServiceFlags constructor in one shared static LazyProvider.
 */
package unnamed;

/** Loads the ServiceFlags group once. */
public final class ServiceFlagsSupplier {
    public static final LazyProvider instance = new LazyProvider(ServiceFlags::new);
}
