/*
 * Wraps the set of raised event flags; the caller's array is kept, not copied.
 */
package unnamed;

import android.util.SparseBooleanArray;

/** The set of event flags that occurred, keyed by flag. */
public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
