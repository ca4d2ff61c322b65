/*
 * Immutable pair of a window index and a period id, set once at construction.
 */
package unnamed;

/** Where media-source events come from in the second player copy. */
public final class AltEventParameters {
    public final int index;
    public final AltPeriodId periodId;

    public AltEventParameters(int index, AltPeriodId periodId) {
        this.index = index;
        this.periodId = periodId;
    }
}
