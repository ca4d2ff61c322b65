/*
 * An immutable pairing of a SubscriberScope and a SubscriberContext, both final and fixed at
 * construction.
 */
package unnamed;

/** A subscriber wrapped with the scope and context it belongs to. */
public final class WrappedSubscriber {
    public final SubscriberScope scope;
    public final SubscriberContext context;

    public WrappedSubscriber(SubscriberScope scope, SubscriberContext context) {
        this.scope = scope;
        this.context = context;
    }
}
