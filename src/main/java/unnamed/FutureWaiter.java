/*
 * Holds one node of a future's linked list of waiting threads.
 */
package unnamed;

/** A thread waiting on a future, linked to the next waiter; TOMBSTONE marks a future whose waiters have been taken. */
public final class FutureWaiter {
    public static final FutureWaiter TOMBSTONE = new FutureWaiter();
    public volatile Thread thread;
    public volatile FutureWaiter next;
}
