package unnamed;

/** A change to apply to a StateStore. */
public final class StateUpdate {
}
