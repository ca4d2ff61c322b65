/*
 * Holds one process-wide flag that starts false. isConnected returns the shared AtomicBoolean
 * itself, so callers read and set it directly.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The Facebook SDK's in-app purchase billing wrapper state: whether the billing service is connected. */
public final class IapBillingState {
    private static final AtomicBoolean serviceConnected = new AtomicBoolean(false);

    public static AtomicBoolean isConnected() {
        return serviceConnected;
    }
}
