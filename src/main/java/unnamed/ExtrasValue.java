/*
 * Pairs a value with its extras through two getters.
 */
package unnamed;

/** A value that carries extras. */
public interface ExtrasValue {
    Object getValue();

    Extras getExtras();
}
