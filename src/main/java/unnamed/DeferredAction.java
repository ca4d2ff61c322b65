/*
 * Callback interface with one no-argument method, which the holder runs later.
 */
package unnamed;

/** Work kept to be run later. */
public interface DeferredAction {
    void execute();
}
