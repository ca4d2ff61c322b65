/*
 * Packages the arguments of InitController.init so that the call can run later on another thread.
 * run is synchronous, so the listener wrapper has been called before run returns.
 */
package unnamed;

import android.content.Context;

/**
 * Kind 1: runs the controller's init for the request and tells the listener the outcome.
 */
public final class InitTask implements Runnable {
    public final byte kind;
    public final InitController controller;
    public final InitListenerWrapper listener;
    public final Context context;
    public final InitRequest request;
    public final boolean flag;

    public InitTask(byte kind, InitController controller, InitListenerWrapper listener, Context context,
            InitRequest request, boolean flag) {
        this.kind = kind;
        this.controller = controller;
        this.listener = listener;
        this.context = context;
        this.request = request;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                controller.init(context, request, listener);
                return;
            // Any other kind throws on the running thread, not at construction.
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
