/*
 * Holds one shared default lock owner; the class cannot be instantiated.
 */
package unnamed;

public final class LockDefaults {
    /** The owner a lock is taken for when the caller names none. */
    public static final Object owner = null;

    private LockDefaults() {
    }
}
