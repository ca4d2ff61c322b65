package unnamed;

/** A display message carrying two of the display's values. */
public final class b51 extends DisplayMessage {
    public final Object first;
    public final Object second;

    public b51(String opportunityId, Object first, Object second) {
        super(opportunityId);
        this.first = first;
        this.second = second;
    }
}
