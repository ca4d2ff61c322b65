/*
 * Implementations choose the result to deliver; callers supply only the listener.
 */
package unnamed;

/** Delivers one stored result to the listener it is given. */
public interface CallbackDispatcher {
    void dispatchCallback(Object listener);
}
