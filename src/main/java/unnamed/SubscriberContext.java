package unnamed;

/** The context a wrapped subscriber runs in. */
public interface SubscriberContext {
}
