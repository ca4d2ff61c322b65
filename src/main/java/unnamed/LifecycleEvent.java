/*
 * Two lifecycle changes: start and stop.
 */
package unnamed;

/** A lifecycle change of the app or an activity. */
public enum LifecycleEvent {
    ON_START,
    ON_STOP
}
