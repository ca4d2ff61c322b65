/*
 * Pairs a Class with the PrimitiveConstructorFunction used for it; both are fixed at construction.
 */
package unnamed;

/** Links a key class to the function that builds its primitive. */
public final class RegistryEntry {
    public final Class keyClass;
    public final PrimitiveConstructorFunction constructor;

    public RegistryEntry(Class keyClass, PrimitiveConstructorFunction constructor) {
        this.keyClass = keyClass;
        this.constructor = constructor;
    }
}
