/*
 * Collects the settings for one ad instance and turns them into an InstanceInfo. Callers set the
 * public fields between construction and build(). build() then derives the instance id from
 * whichever fields are set at that moment. A preset cachedId wins; otherwise the id comes from the
 * rewarded and timestamp flags and the name.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstanceConfig {
    public final String name;
    public boolean rewarded;
    public boolean isRewardedFlag;
    public boolean useTimestampId;
    public boolean isCustom;
    public String placement;
    public HashMap extras;
    public final Settings settings;
    public AdConfig adConfig;
    public String cachedId;

    /**
     * A null name logs a warning and then fails, because throw null raises a NullPointerException.
     */
    public InstanceConfig(String name, Settings settings) {
        String sdkValue = SdkConstants.value;
        this.rewarded = false;
        this.isRewardedFlag = false;
        this.adConfig = null;
        this.isCustom = false;
        this.placement = null;
        if (name != null) {
            this.name = name;
            this.settings = settings;
            return;
        }
        WarningLog.warn("Instance name can't be null");
        throw null;
    }

    /**
     * The id is chosen in this order: cachedId if set; the current time in milliseconds if
     * isRewardedFlag or useTimestampId is true; "ManRewInst_" plus the name if rewarded; otherwise
     * the bare name. For example, name "foo" with only rewarded set gives "ManRewInst_foo".
     */
    public final InstanceInfo build() {
        String id;
        if (this.cachedId != null) {
            id = this.cachedId;
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("name", this.name);
                jsonObject.put("rewarded", this.rewarded);
            } catch (JSONException exception) {
                ErrorReporter.instance.report(exception);
                LogLevel.INTERNAL.log(exception.toString());
            }
            id = (!this.isRewardedFlag && !this.useTimestampId ? !jsonObject.optBoolean("rewarded") ? jsonObject.optString("name") : "ManRewInst_" + jsonObject.optString("name") : String.valueOf(System.currentTimeMillis()));
        }
        return new InstanceInfo(id, this.name, this.rewarded, this.isRewardedFlag, this.useTimestampId, this.isCustom, this.placement, this.extras, this.settings, this.adConfig);
    }
}
