/*
 * A thread that calls connect with the stored context and target once started; calling run
 * directly would do the work on the caller's thread instead.
 */
package unnamed;

import android.content.Context;

/** A thread that runs the connector once for its target. */
public final class Worker extends Thread {
    private final Connector connector;
    private final Context context;
    private final String target;

    public Worker(Connector connector, Context context, String target) {
        this.connector = connector;
        this.context = context;
        this.target = target;
    }

    @Override
    public void run() {
        connector.connect(context, target);
    }
}
