/*
 * A plain mutable pair of a waiting thread and the condition used to signal it.
 */
package unnamed;

import java.util.concurrent.locks.Condition;

/** A thread waiting in a ConnectionPool for a connection, woken through its condition. */
public final class WaitingThread {
    public Thread thread;
    public Condition condition;
}
