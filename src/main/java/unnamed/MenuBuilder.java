/*
 * Keeps a stale flag for the visible item list; onItemsChanged(false) leaves the flag as it was,
 * so only structural changes force a rebuild.
 */
package unnamed;

/** A menu. Its visible item list is rebuilt lazily, on the next read after it is marked stale. */
public final class MenuBuilder {
    /** The visible item list is stale. */
    public boolean visibleItemsStale;

    /** Items changed; a structure change marks the visible item list stale. */
    public void onItemsChanged(boolean structureChanged) {
        if (structureChanged) {
            this.visibleItemsStale = true;
        }
    }
}
