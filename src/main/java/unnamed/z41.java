package unnamed;

/** A display's error: why it cannot show the ad. */
public final class z41 extends DisplayMessage {
    public final String reason;

    public z41(String opportunityId, String reason) {
        super(opportunityId);
        this.reason = reason;
    }
}
