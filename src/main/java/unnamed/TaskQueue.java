/*
 * Runs tasks one after another under the queue's monitor. enqueue wraps the work so that, when it
 * finishes, the slot frees and the next task starts.
 */
package unnamed;

import java.util.ArrayDeque;

/** Runs queued tasks one at a time while state is 1 (started); current is the running task. */
public final class TaskQueue {
    public final Object pending = new ArrayDeque<QueuedTask>();
    public QueuedTask current;
    /**
     * state starts at 0, so tasks only pile up until something sets it to 1.
     */
    public int state;

    /** Adds work at the back of the queue; once it has run, the next task starts. */
    public synchronized void enqueue(Runnable work) {
        ((ArrayDeque<QueuedTask>) pending).addLast(new QueuedTask(() -> {
            try {
                work.run();
            } finally {
                // The finally clears current even if work throws, so one failing task does not
                // stall the queue.
                synchronized (this) {
                    current = null;
                    if (state == 1) {
                        startNext();
                    }
                }
            }
        }));
        if (state == 1) {
            startNext();
        }
    }

    /** Starts the next task unless one is running. Callers hold the queue's lock. */
    public void startNext() {
        if (current != null) {
            return;
        }
        current = ((ArrayDeque<QueuedTask>) pending).pollFirst();
        if (current != null) {
            // The task runs on the calling thread with the lock held. Its finally starts the next
            // task, so a backlog drains within this one call.
            current.work.run();
        }
    }
}
