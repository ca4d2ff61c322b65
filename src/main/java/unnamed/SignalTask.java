/*
 * Bridges a synchronous SignalConfig read into a SignalOutput future, run on whatever thread
 * executes it.
 */
package unnamed;

import android.content.Context;

/** Reads a signal's value and puts it, or the failure, into the output. */
public final class SignalTask implements Runnable {
    public final SignalConfig config;
    public final Context context;
    public final SignalOutput output;

    public SignalTask(SignalConfig config, Context context, SignalOutput output) {
        this.config = config;
        this.context = context;
        this.output = output;
    }

    @Override
    public void run() {
        try {
            output.complete(config.read(context));
        } catch (Throwable t) {
            output.completeExceptionally(t);
        }
    }
}
