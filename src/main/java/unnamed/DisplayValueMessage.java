/*
 * Bus message carrying one untyped value beside the opportunity id it concerns.
 */
package unnamed;

/** A display message carrying one of the display's values. */
public final class DisplayValueMessage extends DisplayMessage {
    public final Object value;

    public DisplayValueMessage(String opportunityId, Object value) {
        super(opportunityId);
        this.value = value;
    }
}
