/*
 * Reads the stored context from the setup singleton and hands it on.
 */
package unnamed;

import android.content.Context;

/**
 * Started on its own thread at LevelPlay init: prepares device info collection with the
 * application context, once init has stored it.
 */
public final class StartupTask implements Runnable {
    @Override
    public void run() {
        Context context = (Context) SetupListener.getInstance().store.data;
        // Null means init has not stored the context yet; the task then does nothing and is not
        // retried.
        if (context != null) {
            DeviceServices.collector.prepare(context);
        }
    }
}
