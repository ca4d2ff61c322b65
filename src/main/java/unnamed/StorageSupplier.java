/*
 * Bridges ScopedProvider's untyped get to a typed supply method through a default method.
 */
package unnamed;

/** A provider whose value is a storage handle, reachable without a cast. */
public interface StorageSupplier extends ScopedProvider {
    StorageHandle supply();

    @Override
    default Object get() {
        return supply();
    }
}
