/*
 * Immutable triple. The adapter and listener are held as plain Object, so callers must cast them;
 * className records the class that was loaded.
 */
package unnamed;

/** A mediation or RTB adapter, the listener made for it and the class name it was loaded under. */
public final class AdapterEntry {
    public final Object adapter;
    public final Object listener;
    public final String className;

    public AdapterEntry(Object adapter, Object listener, String className) {
        this.adapter = adapter;
        this.listener = listener;
        this.className = className;
    }
}
