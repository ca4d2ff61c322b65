/*
 * A Runnable posted to tell the ConfigManager's listener that a config was applied.
 */
package unnamed;

/** Tells the config manager's listener that a config was applied. */
public final class ConfigNotifyTask implements Runnable {
    public final ConfigManager manager;

    public ConfigNotifyTask(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, so a listener set after posting is still
        // called; a null listener means there is no one to tell.
        Runnable listener = manager.listener;
        if (listener != null) {
            listener.run();
        }
    }
}
