/*
 * A single-method notification with no arguments and no result.
 */
package unnamed;

/** Told when the thing it waits for is ready. */
public interface CallbackReceiver {
    void notifyReady();
}
