package unnamed;

import android.os.Bundle;

public final class ActivityLayoutTask implements Runnable {
    public final LayoutCallbackWrapper owner;
    public final int stage;
    public final int mode;
    public final int width;
    public final int height;
    public final int flags;
    public final Bundle extras;

    public ActivityLayoutTask(final LayoutCallbackWrapper owner, final int stage, final int mode, final int width, final int height, final int flags, final Bundle extras) {
        this.owner = owner;
        this.stage = stage;
        this.mode = mode;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.extras = extras;
    }

    @Override
    public final void run() {
        LayoutCallback callback = this.owner.callback;
        Bundle extras = this.extras;
        callback.onActivityLayout(this.stage, this.mode, this.width, this.height, this.flags, extras);
    }
}
