/*
 * A one-method interface whose implementation builds and returns an adapter object.
 */
package unnamed;

/** Builds a value from its dependencies. */
public interface ValueFactory {
    Object createAdapter();
}
