/*
 * fail returns true only when this call completed the future; if the future was already done, it
 * returns false and the earlier outcome stays.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** Completes when an ad web view finished loading, or fails with why it did not. */
public final class LoadFuture extends CompletableFuture<Object> {
    public boolean fail(Throwable error) {
        return completeExceptionally(error);
    }
}
