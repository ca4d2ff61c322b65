/*
 * Casts the callback's tertiary field to ConfigManager and passes the same callback to its
 * refresh. A tertiary value of any other type makes run throw ClassCastException.
 */
package unnamed;

/** Fetches the config again, answering to the same callback. */
public final class RefreshTask implements Runnable {
    public final StateHolder callback;

    public RefreshTask(StateHolder callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ((ConfigManager) callback.tertiary).refresh(callback);
    }
}
