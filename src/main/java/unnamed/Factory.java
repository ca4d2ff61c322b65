/*
 * The private constructor makes DEFAULT the only instance that can exist.
 */
package unnamed;

/** The default factory a CompositeService is built with. */
public final class Factory {
    public static final Factory DEFAULT = new Factory();

    private Factory() {
    }
}
