/*
 * A singleton that keeps the load state and the pending callbacks behind one read-write lock.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** The emoji library's load state and the callbacks waiting for the load to finish. */
public final class CallbackRegistry {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    private static final CallbackRegistry instance = new CallbackRegistry();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * This HashSet has no synchronization of its own; the class's guard for shared state is lock.
     */
    public final Set<InitCallback> callbacks = new HashSet<>();
    private int loadState = LOAD_STATE_LOADING;

    public static CallbackRegistry get() {
        return instance;
    }

    public int getLoadState() {
        // The read lock lets many threads read the state at the same time but waits while a write
        // lock is held. Unlocking in finally releases the lock even if the read throws.
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }
}
