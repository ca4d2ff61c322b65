/*
 * Pairs a request type with the address its requests go to, in two public final fields set once by
 * the constructor.
 */
package unnamed;

/** Sends requests of type key to the address allowedId instead of the default gateway. */
public final class RequestTypeOverride {
    public final RequestType key;
    public final String allowedId;

    public RequestTypeOverride(RequestType key, String allowedId) {
        this.key = key;
        this.allowedId = allowedId;
    }
}
