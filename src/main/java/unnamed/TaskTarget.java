/*
 * Declares runTask, the no-argument entry that TaggedRunnable calls for kind 2.
 */
package unnamed;

/**
 * Work that is handed to the background executor.
 */
public interface TaskTarget {
    void runTask();
}
