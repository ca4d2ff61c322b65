/*
 * A contract to start and stop watching, each call tied to a Context.
 */
package unnamed;

import android.content.Context;

/** Watches the network and reports changes to its owner. */
public interface NetworkWatcher {
    void registerCallback(Context context);

    void unregisterCallback(Context context);
}
