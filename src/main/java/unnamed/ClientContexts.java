/*
 * Shares the request's attribute map instead of copying it, so later changes to the request show
 * through.
 */
package unnamed;

public final class ClientContexts {
    /** The client context a request runs in: a view of the request's attributes. */
    public static ClientContext adapt(RequestContext request) {
        return new ClientContext(request.attributes);
    }
}
