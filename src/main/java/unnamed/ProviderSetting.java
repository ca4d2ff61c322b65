/*
 * Holds a provider's settings with its inheritance details; the constructor derives parentName
 * from providerLoadName, falling back to the provider's own name, and sets hasParent only when the
 * two differ. adUnitSettings keeps insertion order.
 */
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

    /** Whether the provider is an instance of another (parentName, looked up by parentKey). */
    public boolean hasParent;
    public String parentName = "";
    public String parentKey = "";

    /** A provider from the server's "providerSettings"; it inherits from the provider it loads. */
    public ProviderSetting(String name, JSONObject settings) {
        this.providerName = name;
        this.settings = settings;
        // Example: name A_2 with providerLoadName A gives parentName and parentKey A and hasParent
        // true; without that key both are A_2 and hasParent is false. A null settings throws
        // NullPointerException here.
        this.parentName = settings.optString("providerLoadName", name);
        this.parentKey = this.parentName;
        this.hasParent = !this.parentName.equals(name);
    }
}
