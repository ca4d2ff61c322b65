/*
 * A process-wide registry of ReporterCallback listeners that forwards custom mediation revenue to
 * each one. getInstance creates the singleton lazily under the class lock.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;

import java.util.ArrayList;

public final class AdQualityManager {
    private static AdQualityManager instance;

    /**
     * Code that changes this list must synchronize on the manager so that
     * sendCustomMediationRevenue copies a consistent list.
     */
    public final ArrayList<ReporterCallback> listeners = new ArrayList<>();

    public static synchronized AdQualityManager getInstance() {
        if (instance == null) {
            instance = new AdQualityManager();
        }
        return instance;
    }

    /** Listeners are copied under the lock and called outside it. */
    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        ArrayList<ReporterCallback> callbacks;
        synchronized (this) {
            callbacks = new ArrayList<>(listeners);
        }
        // Because the loop runs over a snapshot, a callback can add or remove listeners without a
        // ConcurrentModificationException, and no lock is held while callbacks run.
        for (ReporterCallback callback : callbacks) {
            callback.onCustomMediationRevenue(revenue);
        }
    }
}
