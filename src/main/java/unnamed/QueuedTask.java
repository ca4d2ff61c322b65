/*
 * Holds one Runnable, fixed at construction, and declares no other behaviour.
 */
package unnamed;

/** One task waiting in a TaskQueue. */
public final class QueuedTask {
    public final Runnable work;

    public QueuedTask(Runnable work) {
        this.work = work;
    }
}
