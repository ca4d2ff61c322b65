/*
 * Holds the adapter as a plain Object, fixed at construction.
 */
package unnamed;

/** Wraps the mediation adapter an ad source is served by. */
public final class AdapterWrapper {
    public final Object adapter;

    public AdapterWrapper(Object adapter) {
        this.adapter = adapter;
    }
}
