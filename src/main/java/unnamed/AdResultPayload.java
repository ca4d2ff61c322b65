/*
 * Holds one final AdRequestMessage that only the constructor sets; it is null if the caller passes
 * null.
 */
package unnamed;

/** The payload of a gateway response; a privacy update answers in privacyUpdateResponse. */
public final class AdResultPayload {
    public final AdRequestMessage privacyUpdateResponse;

    public AdResultPayload(AdRequestMessage privacyUpdateResponse) {
        this.privacyUpdateResponse = privacyUpdateResponse;
    }
}
