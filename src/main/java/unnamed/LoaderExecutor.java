/*
 * Pairs a loader with an executor service and a kind byte.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/** A loader's executor service. */
public final class LoaderExecutor {
    public LoaderExecutor(ExecutorService service, byte kind) {
    }
}
