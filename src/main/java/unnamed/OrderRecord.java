/*
 * A mutable record of one purchase order, filled from the purchase, the server's answers and the
 * local order table. submitUrl picks the server endpoint from productType, and signedCheckRequest
 * turns the order and the current device fields into a signed JSON body for checking it again. All
 * fields are public and start at Java defaults, except state, which starts at 0, and
 * purchaseState, which starts at -1.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase order on its way through server verification: what verifyPurchase sends, what the
 * server answers, and the state kept in the local order table.
 */
public final class OrderRecord {
    public String orderId;
    public String purchaseToken;
    public String productId;
    /** "inapp" or "subs". */
    public String productType;
    public String signature;
    public String price;
    public long priceAmountMicros;
    public String priceCurrencyCode;
    public String packageName;
    public long purchaseTime;
    public int billingResponse;
    /** When the order was sent, in PurchaseVerifyHelper.dateFormat. */
    public String localTime;
    public int debugFlag;
    public String expandInfo;
    public String mmpCondition;
    public String callbackConfig;
    /** The token the server hands out with code 100, sent back when the order is checked again. */
    public String requestToken;
    public int purchaseType;
    public int consumptionState;
    public long startTimeMillis;
    public long expiryTimeMillis;
    public long serverTimeMillis;
    public boolean autoRenewing;
    public int state = 0;
    /** The last code the server answered for this order. */
    public int responseState;
    /** -1 until a verification result has given the purchase state. */
    public int purchaseState = -1;
    public long updateTime;
    public int verifyResult;
    public String notes;
    public long resultTime;

    /** The submit endpoint of this order's product type. */
    public String submitUrl() {
        // Only the exact string "subs" selects the subscription endpoint. "inapp", null or any
        // other value gets the purchase endpoint.
        return "subs".equals(productType)
                ? "https://iap.example/iap/subscribe/google/submit"
                : "https://iap.example/iap/purchase/google/submit";
    }

    /**
     * The signed request for checking the order again: the order as verifyPurchase sends it, with
     * the device fields of this run and the request token.
     */
    public String signedCheckRequest() throws JSONException {
        JSONObject content = new JSONObject();
        // org.json's put removes the key when the value is null, so unset string fields are left
        // out of the body rather than sent as null.
        content.put("orderId", orderId);
        content.put("packageName", packageName);
        content.put("purchaseTime", purchaseTime);
        content.put("purchaseToken", purchaseToken);
        // The key for the id depends on the type. Only "inapp" sends productId, and any other
        // value, null included, sends subscriptionId.
        content.put("inapp".equals(productType) ? "productId" : "subscriptionId", productId);
        content.put("billingResponse", billingResponse);
        content.put("localTime", localTime);
        content.put("expandInfo", expandInfo);
        // Device fields are read from DeviceInfo when this method is called, so a second check
        // carries this run's values, not those of the first send.
        content.put("appVersion", DeviceInfo.appVersion);
        content.put("sdkVersion", "7.0.7");
        content.put("price", price);
        content.put("priceAmountMicros", priceAmountMicros);
        content.put("priceCurrencyCode", priceCurrencyCode);
        content.put("platform", "1");
        content.put("gaid", DeviceInfo.gaid);
        content.put("adjustId", DeviceInfo.adid);
        content.put("osv", DeviceInfo.osVersion);
        content.put("model", DeviceInfo.model);
        content.put("language", DeviceInfo.language);
        content.put("country", DeviceInfo.country);
        content.put("mmpCondition", mmpCondition);
        content.put("callbackConfig", callbackConfig);
        content.put("requestToken", requestToken);
        // Only the signature leaves this method. The result is an object whose single key "sign"
        // holds SignUtils.sign of the content's JSON text, and the plain content object is
        // dropped.
        return new JSONObject().put("sign", SignUtils.sign(content.toString())).toString();
    }
}
