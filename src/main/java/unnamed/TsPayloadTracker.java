/*
 * Shared mutable state: a sparse array keyed by packet id and a running count of sections.
 */
package unnamed;

import android.util.SparseArray;

/** The section readers of a transport stream by packet id, and how many PAT entries added one. */
public final class TsPayloadTracker {
    public final SparseArray sections = new SparseArray();
    public int sectionCount;
}
