/*
 * Hands out the query-info generator held by a ClientManager. load returns manager.generator as it
 * stands, which can be null, whatever context or remoteOnly is passed.
 */
package unnamed;

import android.content.Context;

/** Loads the query-info generator from the ads module; null when no module provides one. */
public final class GeneratorLoader {
    private final ClientManager manager;

    public GeneratorLoader(ClientManager manager, Context context, TrackingConfig trackingConfig) {
        this.manager = manager;
    }

    public Object load(Context context, boolean remoteOnly) {
        return manager.generator;
    }
}
