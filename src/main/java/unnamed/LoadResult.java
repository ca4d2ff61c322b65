/*
 * An immutable wrapper for the value a finished load produces.
 */
package unnamed;

/** What a finished load hands the controller's listener. */
public final class LoadResult {
    public final Object value;

    public LoadResult(Object value) {
        this.value = value;
    }
}
