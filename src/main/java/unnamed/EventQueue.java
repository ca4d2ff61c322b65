package unnamed;

/** A queue of SDK events. */
public final class EventQueue {
}
