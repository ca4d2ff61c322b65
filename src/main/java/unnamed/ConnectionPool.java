/*
 * Tracks pooled connection entries under one ReentrantLock: leased entries, free entries ready for
 * reuse, threads waiting for an entry, and per-route bookkeeping. freeEntry is how a lease ends.
 * It keeps the entry free or drops it, then wakes the first waiting thread so it can try again.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Connection pool by route: leased and free entries, threads waiting for one, and the entries
 * counted per route.
 */
public final class ConnectionPool {
    public final ConnectionOperator operator;
    public final ClientParams params;
    /**
     * Every access to the collections below must hold this lock, because they are plain
     * collections that are not thread-safe.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public boolean isShutdown;
    public final Set leased = new HashSet();
    public final LinkedList free = new LinkedList();
    public final Queue waiting = new LinkedList();
    public final Map routes = new HashMap();

    public ConnectionPool(ConnectionOperator operator, ClientParams params) {
        this.operator = operator;
        this.params = params;
    }

    /** Returns a leased entry: kept free for reuse when reusable, else dropped; wakes one waiter. */
    public void freeEntry(PoolEntry entry, boolean reusable, long validDuration) {
        lock.lock();
        try {
            // After shutdown, or for an entry that is not currently leased (such as one freed
            // twice), the entry is dropped and no waiter is woken.
            if (isShutdown || !leased.remove(entry)) {
                closeConnection(entry);
                return;
            }
            if (reusable) {
                free.add(entry);
            } else {
                closeConnection(entry);
            }
            // Only the condition of the waiter at the head of the queue is signalled, so waiters
            // are served in arrival order.
            WaitingThread waiter = (WaitingThread) waiting.peek();
            if (waiter != null && waiter.condition != null) {
                waiter.condition.signalAll();
            }
        } finally {
            // Unlocking in finally releases the lock even if closing or signalling throws.
            lock.unlock();
        }
    }

    /**
     * Removes the entry from both the leased and the free sets; an entry in neither is left as it
     * is.
     */
    public void closeConnection(PoolEntry entry) {
        leased.remove(entry);
        free.remove(entry);
    }
}
