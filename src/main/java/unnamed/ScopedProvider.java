/*
 * Supplies an object on demand through its one no-argument get method.
 */
package unnamed;

public interface ScopedProvider {
    Object get();
}
