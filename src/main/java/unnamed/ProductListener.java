package unnamed;

import org.json.JSONObject;

/**
 * Kind 18: the load part of an AdEventTracker.
 */
public final class ProductListener {
    public final byte kind;
    public final Object eventTracker;

    public ProductListener(AdEventTracker eventTracker, byte kind) {
        this.kind = kind;
        this.eventTracker = eventTracker;
    }

    /** Kind 1: one provider's entry of the server's "providerOrder". */
    public JSONObject providerOrder;

    public ProductListener(JSONObject providerOrder) {
        this.kind = 1;
        this.eventTracker = null;
        this.providerOrder = providerOrder;
    }
}
