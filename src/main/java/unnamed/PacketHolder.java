package unnamed;

/** The transport-stream reader's shared state handed to section readers when they start. */
public final class PacketHolder {
}
