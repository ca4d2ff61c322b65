/*
 * Relays navigation events to the host on the background executor, but only while the
 * navigation-forwarding flag is on and the host has a listener; otherwise the event is dropped.
 */
package unnamed;

import android.os.Bundle;

public final class NavigationEventForwarder extends NavigationCallbackBase {
    public final NavigationHost host;

    public NavigationEventForwarder(NavigationHost host) {
        this.host = host;
    }

    @Override
    public final void onNavigationEvent(int navigationEvent, Bundle extras) {
        FlagDefinition flag = AdFlags.navigationForwarding;
        if (!((Boolean) ClientSingletons.instance.flags.get(flag)).booleanValue()) {
            return;
        }
        if (this.host.listener != null) {
            BackgroundExecutor.INSTANCE.execute(new HostEventTask(this.host, navigationEvent, (byte) 6));
        }
    }
}
