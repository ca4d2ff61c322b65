/*
 * A factory built from three providers and a kind byte.
 */
package unnamed;

/** Builds the manager from signals, storage and defaults, by kind. */
public final class ManagerFactory {
    public ManagerFactory(SingletonProvider signals, SingletonProvider storage, SingletonProvider defaults, byte kind) {
    }
}
