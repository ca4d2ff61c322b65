/*
 * Turns custom mediation revenue events from the ad-quality SDK into this app's revenue JSON.
 * Building a reporter creates a ReporterCallback that holds the reporter and adds it to the shared
 * AdQualityManager's listener list while holding the manager's lock. buildRevenueJson copies an
 * SDK revenue object into a RevenueData marked as custom mediation, with the network enum mapped
 * to a name by getNetworkName.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class AdQualityRevenueReporter
{
    public static final String TAG;
    public boolean enabled;
    /**
     * Set once in the constructor, before the callback that is handed this reporter is registered.
     */
    public final RevenueListener listener;

    static
    {
        TAG = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdQualityRevenueReporter(RevenueListener paramOnRevenueListener)
    {
        this.listener = paramOnRevenueListener;
        ReporterCallback callback = new ReporterCallback(this, (byte)0);
        AdQualityManager manager = AdQualityManager.getInstance();
        // Locking the manager means the add cannot interleave with other code that also locks the
        // manager while it touches its listener list.
        synchronized (manager)
        {
            manager.listeners.add(callback);
        }
    }

    /**
     * Compares the constant by identity against each listed network in turn and returns that
     * network's fixed name; null or any unlisted constant falls through to an empty string.
     */
    public static String getNetworkName(ISAdQualityMediationNetwork network)
    {
        if (network == ISAdQualityMediationNetwork.ADMOB)
            return StringFog.decrypt("", "");
        if (network == ISAdQualityMediationNetwork.DT_FAIR_BID)
            return StringFog.decrypt("", "");
        if (network == ISAdQualityMediationNetwork.HELIUM)
            return StringFog.decrypt("", "");
        if (network == ISAdQualityMediationNetwork.LEVEL_PLAY)
            return StringFog.decrypt("", "");
        if (network == ISAdQualityMediationNetwork.MAX)
            return StringFog.decrypt("", "");
        if (network == ISAdQualityMediationNetwork.UNITY)
            return StringFog.decrypt("", "");
        if (network == ISAdQualityMediationNetwork.SELF_MEDIATED)
            return StringFog.decrypt("", "");
        if (network == ISAdQualityMediationNetwork.OTHER)
            return StringFog.decrypt("", "");
        return "";
    }

    /**
     * Revenue, placement and custom data are copied as given. The network goes through
     * getNetworkName, so an unlisted network still yields JSON, just with an empty network name.
     */
    public static JSONObject buildRevenueJson(AdQualityRevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue)
    {
        RevenueData data = new RevenueData();
        data.isCustomMediation = true;
        data.revenue = revenue.getRevenue();
        data.mediationNetwork = getNetworkName(revenue.getMediationNetwork());
        data.placement = revenue.getPlacement();
        data.customData = revenue.getCustomData();
        return data.toJson();
    }
}
