/*
 * Holds the three volatile fields that a future's state is built on.
 */
package unnamed;

/** A future's state: its value, listeners and waiting threads, changed only through FutureUpdaters. */
public class FutureState {
    public volatile Object value;
    public volatile FutureListener listeners;
    public volatile FutureWaiter waiters;
}
