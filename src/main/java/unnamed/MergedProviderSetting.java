/*
 * Unchangeable bundle of a provider's identity and its merged settings, one JSONObject for general
 * use and one per ad unit type; origin, tag and category stay mutable.
 */
package unnamed;

import org.json.JSONObject;

/** A provider's settings with its parent's merged in, for the provider and each ad unit type. */
public final class MergedProviderSetting {
    public final String providerName;
    public final String adapterName;
    public final String instanceName;
    public final String instanceId;
    public final JSONObject settings;
    public final JSONObject rewardedSettings;
    public final JSONObject interstitialSettings;
    public final JSONObject bannerSettings;
    public final JSONObject nativeAdSettings;
    /**
     * Null until assigned, since the constructor does not set these three.
     */
    public String origin;
    public String tag;
    public String category;

    public MergedProviderSetting(String providerName, String adapterName, String instanceName, String instanceId, JSONObject settings, JSONObject rewardedSettings, JSONObject interstitialSettings, JSONObject bannerSettings, JSONObject nativeAdSettings) {
        this.providerName = providerName;
        this.adapterName = adapterName;
        this.instanceName = instanceName;
        this.instanceId = instanceId;
        // The JSONObjects are stored as given, not copied, so later changes the caller makes to
        // them show through here.
        this.settings = settings;
        this.rewardedSettings = rewardedSettings;
        this.interstitialSettings = interstitialSettings;
        this.bannerSettings = bannerSettings;
        this.nativeAdSettings = nativeAdSettings;
    }
}
