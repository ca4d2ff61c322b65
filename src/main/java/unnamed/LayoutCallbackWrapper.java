/*
 * Relays layout events to a callback by posting a task to its handler, so the callback runs later
 * on that handler's thread, in posting order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;

/** Hands layout events from the browser to the app's callback on the callback's handler. */
public final class LayoutCallbackWrapper {
    public final LayoutCallback callback;
    private final Handler handler;

    public LayoutCallbackWrapper(LayoutCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
        // With no callback the event is dropped and nothing is posted.
        if (callback != null) {
            handler.post(new ActivityLayoutTask(this, left, top, right, bottom, state, extras));
        }
    }
}
