/*
 * A mutable holder with three untyped fields that are filled in after construction.
 */
package unnamed;

/** As a connection request: the manager it was made on and the queued task. */
public final class CallbackHolder implements ConnectionRequest {
    public Object owner;
    public Object target;
    public Object callback;
}
