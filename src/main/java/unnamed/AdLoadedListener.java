/*
 * A single callback that receives the LoadResult of a finished load.
 */
package unnamed;

/** Told when an ad finished loading. */
public interface AdLoadedListener {
    void onLoaded(LoadResult result);
}
