/*
 * A single factory method that returns an untyped Object, which callers must cast.
 */
package unnamed;

/** Makes the handle used when the caller gives none. */
public interface HandleSupplier {
    Object createDefaultHandle();
}
