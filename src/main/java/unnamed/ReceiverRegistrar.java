/*
 * Maps NetworkWatcher's register and unregister calls onto broadcast-receiver methods. An
 * implementer supplies only the two receiver methods, and the defaults forward the same context
 * unchanged.
 */
package unnamed;

import android.content.Context;

/** A connectivity adapter that watches the network with a broadcast receiver. */
public interface ReceiverRegistrar extends NetworkWatcher {
    void registerConnectivityReceiver(Context context);

    void unregisterConnectivityReceiver(Context context);

    @Override
    default void registerCallback(Context context) {
        registerConnectivityReceiver(context);
    }

    @Override
    default void unregisterCallback(Context context) {
        unregisterConnectivityReceiver(context);
    }
}
