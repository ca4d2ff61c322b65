/*
 * Only stores the sender and the scope provider, both fixed at construction and exposed as public
 * fields.
 */
package unnamed;

/** Dispatches operative events through sender, tagged with the current value of scopeProvider. */
public final class EventDispatcher {
    public final SdkEventSender sender;
    public final ValueProvider scopeProvider;

    public EventDispatcher(SdkEventSender sender, ValueProvider scopeProvider) {
        this.sender = sender;
        this.scopeProvider = scopeProvider;
    }
}
