/*
 * Single abstract method, so a lambda or method reference can implement it.
 */
package unnamed;

/** Supplies an object on demand (a dependency-injection provider). */
public interface Provider {
    Object get();
}
