/*
 * A no-argument callback for changes to a watched state.
 */
package unnamed;

/** Told when a state it watches has changed. */
public interface StateObserver {
    void onStateChanged();
}
