package unnamed;

/** An event handed to a MessageListener. */
public final class MessageEvent {
}
