/*
 * An immutable pair of a result kind and a request id.
 */
package unnamed;

/** How one request ended, by its id. */
public final class RequestResult {
    public final ResultKind kind;
    public final String requestId;

    public RequestResult(ResultKind kind, String requestId) {
        this.kind = kind;
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        // For example, an id of r1 prints as RequestResult(<kind>, r1), and a null id prints as
        // null.
        return "RequestResult(" + kind + ", " + requestId + ")";
    }
}
