/*
 * Declares one method, dispatchEvent, which takes no arguments and returns nothing.
 */
package unnamed;

/** Handles a click, or sends it on to a remote callback. */
public interface ClickListener {
    void dispatchEvent();
}
