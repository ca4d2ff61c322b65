/*
 * Holds one mutable Object field, state, open to any caller.
 */
package unnamed;

/** The ironSource token bridge's updater; state is its current state. */
public final class TokenUpdater {
    public Object state;
}
