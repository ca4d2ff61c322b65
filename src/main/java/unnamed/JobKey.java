/*
 * Process-wide singleton built at class load and reachable through both getInstance and instance.
 * ConfigStore and Settings are created along with it, and appScope is built on its first getValue.
 * getTracker returns the static EventTrackers.sink rather than a field of this object.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * LevelPlay's service container; getTracker gives the general event tracker.
 */
public final class JobKey {
    private static final JobKey INSTANCE = new JobKey();

    public final Lazy appScope = LazyKt.lazy(AppScope::new);
    private final ConfigStore configStore = new ConfigStore();
    private final Settings settings = new Settings();

    public static JobKey getInstance() {
        return INSTANCE;
    }

    public static JobKey instance() {
        return INSTANCE;
    }

    public ConfigStore configStore() {
        return configStore;
    }

    public Settings settings() {
        return settings;
    }

    public EventSink getTracker() {
        return EventTrackers.sink;
    }
}
