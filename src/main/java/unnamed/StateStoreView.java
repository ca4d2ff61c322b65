/*
 * Holds a reference to its underlying StateStore, fixed at construction.
 */
package unnamed;

/** A read-only view of a StateStore. */
public final class StateStoreView {
    public final StateStore store;

    public StateStoreView(StateStore store) {
        this.store = store;
    }
}
