/*
 * Carries one layout report (bounds, a state code and an extras bundle) as a Runnable so it can be
 * posted and run later; run forwards the values unchanged to the owner's callback, which it reads
 * when run is called, not at construction.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityLayoutTask implements Runnable {
    public final LayoutCallbackWrapper owner;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int state;
    public final Bundle extras;

    public ActivityLayoutTask(final LayoutCallbackWrapper owner, final int left, final int top, final int right, final int bottom, final int state, final Bundle extras) {
        this.owner = owner;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.state = state;
        this.extras = extras;
    }

    @Override
    public final void run() {
        LayoutCallback callback = this.owner.callback;
        callback.onActivityLayout(this.left, this.top, this.right, this.bottom, this.state, this.extras);
    }
}
