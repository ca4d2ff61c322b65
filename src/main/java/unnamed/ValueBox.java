/*
 * A single mutable public field; callers test value == NONE, since NONE is a unique Object that no
 * other value can equal.
 */
package unnamed;

/** A value one collection keeps between emissions; NONE until one is stored. */
public final class ValueBox {
    public static final Object NONE = new Object();

    public Object value = NONE;
}
