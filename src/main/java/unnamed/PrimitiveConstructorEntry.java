/*
 * Immutable record of three public final fields, set once by the constructor; nothing is checked,
 * so nulls pass through.
 */
package unnamed;

/**
 * Links a key class to the primitive class built from it and the factory that builds it.
 */
public final class PrimitiveConstructorEntry {
    public final Class keyClass;
    public final Class primitiveClass;
    public final KeyPrimitiveFactory factory;

    public PrimitiveConstructorEntry(Class keyClass, Class primitiveClass, KeyPrimitiveFactory factory) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.factory = factory;
    }
}
