package unnamed;

/** A store of SDK state that changes over time. */
public final class StateStore {
}
