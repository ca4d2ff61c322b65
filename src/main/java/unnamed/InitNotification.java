/*
 * A Runnable with a single action. Kind 5 passes the stored code and message to
 * onInitializationFailed, and any other kind throws IllegalStateException.
 */
package unnamed;

import com.unity3d.ads.InitializationListener;

/** Tells listener of an init outcome; kind 5: init failed with code and message. */
public final class InitNotification implements Runnable {
    public final InitializationListener listener;
    public final int code;
    public final String message;
    public final byte kind;

    public InitNotification(InitializationListener listener, int code, String message, byte kind) {
        this.listener = listener;
        this.code = code;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is checked only when run, so a wrong kind passes construction and fails on
        // whichever thread runs the task.
        if (kind != 5) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        listener.onInitializationFailed(code, message);
    }
}
