/*
 * Takes an executor provider and a kind byte at construction.
 */
package unnamed;

/** Builds the storage that runs on the given executor, by kind. */
public final class StorageFactory {
    public StorageFactory(SingletonProvider executor, byte kind) {
    }
}
