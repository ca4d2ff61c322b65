/*
 * Holds one shared LazyProvider built with the ClientFlags constructor.
 */
package unnamed;

/** Loads the ClientFlags group once. */
public final class ClientFlagsSupplier {
    public static final LazyProvider instance = new LazyProvider(ClientFlags::new);
}
