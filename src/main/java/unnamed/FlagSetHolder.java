/*
 * Wraps the legacy player's raised flags and shares the caller's array, so later changes there
 * show through.
 */
package unnamed;

import android.util.SparseBooleanArray;

/**
 * The legacy player's set of flags raised by one round of listener events.
 */
public final class FlagSetHolder {
    public final SparseBooleanArray flags;

    public FlagSetHolder(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
