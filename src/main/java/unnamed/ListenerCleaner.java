/*
 * Holds one cleanup task; volatile lets a task set on one thread be seen by others.
 */
package unnamed;

public final class ListenerCleaner {
    public volatile Runnable cleanupTask;
}
