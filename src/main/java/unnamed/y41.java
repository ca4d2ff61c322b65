package unnamed;

/** A display message carrying one of the display's values. */
public final class y41 extends DisplayMessage {
    public final Object value;

    public y41(String opportunityId, Object value) {
        super(opportunityId);
        this.value = value;
    }
}
