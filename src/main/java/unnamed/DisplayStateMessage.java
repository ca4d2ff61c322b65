/*
 * Bus message carrying one boolean flag beside the opportunity id it concerns.
 */
package unnamed;

/** A display message carrying an on/off state of the display. */
public final class DisplayStateMessage extends DisplayMessage {
    public final boolean state;

    public DisplayStateMessage(String opportunityId, boolean state) {
        super(opportunityId);
        this.state = state;
    }
}
