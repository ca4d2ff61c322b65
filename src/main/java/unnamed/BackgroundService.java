/*
 * Immutable bundle of a context, an executor and service parameters, plus a kind byte that selects
 * its role. All fields are fixed at construction, and it has no behavior of its own.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** A service whose work runs off the calling thread; kind 0 and kind 1 are its two roles. */
public final class BackgroundService {
    public final Context context;
    public final Executor executor;
    public final ServiceParams params;
    public final byte kind;

    public BackgroundService(Context context, Executor executor, ServiceParams params, byte kind) {
        this.context = context;
        this.executor = executor;
        this.params = params;
        this.kind = kind;
    }
}
