/*
 * Bus message that carries only its opportunity id.
 */
package unnamed;

/** Sent by a display once it listens to the bus: it is ready for its ad's content. */
public final class DisplayEvent extends DisplayMessage {
    public DisplayEvent(String opportunityId) {
        super(opportunityId);
    }
}
