package unnamed;

/** Where media-source events come from: the window index and the period, null for the whole window. */
public final class EventParameters {
    public final int index;
    public final PeriodId periodId;

    public EventParameters(int index, PeriodId periodId) {
        this.index = index;
        this.periodId = periodId;
    }
}
