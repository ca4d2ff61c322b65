/*
 * Supplies a configuration object on demand.
 */
package unnamed;

/** Supplies a configuration object. */
public interface ConfigSupplier {
    Object get();
}
