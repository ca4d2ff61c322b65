/*
 * Logs each outcome first, even when there is no listener. It then posts a CallbackTask with zero
 * delay, carrying the config or the error.
 */
package unnamed;

/**
 * Passes LevelPlay init outcomes to the publisher's listener, if there is one, on the main thread.
 */
public final class InitListenerWrapper {
    public final InitListener listener;

    public InitListenerWrapper(InitListener listener) {
        this.listener = listener;
    }

    public void onInitSuccess(ConfigSource config) {
        ErrorLevel.CALLBACK.log("onInitSuccess");
        if (listener == null) {
            return;
        }
        // Byte 13 here and 14 below pick two CallbackTask variants. Their argument orders are
        // swapped: config comes before the listener, and the listener before the error.
        MainThread.postDelayed(0L, new CallbackTask(config, listener, (byte) 13));
    }

    public void onInitFailed(AdError error) {
        ErrorLevel.CALLBACK.log("onInitFailed " + error);
        if (listener == null) {
            return;
        }
        MainThread.postDelayed(0L, new CallbackTask(listener, error, (byte) 14));
    }
}
