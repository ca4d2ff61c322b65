/*
 * Holds the executor that storage tasks are submitted to, set at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs UMP's storage tasks off the caller's thread. */
public final class StorageWorker {
    public final Executor executor;

    public StorageWorker(Executor executor) {
        this.executor = executor;
    }
}
