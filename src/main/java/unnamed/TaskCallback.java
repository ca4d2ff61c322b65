/*
 * Declares a single dispatch method that takes each outcome as an untyped Object.
 */
package unnamed;

/** Hears the outcomes dispatched for a task's requests. */
public interface TaskCallback {
    void dispatch(Object outcome);
}
