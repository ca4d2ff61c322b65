/*
 * Holds a mutable change flag and count, and clone copies them shallowly.
 */
package unnamed;

/** Whether a pool's entries changed, and how many, since the flags were last reset. */
public final class EntryDeltaFlags implements Cloneable {
    public boolean changed;
    public int count;

    @Override
    public EntryDeltaFlags clone() {
        try {
            return (EntryDeltaFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            // This branch cannot be reached, because the class implements Cloneable and so
            // Object.clone does not throw here.
            throw new AssertionError(e);
        }
    }
}
