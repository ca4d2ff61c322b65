/*
 * Unchangeable load-failure record. toError keeps only message and code, so the domain is not in
 * the parcel, and getResponseInfo builds a new parcel on each call through toError.
 */
package unnamed;

/** A mediation network's load failure: code, message and error domain. */
public final class MediationError {
    public final int code;
    public final String message;
    public final String domain;

    public MediationError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The failure as the parcel the ad listener receives. */
    public ErrorParcel toError() {
        return new ErrorParcel(message, code);
    }

    public ErrorParcel getResponseInfo() {
        return toError();
    }
}
