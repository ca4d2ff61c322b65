/*
 * Forwards each custom-mediation revenue event to the reporter's listener as the JSON that
 * buildRevenueJson builds.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;

public final class ReporterCallback {
    public final AdQualityRevenueReporter reporter;

    /**
     * The kind argument is accepted but not kept.
     */
    public ReporterCallback(AdQualityRevenueReporter reporter, byte kind) {
        this.reporter = reporter;
    }

    public void onCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        reporter.listener.onRevenue(AdQualityRevenueReporter.buildRevenueJson(reporter, revenue));
    }
}
