/*
 * Wraps a WorkManager SettableFuture so the code that finishes the work can set its result, or an
 * exception, on it.
 */
package unnamed;

import androidx.work.impl.utils.futures.SettableFuture;

/** A worker's pending result: future is completed with what the work returned. */
public final class JobFuture {
    public final SettableFuture<Object> future;

    public JobFuture(SettableFuture<Object> future) {
        this.future = future;
    }
}
