/*
 * A single-method event that acts on the one listener passed to invoke.
 */
package unnamed;

public interface LegacyListenerEvent {
    void invoke(Object listener);
}
