/*
 * Stores its sender and scope provider as public final fields set once, and adds no behavior of
 * its own.
 */
package unnamed;

/** Publishes diagnostic events through sender, tagged with the current value of scopeProvider. */
public final class EventPublisher {
    public final SdkEventSender sender;
    public final ValueProvider scopeProvider;

    public EventPublisher(SdkEventSender sender, ValueProvider scopeProvider) {
        this.sender = sender;
        this.scopeProvider = scopeProvider;
    }
}
