/*
 * Bus message reporting a display failure, with its opportunity id and a text reason.
 */
package unnamed;

/** A display's error: why it cannot show the ad. */
public final class DisplayErrorMessage extends DisplayMessage {
    public final String reason;

    public DisplayErrorMessage(String opportunityId, String reason) {
        super(opportunityId);
        this.reason = reason;
    }
}
