/*
 * Bare state holder; because the fields are public, readers and writers must synchronize on lock
 * themselves.
 */
package unnamed;

/** Loads JS engines: the current engine, the load state and the latency reporter, guarded by lock. */
public final class JsEngineLoader {
    public final Object lock = new Object();
    public int state;
    public Object engine;
    public Object reporter;
}
