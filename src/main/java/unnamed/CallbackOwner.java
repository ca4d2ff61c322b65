package unnamed;

/** The owner a ForwardingCallback is made for. */
public final class CallbackOwner {
}
