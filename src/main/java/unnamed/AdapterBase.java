/*
 * Two abstract calls: load with a JSON config and params, then show with a JSON config.
 */
package unnamed;

import org.json.JSONObject;

/** A network adapter as the demand-only manager drives it: load and show by instance settings. */
public abstract class AdapterBase {
    /** True when an ad is ready after the load; false means no fill. */
    public abstract boolean loadInterstitial(JSONObject config, LoadParams params);

    public abstract void showInterstitial(JSONObject config);
}
