/*
 * The first onResponse completes the future. A later onResponse is ignored, because complete only
 * succeeds once and its return value is discarded.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** A future completed with the first delivered response. */
public final class ResponseFuture extends CompletableFuture<Object> implements ResponseListener {
    @Override
    public final void onResponse(Object response) {
        complete(response);
    }
}
