package unnamed;

/** A menu. Its visible item list is rebuilt lazily, on the next read after it is marked stale. */
public final class ts2 {
    /** The visible item list is stale. */
    public boolean i;

    /** Items changed; a structure change marks the visible item list stale. */
    public void p(boolean structureChanged) {
        if (structureChanged) {
            this.i = true;
        }
    }
}
