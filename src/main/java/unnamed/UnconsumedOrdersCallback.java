/*
 * Handles the server reply to an unconsumed-orders query. onResponse decodes the body, parses it
 * as JSON and passes tokens to the BillingManager, while onFailure only logs. Every decode or
 * parse error is caught and logged, so a bad response never throws out of the callback.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answer of the unconsumed-orders query. The body is the SignUtils encoding of
 * {"code": 200, "data": [{"purchaseToken": "...", "orderId": "..."}, ...]}; each purchaseToken in
 * data is consumed with consumePurchase(token, true). Another code, a missing data array or
 * entries without a purchaseToken consume nothing.
 */
public final class UnconsumedOrdersCallback implements ResponseCallback {
    public final BillingManager manager;

    public UnconsumedOrdersCallback(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResponse(ServerResponse response) {
        try {
            String content = SignUtils.decrypt(new String(response.body, StandardCharsets.UTF_8));
            BillingManager.logDebug("[queryUnConsumeOrders] response: " + content);
            JSONObject json = new JSONObject(content);
            // optInt returns 0 when code is absent, so a reply without a code also ends here.
            if (json.optInt("code") != 200) return;
            JSONArray orders = json.optJSONArray("data");
            if (orders == null) return;
            for (int i = 0; i < orders.length(); i++) {
                JSONObject order = orders.optJSONObject(i);
                // A non-object entry yields an empty token, and optString returns an empty string
                // for a missing key, so both cases are skipped below.
                String token = order == null ? "" : order.optString("purchaseToken");
                if (!token.isEmpty()) manager.consumePurchase(token, true);
            }
        } catch (Exception e) {
            BillingManager.logWarning("[queryUnConsumeOrders] bad response: " + e);
        }
    }

    @Override
    public final void onFailure(IOException e) {
        BillingManager.logWarning("[queryUnConsumeOrders] request failed: " + e);
    }
}
