/*
 * Holds one android.os.Handler and forwards only post. The result is the Handler's own answer,
 * which is false when the Runnable was not queued.
 */
package unnamed;

import android.os.Handler;

/** Posts work to a Handler's thread. */
public final class HandlerWrapper {
    private final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
