package unnamed;

import java.util.ArrayDeque;

/** Runs queued tasks one at a time while state is 1 (started); current is the running task. */
public final class TaskQueue {
    public final Object pending = new ArrayDeque<QueuedTask>();
    public QueuedTask current;
    public int state;

    /** Starts the next task unless one is running. Callers hold the queue's lock. */
    public void startNext() {
        if (current != null) {
            return;
        }
        current = ((ArrayDeque<QueuedTask>) pending).pollFirst();
        if (current != null) {
            current.work.run();
        }
    }
}
