/*
 * Immutable holder of one untyped argument set at construction.
 */
package unnamed;

/** Holds the binder a reply is sent to. */
public final class ParcelableHolder {
    public final Object arg;

    public ParcelableHolder(Object arg) {
        this.arg = arg;
    }
}
