package unnamed;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/** One mediation provider's settings: its own, each ad unit's, and the parent provider it inherits from. */
public final class ProviderSetting {
    public String providerName;
    public String adapterName;
    public String instanceName;
    public String instanceId;
    public JSONObject settings = new JSONObject();
    public final LinkedHashMap<String, JSONObject> adUnitSettings = new LinkedHashMap<>();
    public ProviderSetting parent;
    public String origin;
    public String tag;
    public String category;
}
