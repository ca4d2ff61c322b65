/*
 * Wraps a SparseBooleanArray and exposes its keys by index.
 */
package unnamed;

import android.util.SparseBooleanArray;

/**
 * The set of flags raised by one round of listener events.
 */
public final class SparseBoolHolder {
    public final SparseBooleanArray values;

    public SparseBoolHolder(SparseBooleanArray values) {
        this.values = values;
    }

    public int keyAt(int index) {
        // index runs from 0 to size minus one, in ascending key order, because SparseBooleanArray
        // keeps its keys sorted.
        return values.keyAt(index);
    }
}
