/*
 * Holds no logic: state and pendingCallback are plain fields next to their lock object.
 */
package unnamed;

/** A JavaScript engine load: its lock, its state (1 failed) and the callback waiting for it. */
public final class EngineState {
    public final Object lock = new Object();
    public int state;
    public Object pendingCallback;
}
