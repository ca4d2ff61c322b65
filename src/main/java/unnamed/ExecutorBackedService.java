/*
 * Immutable holder of a context, one dependency, the executor its work runs on, and a kind byte
 * that tells which construction path made it.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** A service that runs its work on the given executor. kind 1 is built from a ServiceConfig, kind 2 from ServiceOptions. */
public final class ExecutorBackedService {
    public final Context context;
    public final Object dependency;
    public final Executor executor;
    public final byte kind;

    public ExecutorBackedService(Context context, Object dependency, Executor executor, byte kind) {
        this.context = context;
        this.dependency = dependency;
        this.executor = executor;
        this.kind = kind;
    }
}
