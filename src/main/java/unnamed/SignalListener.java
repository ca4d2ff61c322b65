/*
 * A no-argument callback, invoked when a signal arrives.
 */
package unnamed;

/** Told that a signal arrived. */
public interface SignalListener {
    void onSignal();
}
