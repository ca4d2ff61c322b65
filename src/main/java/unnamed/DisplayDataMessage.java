/*
 * Bus message with an opportunity id and two untyped values, stored as given.
 */
package unnamed;

/** A display message carrying two of the display's values. */
public final class DisplayDataMessage extends DisplayMessage {
    public final Object first;
    public final Object second;

    public DisplayDataMessage(String opportunityId, Object first, Object second) {
        super(opportunityId);
        this.first = first;
        this.second = second;
    }
}
