/*
 * Two mutable booleans that can be cloned, so a caller can snapshot them before resetting.
 */
package unnamed;

/** Whether a pool was created or removed since the flags were last reset. */
public final class PoolDeltaFlags implements Cloneable {
    public boolean poolCreated;
    public boolean poolRemoved;

    @Override
    public PoolDeltaFlags clone() {
        try {
            return (PoolDeltaFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone cannot fail here; the catch only
            // satisfies the checked exception.
            throw new AssertionError(e);
        }
    }
}
