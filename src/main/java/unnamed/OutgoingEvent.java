package unnamed;

/** A diagnostic or operative SDK event on its way out. */
public final class OutgoingEvent {
}
