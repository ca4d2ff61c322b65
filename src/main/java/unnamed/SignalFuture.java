/*
 * Extends Future with listener registration, so callers can chain work without blocking on get.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners, each on its executor, once it is done. */
public interface SignalFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
