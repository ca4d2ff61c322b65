/*
 * Keeps a reporter and a logger. parseRevenueEvent checks an impression bundle for both keys
 * before building the RevenueEvent.
 */
package unnamed;

import android.os.Bundle;

/** Turns mediation ad-impression bundles into revenue events and reports them. */
public final class RevenueEventHandler {
    public final RevenueReporter reporter;
    public final DiagnosticLogger logger;

    public RevenueEventHandler(RevenueReporter reporter, DiagnosticLogger logger) {
        this.reporter = reporter;
        this.logger = logger;
    }

    /**
     * Reads an ad_impression bundle: revenue from "value" and the network from "ad_source". Null
     * when either is missing.
     */
    public RevenueEvent parseRevenueEvent(Bundle bundle) {
        String network = bundle.getString("ad_source");
        // containsKey is needed because getDouble gives 0.0 for a missing key, which would look
        // like real zero revenue.
        if (network == null || !bundle.containsKey("value")) {
            return null;
        }
        // Bundle.getDouble also gives 0.0 when "value" holds something other than a double, such
        // as a String, so such a bundle yields revenue 0.0.
        return new RevenueEvent(bundle.getDouble("value"), network);
    }
}
