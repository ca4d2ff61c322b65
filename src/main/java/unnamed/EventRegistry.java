/*
 * Built from a single kind byte; keeps no state and has no methods.
 */
package unnamed;

/** A registry of event kinds, chosen by kind. */
public final class EventRegistry {

    public EventRegistry(byte kind) {
    }
}
