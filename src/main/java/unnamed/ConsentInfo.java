package unnamed;

/** The request message part carrying the user's consent. */
public final class ConsentInfo extends AdRequestMessage {
}
