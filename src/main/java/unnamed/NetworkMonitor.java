/*
 * Holds the flow of network statuses it was given; it neither starts collection nor filters the
 * flow itself.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Watches the network: statusFlow gives each NetworkStatus (null before the first reading). */
public final class NetworkMonitor {
    public final Flow<NetworkStatus> statusFlow;

    public NetworkMonitor(Flow<NetworkStatus> statusFlow) {
        this.statusFlow = statusFlow;
    }
}
