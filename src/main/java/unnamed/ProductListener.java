/*
 * Holds an optional providerOrder entry; only the JSONObject constructor sets it, the other leaves
 * it null.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Kind 18: the load part of an AdEventTracker.
 */
public final class ProductListener {
    public ProductListener(AdEventTracker eventTracker, byte kind) {
    }

    /** Kind 1: one provider's entry of the server's "providerOrder". */
    public JSONObject providerOrder;

    public ProductListener(JSONObject providerOrder) {
        this.providerOrder = providerOrder;
    }
}
