/*
 * Looks up a listener by its instance id string.
 */
package unnamed;

/** Finds the listener registered for an instance id. */
public interface ListenerProvider {
    Object lookup(String instanceId);
}
