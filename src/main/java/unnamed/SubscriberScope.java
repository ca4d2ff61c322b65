package unnamed;

/** The scope a subscriber is wrapped for. */
public interface SubscriberScope {
}
