/*
 * A non-final base whose handler does nothing; subclasses override onNavigationEvent to react to
 * events.
 */
package unnamed;

import android.os.Bundle;

/** Receives navigation events from a custom tab; the base ignores them. */
public class NavigationCallbackBase {
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
    }
}
