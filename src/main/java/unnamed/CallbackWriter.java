/*
 * Declares one callback-writing method that takes no parameters and returns nothing.
 */
package unnamed;

/** Sends its argument to the remote callback it holds. */
public interface CallbackWriter {
    void writeCallback();
}
