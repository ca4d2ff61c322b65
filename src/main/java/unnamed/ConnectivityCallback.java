/*
 * A network callback that turns connectivity changes into connection-type reports. When a network
 * becomes available or is lost, the type goes to the controller, but only while its reporting is
 * enabled. Capability changes go straight to the service's onConnectionChanged with an empty JSON
 * object. The network type is read afresh from DeviceInfo for each event, not taken from the
 * callback arguments.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.json.JSONObject;

/** Tells the connectivity service (the StateHolder's TaggedHolder) about network changes. */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final StateHolder adapter;
    public final Context context;

    public ConnectivityCallback(StateHolder adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    private TaggedHolder service() {
        // adapter.primary must hold a TaggedHolder, or the cast throws ClassCastException.
        return (TaggedHolder) adapter.primary;
    }

    @Override
    public void onAvailable(Network network) {
        report(DeviceInfo.getNetworkType(context));
    }

    @Override
    public void onLost(Network network) {
        report(DeviceInfo.getNetworkType(context));
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        service().onConnectionChanged(DeviceInfo.getNetworkType(context), new JSONObject());
    }

    private void report(String networkType) {
        // The service's secondary must be the ConnectivityManagerHolder controller, or the cast
        // throws.
        ConnectivityManagerHolder tracker = (ConnectivityManagerHolder) service().secondary;
        // While reporting is disabled, available and lost events are dropped silently.
        if (tracker.enabled) {
            tracker.setNetworkType(networkType);
        }
    }
}
