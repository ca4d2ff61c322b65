/*
 * The three defaults call each other in a ring: getValue calls get, get calls invoke, and invoke
 * calls getValue.
 */
package unnamed;

/**
 * Supplies one value. Implementers name the method getValue, get or invoke; each default forwards to
 * the next, so overriding any one of them serves all three.
 */
public interface ValueSupplier {
    default Object getValue() {
        return get();
    }

    default Object get() {
        return invoke();
    }

    default Object invoke() {
        return getValue();
    }
}
