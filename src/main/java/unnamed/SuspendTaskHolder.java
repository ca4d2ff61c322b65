/*
 * Keeps one SuspendCheck in a final field for a launched block to execute.
 */
package unnamed;

/** Holds the suspending task a launched block runs. */
public final class SuspendTaskHolder {
    public final SuspendCheck task;

    public SuspendTaskHolder(SuspendCheck task) {
        this.task = task;
    }
}
