/*
 * Wraps a Runnable so it can be queued and run later on the caller's thread.
 */
package unnamed;

public final class PendingTask {
    public final Runnable action;

    public PendingTask(Runnable action) {
        this.action = action;
    }

    public void run() {
        action.run();
    }
}
