/*
 * Holds one shared marker object, a plain Object told apart only by identity.
 */
package unnamed;

public final class ContextDefaults {
    /** Stands for the missing state when a holder is built without a context. */
    public static final Object EMPTY = new Object();
}
