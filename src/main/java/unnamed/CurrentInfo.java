package unnamed;

/** The request message part describing the device's current state. */
public final class CurrentInfo extends AdRequestMessage {
}
