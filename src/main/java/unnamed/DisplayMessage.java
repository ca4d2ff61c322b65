/*
 * Base class for bus messages; every subclass passes its opportunity id up here.
 */
package unnamed;

/** A message on the full-screen display bus, about the display showing opportunityId. */
public abstract class DisplayMessage {
    public final String opportunityId;

    protected DisplayMessage(String opportunityId) {
        this.opportunityId = opportunityId;
    }
}
