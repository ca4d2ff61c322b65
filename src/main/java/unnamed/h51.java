package unnamed;

/** A display message carrying an on/off state of the display. */
public final class h51 extends DisplayMessage {
    public final boolean state;

    public h51(String opportunityId, boolean state) {
        super(opportunityId);
        this.state = state;
    }
}
