/*
 * apply replaces a volatile reference, so readers on other threads see the newest settings.
 */
package unnamed;

/**
 * Keeps the init settings in force, the latest applied.
 */
public final class InitSettingsListener {
    public volatile CachedSettings current;

    public void apply(CachedSettings settings) {
        this.current = settings;
    }
}
