/*
 * Wraps another font load callback so that the ThreadPoolExecutor behind a load is shut down once
 * the load reports. Each outcome is passed on first, and the executor is shut down in a finally
 * block, so a callback that throws still releases the executor.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Passes a font load's outcome on to callback and then shuts down the executor the load ran on.
 */
public final class FontLoadCallback extends AdTypeChecker {
    public final AdTypeChecker callback;
    public final ThreadPoolExecutor executor;

    public FontLoadCallback(AdTypeChecker callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object fontData) {
        try {
            callback.onLoaded(fontData);
        } finally {
            // shutdown lets tasks already queued finish but accepts no new ones, so after one
            // outcome this executor takes no further work.
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
