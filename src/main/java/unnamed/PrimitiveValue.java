/*
 * Adds one abstract accessor, content, that every concrete subclass must supply.
 */
package unnamed;

/** A JSON primitive: a string, number, boolean or null, held as its text. */
public abstract class PrimitiveValue extends ElementValue {
    public abstract String content();
}
