package unnamed;

/** The detail sub-message that LiteMessage holds. */
public final class MessageDetail {
}
