/*
 * Wraps one final AdResultPayload that only the constructor sets.
 */
package unnamed;

/** A gateway response. */
public final class AdResult extends AdRequestMessage {
    public final AdResultPayload payload;

    public AdResult(AdResultPayload payload) {
        this.payload = payload;
    }
}
