/*
 * Reads the current Adjust attribution and, when one exists, copies its tracker token, network,
 * campaign, adgroup and creative onto the tracker and then saves the tracker's state.
 */
package unnamed;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

/**
 * Kind 22 copies the install's Adjust attribution into the tracker and saves it.
 */
public final class WorkerRunnable implements Runnable {
    public final AnalyticsTracker tracker;
    public final byte kind;

    public WorkerRunnable(AnalyticsTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AdjustAttribution attribution = Adjust.getAttribution();
        if (attribution == null) {
            // A null attribution leaves the tracker untouched and saves nothing.
            return;
        }
        AnalyticsTracker target = this.tracker;
        target.userTrackToken = attribution.trackerToken;
        target.userNetwork = attribution.network;
        target.userCampaign = attribution.campaign;
        target.userAdgroup = attribution.adgroup;
        target.userCreative = attribution.creative;
        // Saved once, after all five fields are set, so one save writes all of them together.
        target.saveState();
    }
}
