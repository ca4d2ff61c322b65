/*
 * Single callback that carries the LoadError describing why the adapter failed.
 */
package unnamed;

/** Told that a mediation adapter failed to load its ad. */
public interface EventHandler {
    void onLoadFailed(LoadError error);
}
